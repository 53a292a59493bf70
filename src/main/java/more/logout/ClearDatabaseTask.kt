/*
 * Clears the task, asset, priority and meeting DAOs of the local database on a background thread,
 * then asks MoreFragment to refresh once it is done.
 */
package more.logout

import android.os.AsyncTask
import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase
import com.ns.rbkassetmanagement.ui.rbk_activities.more.MoreFragment

class ClearDatabaseTask(private val fragment: MoreFragment) : AsyncTask<Void?, Void?, Void?>() {
    /**
     * If the database instance or any single DAO is null, that clear is skipped and the remaining
     * clears still run.
     */
    protected override fun doInBackground(vararg params: Void?): Void? {
        val appDatabase: AppDatabase? = AppDatabase.getInstance()
        if (appDatabase != null) {
            if (appDatabase.getTaskDao() != null) {
                appDatabase.getTaskDao()!!.clear()
            }
        }
        if (appDatabase != null) {
            if (appDatabase.getAssetDao() != null) {
                appDatabase.getAssetDao()!!.clear()
            }
        }
        if (appDatabase != null) {
            if (appDatabase.getPriorityDao() != null) {
                appDatabase.getPriorityDao()!!.clear()
            }
        }
        if (appDatabase != null) {
            if (appDatabase.getMeetingDao() != null) {
                appDatabase.getMeetingDao()!!.clear()
            }
        }
        return null
    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)
        // onPostExecute runs on the main thread, so the refresh is allowed to touch the fragment's
        // views.
        MoreFragment.refreshData(fragment)
    }
}
