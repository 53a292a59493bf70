/*
 * Loads saved priority rows into Task objects on a background thread, then hands them to the
 * fragment on the main thread, choosing the path by network availability.
 */
package app.tasks

import android.os.AsyncTask
import android.util.Log
import app.ui.orEmpty
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.Task
import com.ns.rbkassetmanagement.utils.NetworkUtils

class OfflineTaskLoader(private val fragment: TaskListFragment)
    : AsyncTask<Void, Void, ArrayList<Task>>() {

        /**
         * A null database or row list gives an empty list; an exception is logged and the tasks
         * built before it are still returned.
         */
        override fun doInBackground(vararg params: Void?): ArrayList<Task> {
            val availableTasks = ArrayList<Task>()
            try {
                fragment.database?.apply {
                    priorityDao.all?.let {
                        for (index in it.indices) {
                            val list = it[index]
                            val listTask = Task(list.isOffline,
                                list.name.orEmpty(),
                                list.date.orEmpty())
                            availableTasks.add(listTask)
                        }
                    }
                }
            } catch (exception: Exception) {
                Log.e(fragment.logTag, "Info ${exception.message}")
            }
            return availableTasks
        }
        override fun onPostExecute(tasks: ArrayList<Task>) {
            super.onPostExecute(tasks)
            // Online, rows only go into fragment.tasks, where TaskListResponseHandler prepends
            // them to page 1; offline they are shown at once.
            if (NetworkUtils.isNetworkAvailable(fragment.context)) {
                fragment.tasks.addAll(tasks)
            } else {
                fragment.showTasks(tasks)
                fragment.updateEmptyState()
            }
        }
    }
