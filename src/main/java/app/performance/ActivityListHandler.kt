/*
 * Handles the Retrofit response that carries the activity list for the performance screen. When
 * the body reports success and the server sets sync_status, it replaces the activity's in-memory
 * list, records the sync time, adds each matching task's aab_task_cnt to a stored limit and fills
 * each task's pic_base64 from downloadImage. It then hands the list to the task list view model
 * for offline storage and refreshes the screen list. A failed response shows the body's message
 * instead.
 */
package app.performance

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import coroutines.CoroutineLauncher
import app.prefs.PreferenceStore
import app.ui.orEmpty
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.ActivityListResponse
import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import retrofit2.Response

/** Stores the fetched activity list, loads the task images and saves the list offline. */
internal class ActivityListHandler(private val activity: PerformanceActivity) : Function1<Response<*>, Unit> {
    override operator fun invoke(it: Response<*>) {
        val activitiesList = it
        activity.dismissProgress()
        // Success needs a non-null body whose status equals API_SUCCESS; a null body also falls to
        // the else branch, where the message shown is then null.
        if (activitiesList.body() as ActivityListResponse? != null && (activitiesList.body() as ActivityListResponse?)!!.status == ResponseCodes.API_SUCCESS) {
            if ((activitiesList.body() as ActivityListResponse?)!!.data?.activities != null) {
                // When sync_status is false, the list, the sync time and the offline copy stay
                // unchanged, but refreshTaskList below still runs.
                if ((activitiesList.body() as ActivityListResponse?)!!.data!!.sync_status) {
                    activity.activities!!.clear()
                    activity.activities!!.addAll((activitiesList.body() as ActivityListResponse?)!!.data!!.activities!!)
                    // PerformanceResultHandler reads this value back as last_sync_date for its
                    // activity-list request.
                    PreferenceStore.save {
                        putLong(
                            "last_sync_time", CoroutineLauncher.getTime()
                        )
                    }
                    try {
                        if (activity.isInternetAvailable()) {
                            activity.showProgress("")
                            KeyboardUtils.hideKeyboard(activity)
                            for ((counter, task) in activity.activities!!.withIndex()) {
                                if (task.activity_type.equals(activity.getString(R.string.str_rbk_aac))) {
                                    // This is a running total across responses and is never reset
                                    // here; a stored 5 plus a task count of 3 saves 8, and a
                                    // second matching task with a count of 2 then makes 10.
                                    val totalTaskLimit =
                                        PreferenceStore.YPreference.getInt("aab_task_limit",
                                            0) + task.aab_task_cnt
                                    PreferenceStore.save {
                                        putInt(
                                            "aab_task_limit",
                                            totalTaskLimit
                                        )
                                    }
                                }
                                // A null or empty pic gives an empty string, so later code sees ""
                                // rather than null for tasks without a picture.
                                task.pic_base64 =
                                    if (task.pic.orEmpty().length > 0) activity.downloadImage(
                                        task.pic!!
                                    ) else ""
                            }
                        } else {
                            activity.showNoInternetMessage()
                        }
                    } catch (e: Exception) {
                    }
                    // This sits outside the first try, so the offline save still runs when there
                    // is no internet or image loading throws.
                    val appDatabase: AppDatabase? = activity.appDatabase
                    try {
                        if (appDatabase != null) {
                            activity.taskListViewModel.addOfflineActivities(
                                appDatabase,
                                activity.activities!!
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
                // Runs for every successful response with a non-null activities list, whether or
                // not a sync took place.
                activity.refreshTaskList()
            }
        } else {
            val errorMsg = (activitiesList.body() as ActivityListResponse?)?.message
            activity.showErrorMessage(errorMsg)
        }
    }
}
