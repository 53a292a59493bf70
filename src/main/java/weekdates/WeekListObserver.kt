/*
 * Handles results for the week screen, with kind choosing the branch: zero for the week list, any
 * other value for a week update. An update reply shows the server message and, on the success
 * code, reloads the season's weeks. A list reply keeps running and yet-to-start weeks, opens the
 * first missing start date for editing, fills the adapter, and may store the first week's dates in
 * Prefs. Errors in either branch go to showError.
 */
package weekdates

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.lifecycle.Observer
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.RbkWeekListItem
import lansavel.polambadi.data.response.WeekListResponse
import lansavel.polambadi.ui.obrelix.WeekDatesConfigurationActivity
import com.ns.rbkassetmanagement.R
import network.Resource
import retrofit2.Response
import app.ui.Prefs

class WeekListObserver(private val activity: WeekDatesConfigurationActivity, val kind: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        if (kind != 0) {
            // Progress is hidden before the result is examined, whatever the outcome.
            activity.hideProgress()
            when (it) {
                is Resource.Success<*> -> {
                    // Success data must be a Retrofit Response, or this cast throws.
                    val resp = it.data as Response<*>
                    if (resp.isSuccessful) {
                        val resultBaseResponse = resp.body() as BaseResponse?
                        resultBaseResponse?.let {
                            if (it.code == ResponseCodes.API_SUCCESS) {
                                activity.showAlert(it.message)
                                // A successful update triggers a fresh week-list request, again
                                // behind the online check.
                                activity.runIfOnline(networkFun = ReloadSeasonAction(activity))
                            } else {
                                activity.showAlert(it.message)
                            }
                        }
                    } else {
                        // A non-2xx HTTP status gets a generic message instead of the server's.
                        activity.showAlert(activity.getString(R.string.something_went_wrong_please_try_again_later))
                    }
                }
                is Resource.Error -> {
                    activity.showError(it.error)
                }
            }
        } else {
            when (it) {
                is Resource.Success<*> -> {
                    val resp = it.data as Response<*>
                    if (resp.isSuccessful) {
                        val resultBaseResponse = resp.body() as WeekListResponse?
                        resultBaseResponse?.let { response ->
                            if (response.code != ResponseCodes.API_SUCCESS) {
                                // A list reply with a non-success code shows its message and
                                // leaves the adapter untouched.
                                activity.showAlert(response.message)
                                activity.hideProgress()
                            } else {
                                activity.hideProgress()
                                val weekListItems = response.data
                                // Only weeks that are running or yet to start are kept
                                val weeks = weekListItems?.rbkWeekList?.filter {
                                    // Status matching ignores case, so "running" also passes.
                                    it?.status.equals("RUNNING", true) || it?.status.equals("YET_TO_START", true)
                                } as ArrayList<RbkWeekListItem?>? ?: ArrayList()
                                activity.weekItems = weeks
                                // Enable the start date of the first week that has none yet
                                for (i in 0..weeks.size - 1) {
                                    if (weeks[i]?.fromDate.isNullOrEmpty()) {
                                        weeks[i]?.fromEnabled = true
                                        activity.mWeeksAdapter.notifyItemChanged(i, weeks[i])
                                        break
                                    }
                                }
                                activity.mWeeksAdapter.setItems(weeks, false)
                                if (weeks.isNotEmpty()) {
                                    // The first week's dates are saved only when its name matches
                                    // the activity's default tag, ignoring case. The emptiness
                                    // check keeps SaveWeekPrefs' first() from throwing.
                                    if (weeks.first()?.weekName.equals(activity.defaultWeekTag, true)) {
                                        SaveWeekPrefs(weeks).invoke(Prefs.preference.edit()).apply()
                                    }
                                }
                                activity.hideProgress()
                            }
                        }
                    } else {
                        activity.hideProgress()
                    }
                }
                is Resource.Error -> {
                    // Errors here also clear progress, because this branch does not hide it up
                    // front.
                    activity.showError(it.error)
                    activity.hideProgress()
                }
            }
        }
    }
}
