package app.attendance.observers;

import java.util.ArrayList;

public final class ListUtils {
    /**
     * Removes the element offsetFromEnd places from the end; offset 1 on size 5 removes index 4.
     * The offset must be from 1 to size, or remove throws.
     */
    public static void removeLastItems(ArrayList arrayList, int offsetFromEnd) {
        arrayList.remove(arrayList.size() - offsetFromEnd);
    }
}
