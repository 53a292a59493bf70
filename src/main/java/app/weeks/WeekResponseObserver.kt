/*
 * Observes view-model results for the weeks screen and pushes them into the fragment, with kind
 * choosing between two handlers. The update handler reports the server message and, on success,
 * reloads the week list for the stored season. The list handler filters the weeks to the
 * still-open ones, hands them to the fragment and sets the fragment's enabled flag from whether
 * groups were created. Both handlers unwrap a Resource, showing an Error as an exception and
 * inspecting a Success as a Retrofit Response.
 */
package app.weeks

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.lifecycle.Observer
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.RbkWeekListItem
import lansavel.polambadi.data.response.WeekListResponse
import com.ns.rbkassetmanagement.R
import network.Resource
import app.ui.Prefs
import app.ui.capitalize
import app.ui.fromJson
import app.ui.orDefault
import retrofit2.Response

// kind 0 handles the week list response, any other value the week date update response
class WeekResponseObserver(
    private val owner: RunningWeeksFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind != 0) {
            val fragment = owner
            val resource = value as Resource<Any?>
            // Progress is hidden before any branch, so every outcome of the update clears it.
            fragment.hideProgress()
            when (resource) {
                is Resource.Success -> {
                    val response = resource.response as Response<*>
                    if (response.isSuccessful) {
                        val body = response.body() as BaseResponse?
                        body?.apply {
                            if (this.code == ResponseCodes.API_SUCCESS) {
                                fragment.showAlert(this.message)
                                // The list is refetched only after the success message step, using
                                // seasonId 0 when none was stored.
                                fragment.showMessage {
                                    val seasonId = Prefs.preference.getInt("seasonId", 0)
                                    fragment.mViewModel.getWeeksList(seasonId.toString())
                                }
                            } else fragment.showAlert(this.message)
                        }
                    } else {
                        fragment.showAlert(fragment.getString(R.string.something_went_wrong_please_try_again_later))
                    }
                }
                is Resource.Error -> fragment.showException(resource.exception)
            }
            return
        }
        val fragment = owner
        val resource = value as Resource<Any?>
        when (resource) {
            is Resource.Success -> {
                val response = resource.response as Response<*>
                when {
                    response.isSuccessful -> {
                        val body = response.body() as WeekListResponse?
                        body ?: return
                        when (body.code) {
                            ResponseCodes.API_SUCCESS -> {
                                fragment.hideProgress()
                                // Keeps RUNNING and YET_TO_START weeks, ignoring case. Statuses
                                // running, COMPLETED and Yet_To_Start keep the first and third,
                                // and a missing list becomes empty.
                                fragment.weeks =
                                    (body.data?.rbkWeekList?.filter { item ->
                                        item?.status.equals("RUNNING", true)
                                                || item?.status.equals("YET_TO_START", true)
                                    } ?: arrayListOf<RbkWeekListItem?>()) as ArrayList<RbkWeekListItem?>
                                fragment.setWeeks(fragment.weeks)

                                // In WeekItemActions this flag decides whether selecting a week
                                // can navigate or only shows an alert. A null isGroupsCreated
                                // counts as false.
                                fragment.enabled = body.data?.isGroupsCreated == true
                                fragment.hideProgress()
                            }
                            else -> {
                                fragment.showAlert(body.message)
                                fragment.hideProgress()
                            }
                        }
                    }
                    // A 400 response is read as a BaseResponse JSON from the error body, and its
                    // message is shown.
                    response.code() == ResponseCodes.BAD_REQUEST -> {
                        fragment.hideProgress()
                        val errorResponse = response.errorBody()?.string()
                            ?.fromJson(BaseResponse::class.java)
                        fragment.showAlert(errorResponse?.message.capitalize())
                    }
                    else -> {
                        fragment.hideProgress()
                        // Other failing HTTP codes show the response's status message, falling
                        // back through orDefault to internal_server_error.
                        val message: String? = response.message()
                            .orDefault(fragment.getString(R.string.internal_server_error))
                        fragment.showAlert(message.capitalize())
                    }
                }
            }
            is Resource.Error -> {
                fragment.showException(resource.exception)
                fragment.hideProgress()
            }
        }
    }
}
