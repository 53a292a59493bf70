/*
 * execSQL throws UnsupportedOperationException on every call, and isOpen returns false for any
 * database passed in.
 */
package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SqliteStubs {
    public static void execSQL(androidx.sqlite.db.SupportSQLiteDatabase db, String sql, Object[] bindArgs) {
        throw new UnsupportedOperationException();
    }

    public static boolean isOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        return false;
    }
}
