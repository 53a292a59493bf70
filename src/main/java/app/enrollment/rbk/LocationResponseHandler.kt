/*
 * Fills the district, mandal or RBK spinner from a location response, depending on the fragment's
 * selectionLevel. On a success status, entries lacking an id or name are dropped and the rest
 * become SpinnerModel items. The level decides which spinners are cleared first and which one gets
 * the new list. If the fragment holds a profile, its saved id for that level is preselected. Any
 * other status, or a missing body, shows the response message as an error.
 */
package app.enrollment.rbk

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import app.chc.forms.SpinnerItemBuilder
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.domain.networking.response.locations.LocationResponse
import kotlin.jvm.internal.Lambda
import retrofit2.Response

class LocationResponseHandler(
    private val fragment: RbkEnrollmentFragment
) : Lambda<Unit>(1), Function1<Response<LocationResponse>, Unit> {
    override fun invoke(result: Response<LocationResponse>) {
        fragment.run {
            val body = result.body()
            // A null body and a non-success status both go to the else branch; with a null body
            // the message shown is null.
            if (body != null && body.status == ResponseCodes.API_SUCCESS) {
                // A successful body with no data or no locations does nothing, so the spinners
                // stay as they were.
                body.data?.let { data ->
                    data.locations?.let { locations ->
                        val locationList = ArrayList<SpinnerModel>().apply {
                            locations.forEach {
                                if (it.id == null || it.name == null) {
                                    // Skips only this entry and acts like continue, so one bad
                                    // item does not drop the rest.
                                    return@forEach
                                }
                                SpinnerItemBuilder.addItem(it.id, it.name, this)
                            }
                        }
                        // 1: districts, 2: mandals, 3: RBKs
                        when (selectionLevel) {
                            // Level 1 rebuilds everything, and the lower spinners are cleared
                            // first so RBKs and mandals from an earlier district do not remain.
                            // The context and isAdded check stops resources and binding from being
                            // touched after the fragment has detached while the request ran.
                            1 -> {
                                if (context != null && isAdded) {
                                    resetSpinner(rbkList, rbkAdapter, mBinding.rbkSpinner)
                                    resetSpinner(mandalList, mandalAdapter, mBinding.mandalSpinner)
                                    resetSpinner(districtList, districtAdapter, mBinding.districtSpinner)
                                    populateSpinner(districtList, resources.getString(R.string.select_district), locationList, mBinding.districtSpinner)
                                    // Only the district spinner gets a listener in this handler,
                                    // and it is set after the spinner is filled.
                                    mBinding.districtSpinner.onItemSelectedListener = SpinnerItemListener(mBinding.districtSpinner)

                                    profile?.let {
                                        if (!it.districtId.isNullOrEmpty()) {
                                            selectSpinnerItem(mBinding.districtSpinner, it.districtId, districtList)
                                        }
                                    }
                                }
                            }

                            2 -> {
                                if (context != null && isAdded) {
                                    // A new mandal list makes the RBK choices stale, so only the
                                    // RBK spinner is cleared and the district choice stays.
                                    resetSpinner(rbkList, rbkAdapter, mBinding.rbkSpinner)
                                    populateSpinner(mandalList, resources.getString(R.string.select_mandal), locationList, mBinding.mandalSpinner)

                                    profile?.let {
                                        if (!it.mandalId.isNullOrEmpty()) {
                                            selectSpinnerItem(mBinding.mandalSpinner, it.mandalId, mandalList)
                                        }
                                    }
                                }
                            }

                            3 -> {
                                if (context != null && isAdded) {
                                    populateSpinner(rbkList, resources.getString(R.string.select_rbk_pro), locationList, mBinding.rbkSpinner)

                                    profile?.let {
                                        if (!it.rbkId.isNullOrEmpty()) {
                                            // Unlike the district and mandal levels, which use
                                            // selectSpinnerItem, this match is done inline so the
                                            // profile can be changed at the moment of the match.
                                            for (i in rbkList.indices) {
                                                val model =rbkList[i]
                                                if (it.rbkId.toString() == model.id) {
                                                    mBinding.rbkSpinner.setSelection(i)
                                                    // After the RBK matches, all three saved ids are
                                                    // cleared, so later location responses no longer
                                                    // force the saved choice. If no RBK matches, the ids
                                                    // are kept.
                                                    it.districtId = ""
                                                    it.mandalId = ""
                                                    it.rbkId = ""
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                showErrorMessage(body?.message)
            }
        }
    }
}
