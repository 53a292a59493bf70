/*
 * Handles the master-data response. On success it builds the building-type spinner with a leading
 * placeholder, stores banks and designations in GalveVelActivity.signupData, and starts the
 * location chain at the district level. Every success path then posts an AadharCheckTask to the
 * main looper after 100 ms. On failure it hides loading at once and shows the response message.
 */
package app.enrollment.rbk

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.os.Handler
import android.os.Looper
import app.chc.forms.SpinnerItemBuilder
import dropdown.SpinnerModelAdapter
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.domain.networking.response.master.MasterResponse
import com.ns.rbkassetmanagement.ui.enroll_vaa.GalveVelActivity
import kotlin.jvm.internal.Lambda
import retrofit2.Response

class MasterResponseHandler(
    private val fragment: RbkEnrollmentFragment
) : Lambda<Unit>(1), Function1<Response<MasterResponse>, Unit> {
    override fun invoke(result: Response<MasterResponse>) {
        fragment.run {
            val body = result.body()
            if (body != null && body.status == ResponseCodes.API_SUCCESS) {
                body.data?.let { data ->
                    data.buildTypes?.let { buildTypes ->
                        if (isAdded) {
                            // A fresh list on each call keeps items from an earlier response from
                            // piling up, and the "-1" placeholder always sits at index 0.
                            buildingTypeList = ArrayList()
                            buildingTypeList.add(
                                SpinnerModel(
                                    "-1", resources.getString(R.string.select_building_type)
                                )
                            )
                            buildTypes.forEach {
                                if (it.id == null || it.name == null) {
                                    return@forEach
                                }
                                SpinnerItemBuilder.addItem(it.id, it.name, buildingTypeList)
                            }
                            val adapter =
                                SpinnerModelAdapter(requireContext(), buildingTypeList)
                            mBinding.buildingTypeSpinner.adapter = adapter
                            profile?.let {
                                if (!it.buildType.isNullOrEmpty()) {
                                    for (buildType in buildingTypeList) {
                                        // The saved buildType is compared as a string with each
                                        // id. After a match it is cleared, so a repeated response
                                        // will not select it again.
                                        if (it.buildType.toString() == buildType.id) {
                                            val index = buildingTypeList.indexOf(buildType)
                                            if (index != -1) {
                                                mBinding.buildingTypeSpinner.setSelection(index)
                                                it.buildType = ""
                                            }
                                            // Leaves the profile block at the first matching id,
                                            // whether or not the index was found.
                                            return@let
                                        }
                                    }
                                }
                            }
                        }
                    }
                    data.banks?.let {
                        if (isAdded) {
                            GalveVelActivity.signupData.banks = it
                        }
                    }
                    data.designations?.let {
                        if (isAdded) {
                            GalveVelActivity.signupData.designations = it
                            // After the list is stored, showDesignations is called on each
                            // EnrollSecondStepFragment in the parent fragment manager.
                            parentFragmentManager.fragments.filterIsInstance<secondstep.EnrollSecondStepFragment>().forEach { step -> step.showDesignations() }
                        }
                    }
                    // Level 1 makes LocationResponseHandler treat the next location result as
                    // districts. Unlike the lists above, this step has no isAdded check.
                    selectionLevel = 1
                    requestSubLocations("")
                }
                // Posted even when data is null, so on a success response loading is hidden only
                // by this task, and only if the fragment is still added.
                Handler(Looper.getMainLooper()).postDelayed(
                    AadharCheckTask(fragment), 100
                )
            } else {
                hideLoading()
                showErrorMessage(body?.message)
            }
        }
    }
}
