/*
 * Handles the responses of three kinds of network call on the soil test screen, picked by the kind
 * given at construction: 0 for farmer attendance, 1 for a result deletion and any other value for
 * an image upload. Each arriving value is cast to Resource and split into Success and Error. On
 * Success, the Response is checked for HTTP success and an API_SUCCESS code. Error is passed to
 * the fragment's showException. It writes straight into the fragment's shared state (attendance
 * counters and farmersList, soilTestResults with pendingDeletePosition, and imageList) and then
 * asks the fragment to refresh its views.
 */
package app.soil

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.lifecycle.Observer
import lansavel.polambadi.data.response.BaseResponse
import lansavel.polambadi.data.response.FarmerAttendanceResponse
import lansavel.polambadi.data.response.FarmersListItem
import lansavel.polambadi.data.response.ImageUploadResponse
import lansavel.polambadi.ui.week2.activity1.SoilTestFragment
import com.ns.rbkassetmanagement.R
import network.Resource
import app.ui.capitalize
import app.ui.fromJson
import app.ui.orDefault
import app.ui.show
import retrofit2.Response

/**
 * kind is fixed, so each instance only ever handles one of the three response types.
 */
class SoilTestObserver(
    private val fragment: SoilTestFragment,
    private val kind: Int,
) : Observer<Any> {

    override fun onChanged(value: Any) {
        // A value that is not a Resource throws ClassCastException here.
        val result = value as Resource<*>
        when (kind) {
            0 -> {
                when (result) {
                    is Resource.Success -> {

                        val response = result.data as Response<*>
                        if (response.isSuccessful) {

                            // A null body makes resp?.code null, so no branch matches and the
                            // update is skipped.
                            val resp = response.body() as FarmerAttendanceResponse?
                            when (resp?.code) {
                                ResponseCodes.API_SUCCESS -> {

                                    // Update attendance list as per the data received
                                    resp?.data?.groupList?.let { groupList ->
                                        fragment.pendingIndex = 0
                                        fragment.pendingCount = 0
                                        // Clearing first keeps repeated responses from piling up
                                        // the same farmers twice.
                                        fragment.farmersList.clear()
                                        for (group in groupList) {
                                            // pendingIndex ends as the total number of farmers in
                                            // all groups. Example: groups of 5 and 3 with 2 and 1
                                            // present give pendingIndex 8 and pendingCount 3.
                                            fragment.pendingIndex += group.farmersList?.size ?: 0
                                            // Only farmers whose isPresent is exactly true are
                                            // kept, and a group with a null list adds nothing.
                                            fragment.farmersList.addAll(group.farmersList?.filter { item ->
                                                item.isPresent == true
                                            } as ArrayList<FarmersListItem>? ?: emptyList<FarmersListItem>())
                                            // Read from the whole list on each pass, so after the
                                            // loop it equals the number present across all groups.
                                            fragment.pendingCount = fragment.farmersList.size
                                        }
                                        // With nobody present, the header is neither shown nor
                                        // updated.
                                        if (fragment.pendingCount > 0) {
                                            fragment.mBinding.headerLayout.show()
                                            // The label gets the present count first and the total
                                            // second, for example "3" and "8".
                                            fragment.mBinding.labelText.text =
                                                fragment.getString(
                                                    R.string.farmers_count,
                                                    fragment.pendingCount.toString(),
                                                    fragment.pendingIndex.toString()
                                                )
                                        }
                                    }
                                }
                            }

                        } else if (response.code() == ResponseCodes.BAD_REQUEST) {
                            fragment.hideProgress()

                            // Show error message
                            val errorString = response.errorBody()?.string()
                            // For a bad request, the error body is parsed as BaseResponse so the
                            // server's own message is shown.
                            val errorResponse =
                                errorString?.fromJson(BaseResponse::class.java)
                            fragment.showAlert(errorResponse?.message.capitalize())
                        } else {
                            // Other HTTP failures show the response status message, or the
                            // internal server error string when that message is missing.
                            fragment.hideProgress()

                            // Show error message
                            fragment.showAlert(
                                response.message().orDefault(fragment.getString(R.string.internal_server_error))
                                    .capitalize()
                            )
                        }
                    }

                    // Handle error, if any
                    is Resource.Error -> fragment.showException(result.exception)
                }
            }
            // Outcome of a deletion: the local list changes only after the server confirms it.
            1 -> {
                when (result) {
                    is Resource.Success -> {

                        val response = result.data as Response<*>
                        // A missing body, or any code other than API_SUCCESS, counts as failure
                        // even when the HTTP status is a success.
                        val body = response.body() as BaseResponse?
                        if (!response.isSuccessful || body?.code != ResponseCodes.API_SUCCESS) {
                            // Show error message
                            fragment.showAlert(body?.message ?: fragment.getString(R.string.internal_server_error))
                            return
                        }
                        // Remove deleted result from the list, if successful
                        if (fragment.pendingDeletePosition != -1) {
                            // -1 means no deletion is pending. Resetting to -1 afterwards stops a
                            // repeated success from removing a second item.
                            fragment.soilTestResults.removeAt(fragment.pendingDeletePosition)
                            fragment.updateSoilTestResults()
                            fragment.pendingDeletePosition = -1
                        }
                    }

                    // Handle error, if any
                    is Resource.Error -> fragment.showException(result.exception)
                }
            }
            else -> {
                // Outcome of an image upload: every branch below hides the progress indicator.
                when (result) {
                    is Resource.Success -> {

                        // The body is assumed to be an ImageUploadResponse; this cast is
                        // unchecked.
                        val response = result.data as Response<ImageUploadResponse>
                        if (response.isSuccessful) {
                            val resp = response.body()
                            if (resp != null) {
                                // A null code is treated as a failure, just like any non-success
                                // code.
                                if ((resp.code == null) || (resp.code != ResponseCodes.API_SUCCESS)) {
                                    fragment.hideProgress()

                                    // Show error message
                                    fragment.showAlert(resp.message)
                                } else {
                                    fragment.hideProgress()

                                    // Show success message
                                    fragment.showSimpleAlert(resp.message)

                                    // Extract uploaded image url and put it in place of the last entry of imageList
                                    if (!resp.data.isNullOrEmpty()) {
                                        // Only the first returned URL is used, and it replaces the
                                        // last imageList entry. Example: [a, b] with URL u becomes
                                        // [a, u], and an empty list just gains u.
                                        resp.data?.firstOrNull()?.imageUrl?.let {
                                            if (fragment.imageList.size > 0) fragment.imageList.removeAt(
                                                fragment.imageList.size - 1
                                            )
                                            fragment.imageList.add(it)
                                        }
                                    }

                                    // Update the list adapter
                                    fragment.updateImageList()
                                }
                            } else {
                                fragment.hideProgress()

                                // Show error message
                                fragment.showAlert(fragment.getString(R.string.internal_server_error))
                            }
                        } else {
                            fragment.hideProgress()

                            // Show error message
                            fragment.showAlert(
                                response.message().orDefault(fragment.getString(R.string.internal_server_error))
                                    .capitalize()
                            )
                        }
                    }

                    // Handle error, if any
                    is Resource.Error -> {
                        // Unlike kinds 0 and 1, an upload error also clears the progress
                        // indicator.
                        fragment.showException(result.exception)
                        fragment.hideProgress()
                    }
                }
            }
        }
    }

}
