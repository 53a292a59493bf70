/*
 * Handles the verify-OTP response and drives the rest of login. On a success status it shows the
 * server message. Then, 100 ms later on the main thread and only if the fragment is still
 * attached, it stores the user type and the profile, access, tracking and configuration values
 * through PreferenceStore and Prefs. After that it tags the OneSignal user and branches on the
 * stored user type: MAO users get periodic location work scheduled and open the performance
 * screen, and ADA users open it directly. Every other user either navigates at once or finishes
 * through completeLogin on an IO coroutine. Failures show the error message.
 */
package app.taldefen

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import analytics.AnalyticsHolder
import app.prefs.PreferenceStore
import app.ui.Prefs
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.vaa_login.VaaOTPResponse
import com.ns.rbkassetmanagement.services.MyLocationWork
import com.onesignal.OneSignal
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * A single-argument callback taking a Retrofit response; the fragment reference is used inside a
 * delayed callback, so the steps re-check isAdded before touching it.
 */
internal class VerifyOtpResponseHandler(private val fragment: OtpLoginFragment) : Lambda<Unit>(1),
    (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        // The body is cast to a nullable VaaOTPResponse; a null body takes the error branch, while
        // a body of another type makes the cast throw.
        val verifyOtpResponse = response.body() as VaaOTPResponse?
        if (verifyOtpResponse != null && verifyOtpResponse.status == ResponseCodes.API_SUCCESS) {

            fragment.showInfoMessage(verifyOtpResponse.message)
            // If the fragment is already detached, nothing is scheduled and the success path ends
            // after the info message.
            if (fragment.isAdded) {
                // Everything below runs 100 ms later on the main looper, so the fragment may have
                // been detached in between; the isAdded checks inside the callback cover that gap.
                Handler(Looper.getMainLooper()).postDelayed({
                    // The body is read again here and shadows the outer value; it is the same
                    // response object checked above.
                    val verifyOtpResponse = response.body() as VaaOTPResponse?
                    if (verifyOtpResponse != null) {
                        if (fragment.isAdded) {
                            // A null or empty userType falls back to the str_user_rbk resource
                            // string, so an empty userType stores that string under user_type.
                            val userType = if (verifyOtpResponse.data?.userType.isNullOrEmpty())
                                fragment.resources.getString(R.string.str_user_rbk)
                            else
                                verifyOtpResponse.data?.userType
                            // fragment.otp now holds the user type, and every later branch on user
                            // type reads it from there.
                            fragment.otp = userType
                            PreferenceStore.save {
                                putString("user_type", fragment.otp)
                                putString(
                                    "aadharNumber",
                                    verifyOtpResponse.data?.aadharNumber
                                )
                                putString("posttype", verifyOtpResponse.data?.postType)
                                // Each access flag is saved as true only when access_for is
                                // present and the flag is exactly true; a null saves false.
                                putBoolean(
                                    "polambadi",
                                    verifyOtpResponse.data?.access_for?.isPolambadi == true
                                )
                                putBoolean("ysr", verifyOtpResponse.data?.access_for?.isYSR == true)
                                // is_report_section is written only when the response carries it,
                                // so a null leaves that key out of this save.
                                if (verifyOtpResponse.data?.isReportSection != null)
                                    putBoolean(
                                        "is_report_section",
                                        verifyOtpResponse.data?.isReportSection!!
                                    )
                                putString(
                                    "user_type",
                                    fragment.otp
                                )
                                putString(
                                    "rbk_attendance_start_month",
                                    verifyOtpResponse.data?.rbkAttendanceStart
                                )
                            }
                            // is_mock_check is saved in its own save call and only when
                            // isValidateMockLocation is non-null.
                            verifyOtpResponse.data?.isValidateMockLocation?.let {
                                PreferenceStore.save {
                                    putBoolean(
                                        "is_mock_check",
                                        it
                                    )
                                }
                            }

                            PreferenceStore.save(AttendanceFlagsSaver(verifyOtpResponse))
                            // The third argument makes the match ignore case, so a userType
                            // differing from the MAO string only in letter case still takes this
                            // branch.
                            if (fragment.otp.equals(
                                    fragment.resources.getString(R.string.str_user_mao),
                                    true
                                )
                            ) {
                                val userTrackingData =
                                    verifyOtpResponse.data?.ysrDetails?.userTrackingData
                                // Days become strings in a set, so duplicates collapse: days 1, 3,
                                // 3 give {"1", "3"}. With no tracking data or days list, the empty
                                // set is still passed to UserTrackingSaver.
                                val trackingDays = HashSet<String>()
                                userTrackingData?.daysList?.forEach {
                                    trackingDays.add("" + it)
                                }
                                PreferenceStore.save(UserTrackingSaver(userTrackingData, trackingDays))
                            }
                            // ADA users, matched the same case-insensitive way, save sub-division
                            // data from the response.
                            if (fragment.otp.equals(
                                    fragment.resources.getString(R.string.str_user_ada),
                                    true
                                )
                            ) {
                                PreferenceStore.save(SubDivisionSaver(verifyOtpResponse))
                            }

                            // Only users with Polambadi access get LoginPrefsSaver applied, and it
                            // goes through Prefs.save rather than PreferenceStore.
                            if (verifyOtpResponse.data?.access_for?.isPolambadi == true) {
                                if ("apts_production" == "apts_stage") {
                                    val bundle = Bundle()
                                    bundle.putString("userId", verifyOtpResponse.data?.userId)
                                    bundle.putString(
                                        "userName",
                                        verifyOtpResponse.data?.userName
                                    )
                                    bundle.putString("rbkName", verifyOtpResponse.data?.rbkName)
                                    bundle.putString("rbkId", verifyOtpResponse.data?.rbkId)
                                    UserDetailsLogger(bundle)(AnalyticsHolder.analytics)
                                }

                                Prefs.save(LoginPrefsSaver(verifyOtpResponse))
                            }
                            // If data is null, none of these keys is written; when ysrDetails or a
                            // field is null, auto_logout falls back to 720 and the other numeric
                            // keys to 0.
                            verifyOtpResponse.data?.let {
                                PreferenceStore.save {
                                    putString(
                                        "auth_key",
                                        it.token
                                    )
                                    putString(
                                        "user_name",
                                        it.userName
                                    )
                                    putString(
                                        "rbk_name",
                                        it.rbkName
                                    )
                                    putString(
                                        "profile_pic",
                                        it.pic
                                    )
                                    putInt(
                                        "auto_logout",
                                        it.ysrDetails?.userActiveTime
                                            ?: 720
                                    )
                                    putInt(
                                        "sync_api_freq_hrs",
                                        it.ysrDetails?.syncApiFreqHrs
                                            ?: 0
                                    )
                                    putInt(
                                        "offline_task_limit",
                                        it.ysrDetails?.offlineTaskLimit
                                            ?: 0
                                    )
                                    putInt(
                                        "task_create_gap",
                                        it.ysrDetails?.activityCreationTimeSeconds
                                            ?: 0
                                    )
                                    putString(
                                        "districtName",
                                        it.districtName
                                    )
                                    putString(
                                        "districtId",
                                        it.districtId
                                    )
                                    putString(
                                        "mandalName",
                                        it.mandalName
                                    )
                                    putString(
                                        "mandalId",
                                        it.mandalId
                                    )
                                    putString(
                                        "rbk_lat",
                                        it.rbkLat
                                    )
                                    putString(
                                        "rbk_lng",
                                        it.rbkLng
                                    )
                                }
                            }
                        }
                        // Stops here when the fragment was detached before the callback ran, so no
                        // tags are sent and no navigation happens.
                        if (!fragment.isAdded) return@postDelayed
                        OneSignal.sendTag("DISTRICT", verifyOtpResponse.data?.districtName)
                        // The branch reads fragment.otp set above; the MAO and ADA matches ignore
                        // case, and any other type takes the last branch.
                        if (fragment.otp.equals(
                                fragment.resources.getString(R.string.str_user_mao), true
                            )
                        ) {
                            OneSignal.sendTag(
                                "MANDAL",
                                verifyOtpResponse.data?.mandalName
                            )
                            OneSignal.sendTag("USER_TYPE", "MAO")

                            // The tracking frequency in hours comes from frequency_track,
                            // defaulting to 1 when the key is absent.
                            val frequency = PreferenceStore.getInt("frequency_track", 1)
                            // The location work only runs while a network connection is available.
                            val constraints =
                                Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()


                            // For example, a stored frequency_track of 3 gives a MyLocationWork
                            // request that repeats every 3 hours, tagged periodicWorkRequest.
                            val periodicWorkRequest = PeriodicWorkRequest.Builder(
                                MyLocationWork::class.java,
                                frequency.toLong(),
                                TimeUnit.HOURS
                            )
                                .addTag("periodicWorkRequest")
                                .setConstraints(constraints)
                                .build()
                            // Unique work named myWork with REPLACE cancels any earlier schedule
                            // under that name, so repeated logins keep a single periodic job.
                            WorkManager.getInstance(fragment.requireContext())
                                .enqueueUniquePeriodicWork(
                                    "myWork",
                                    ExistingPeriodicWorkPolicy.REPLACE,
                                    periodicWorkRequest
                                )
                            fragment.openPerformanceScreen()
                        } else if (fragment.otp.equals(
                                fragment.getString(R.string.str_user_ada),
                                true
                            )
                        ) {
                            OneSignal.sendTag("USER_TYPE", "ADA")
                            fragment.openPerformanceScreen()
                        } else {
                            // All remaining user types are tagged as RBK, with their mandal and
                            // RBK names.
                            OneSignal.sendTag(
                                "MANDAL",
                                verifyOtpResponse.data?.mandalName
                            )
                            OneSignal.sendTag("USER_TYPE", "RBK")
                            OneSignal.sendTag("RBK", verifyOtpResponse.data?.rbkName)
                            // An RBK user with no activity ids and no recent activity id stores
                            // the task limit when sent and goes straight to navigateAfterLogin. All
                            // other RBK users finish login through completeLogin.
                            if (verifyOtpResponse.data?.ysrDetails?.activityIds.isNullOrEmpty()) {
                                if (verifyOtpResponse.data?.ysrDetails?.recentActivity?.activityId.isNullOrEmpty()) {
                                    PreferenceStore.save {
                                        // The task limit key is written only when the value is
                                        // present.
                                        if (verifyOtpResponse.data?.ysrDetails?.rbk_aab_activity_task_limit != null)
                                        putInt(
                                            "rbk_aab_activity_task_limit",
                                            verifyOtpResponse.data?.ysrDetails?.rbk_aab_activity_task_limit!!
                                        )
                                    }
                                    fragment.navigateAfterLogin()
                                    // This ends only the delayed lambda; invoke itself returned
                                    // long before this callback ran.
                                    return@postDelayed
                                }
                            }
                            // completeLogin runs on Dispatchers.IO in a new scope, so the
                            // main-thread callback returns without waiting for it.
                            CoroutineScope(Dispatchers.IO).launch {
                                fragment.completeLogin(verifyOtpResponse)
                            }
                        }
                    }
                }, 100)
            }
        } else {
            // A null body or a non-success status shows the error message; with a null body, the
            // message passed is null.
            fragment.showErrorMessage(verifyOtpResponse?.message)
        }
    }
}
