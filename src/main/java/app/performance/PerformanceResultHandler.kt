/*
 * Handles the performance-status response by showing the returned status text and choosing an icon
 * and colour for it. The choice compares the text, ignoring case, against the good, fair and poor
 * strings, and any other text gets the excellent style. The text is also sent as a OneSignal tag.
 * For RBK users it then requests the activity list, passing the last sync time that
 * ActivityListHandler stores.
 */
package app.performance

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.view.View
import app.ui.setTextColorRes
import app.prefs.PreferenceStore
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.rbk.RBKPerformance
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.onesignal.OneSignal
import retrofit2.Response

/** Shows the performance status from the response and, for RBK users, requests the activity list. */
internal class PerformanceResultHandler(private val activity: PerformanceActivity) : (Response<*>) -> Unit {
    override operator fun invoke(it: Response<*>) {
        val assetPerformance = it
        // A null body or a non-success status goes to the else branch and shows the body's
        // message, which is null for a null body.
        if (assetPerformance.body() as RBKPerformance? != null && (assetPerformance.body() as RBKPerformance?)!!.status == ResponseCodes.API_SUCCESS) {
            // A successful response with null data changes nothing on screen and sends no list
            // request.
            if ((assetPerformance.body() as RBKPerformance?)!!.data != null) {
                val txtPercentage: String? = ((assetPerformance.body() as RBKPerformance?)!!.data)
                activity.mBinding.textViewStatus.text = txtPercentage
                // Case is ignored, so "GOOD" and "good" both match str_good.
                if (txtPercentage.equals(activity.resources.getString(R.string.str_good), true)) {
                    activity.mBinding.imageViewStatus.setImageResource(R.drawable.ic_good)
                    activity.mBinding.textViewStatus.setTextColorRes(R.color.color_good_per)
                } else if (txtPercentage.equals(activity.resources.getString(R.string.str_fair), true)) {
                    activity.mBinding.imageViewStatus.setImageResource(R.drawable.ic_moderate)
                    activity.mBinding.textViewStatus.setTextColorRes(R.color.color_moderate_per)
                } else if (txtPercentage.equals(activity.resources.getString(R.string.str_poor), true)) {
                    activity.mBinding.imageViewStatus.setImageResource(R.drawable.ic_poor)
                    activity.mBinding.textViewStatus.setTextColorRes(R.color.color_poor_per)
                } else {
                    activity.mBinding.imageViewStatus.setImageResource(R.drawable.ic_excellent)
                    activity.mBinding.statusHintView.visibility = View.INVISIBLE
                    activity.mBinding.textViewStatus.setTextColorRes(R.color.color_excellent_per)
                }
                // The tag is sent whatever branch was chosen, before the RBK user check.
                OneSignal.sendTag("RBK_PERFORMANCE", txtPercentage)
                // The user-type match also ignores case.
                if (activity.userType.equals(
                    activity.getString(R.string.str_user_rbk),
                    true)
                ) {
                    val hashMap: HashMap<String, String> = HashMap()
                    // Before any sync has been stored, this sends "0".
                    hashMap["last_sync_date"] =
                        PreferenceStore.YPreference.getLong("last_sync_time", 0).toString()
                    try {
                        if (activity.isInternetAvailable()) {
                            activity.showProgress("")
                            KeyboardUtils.hideKeyboard(activity)
                            activity.performanceViewModel.getActivityList(hashMap)
                            activity.showProgress(activity.getString(R.string.empty))
                        } else {
                            activity.showNoInternetMessage()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        } else {
            val errorMsg = (assetPerformance.body() as RBKPerformance?)?.message
            activity.showErrorMessage(errorMsg)
        }
    }
}
