/*
 * Handles clicks on the add-task screen, choosing what happens to the form from the view that was
 * tapped and the connection state. Type 0 only opens the image picker for the meeting image. Any
 * other type first derives an isConnected flag from the first connected network, then dispatches
 * on whether the send, header or cancel view was tapped. Sending validates the form, then either
 * submits through the task view model, runs CheckTaskLimitTask, or calls saveTask after schedule,
 * limit and distance checks. Every branch reads and writes state held on the AddTaskFragment, such
 * as its binding, location, coordinates and taskInfoBundle.
 */
package app.task.create

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import coroutines.CoroutineLauncher
import app.prefs.PreferenceStore
import app.ui.hide
import com.ns.rbkassetmanagement.R
import java.util.Calendar

/**
 * Keeps the hosting fragment and a mode number. Mode 0 is used only for the meeting-image picker;
 * every other value runs the connectivity check and view dispatch below.
 */
class TaskInfoClickListener(fragment: AddTaskFragment, type: Int) : View.OnClickListener {
    val type: Int
    val fragment: AddTaskFragment
    override fun onClick(view: View) {
        when (type) {
            // The image view is looked up inside the included AAC layout, and the cast throws if
            // R.id.meetingImage there is not an AppCompatImageView.
            0 -> fragment.showImagePicker(fragment.mBinding.aacLayout.findViewById<View>(R.id.meetingImage) as AppCompatImageView)
            else -> {
                // Starts false and is set only by the scan below, so a missing ConnectivityManager
                // or no connected network leaves the device treated as offline.
                var isConnected = false
                run {
                    val connectivityManager =
                        fragment.context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    if (connectivityManager != null) {
                        // i and j receive the type and subtype of the first connected network. The
                        // value -1 matches no branch of the when below, so both stay at -1 when
                        // nothing is connected.
                        var i = -1
                        var j = -1
                        val allNetworkInfo = connectivityManager.allNetworkInfo
                        if (allNetworkInfo != null) {
                            val networkInfos = allNetworkInfo
                            var k = 0
                            val l = networkInfos.size
                            // The loop stops at the first CONNECTED entry. With Wi-Fi and mobile
                            // both up, only whichever comes first in allNetworkInfo decides the
                            // result.
                            while (true) {
                                if (k >= l) {
                                    break
                                }
                                val networkInfo = networkInfos[k]
                                // The !! throws if the platform array holds a null entry.
                                if (networkInfo!!.state == NetworkInfo.State.CONNECTED) {
                                    i = networkInfo.type
                                    j = networkInfo.subtype
                                    break
                                }
                                k++
                            }
                        }
                        // Wi-Fi, or a mobile connection of 3G speed or better, counts as connected
                        when (i) {
                            ConnectivityManager.TYPE_WIFI -> {
                                isConnected = true
                            }
                            ConnectivityManager.TYPE_MOBILE -> {
                                // A mobile subtype outside this list, for example
                                // NETWORK_TYPE_EDGE, leaves isConnected false even though that
                                // network is connected.
                                when (j) {
                                    TelephonyManager.NETWORK_TYPE_UMTS,
                                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                                    TelephonyManager.NETWORK_TYPE_HSDPA,
                                    TelephonyManager.NETWORK_TYPE_HSUPA,
                                    TelephonyManager.NETWORK_TYPE_HSPA,
                                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                                    TelephonyManager.NETWORK_TYPE_LTE,
                                    TelephonyManager.NETWORK_TYPE_EHRPD,
                                    TelephonyManager.NETWORK_TYPE_HSPAP,
                                    TelephonyManager.NETWORK_TYPE_NR -> {
                                        isConnected = true
                                    }
                                }
                            }
                        }
                    }
                }
                // Views are matched by identity against the binding, so one listener instance can
                // serve the send, header and cancel views.
                if (view == fragment.mBinding.sendButton) {
                    // Hiding the button blocks further taps. The posted runnable shows it again
                    // after 1500 ms on the main thread, whatever the branches below decide.
                    view.hide()
                    Handler(Looper.getMainLooper()).postDelayed({
                        fragment.mBinding.sendButton.visibility = View.VISIBLE
                    }, 1500)
                    if (fragment.validateInputs()) {
                        // When task details are already present, no mock-location, schedule or
                        // radius check runs. Online, the request is submitted; offline, the form
                        // is cleared and the screen closes after 2000 ms.
                        if (fragment.hasTaskDetails) {
                            if (isConnected) {
                                fragment.taskViewModel.addEditTask(fragment.buildRequestParams())
                            } else {
                                fragment.resetForm()
                                fragment.finishAfterDelay(2000L)
                                fragment.mBinding.sendButton.visibility = View.VISIBLE
                            }
                        } else {
                            // The mock check is switched on by the is_mock_check preference and is
                            // off by default. When on, a missing location, or one Android flags as
                            // coming from a mock provider, stops the send.
                            if (PreferenceStore.getBoolean("is_mock_check", false)) {
                                if (fragment.location == null) {
                                    fragment.showErrorMessage("Location not captured")
                                    return
                                } else if (fragment.location!!.isFromMockProvider) {
                                    fragment.showMessageDialog(
                                        fragment.resources.getString(R.string.str_alert),
                                        fragment.resources.getString(R.string.str_mock_error),
                                        true
                                    )
                                    return
                                }
                            }
                            // User types equal to the MAO or ADA strings, ignoring case, skip the
                            // limit check. They take the same online-submit or offline-reset path
                            // as tasks with details.
                            if (fragment.userType.equals(
                                    fragment.resources.getString(R.string.str_user_mao),
                                    true
                                ) || fragment.userType.equals(
                                    fragment.resources.getString(R.string.str_user_ada),
                                    true
                                )
                            ) {
                                if (isConnected) {
                                    fragment.taskViewModel.addEditTask(fragment.buildRequestParams())
                                } else {
                                    fragment.resetForm()
                                    fragment.finishAfterDelay(2000L)
                                    fragment.mBinding.sendButton.visibility = View.VISIBLE
                                }
                            } else if (isConnected) {
                                // For other user types that are online, CheckTaskLimitTask decides
                                // what follows. Any exception thrown while starting it is caught
                                // and dropped, and the button reappears after 1500 ms.
                                try {
                                    CheckTaskLimitTask(fragment).execute()
                                } catch (exception: Exception) {
                                }
                            } else {
                                // This branch runs offline when either timestamp is not "0". If
                                // taskInfoBundle is null, both equals calls return false, so the
                                // branch is taken with both bounds defaulting to 0; with any
                                // positive current time that ends in the schedule-date dialog.
                                if (!fragment.taskInfoBundle?.toTimestamp.equals(
                                        "0",
                                        true
                                    ) || !fragment.taskInfoBundle?.fromTimestamp.equals(
                                        "0",
                                        true
                                    )
                                ) {
                                    val calendar = Calendar.getInstance()
                                    val currentTime = CoroutineLauncher.currentTimestamp()
                                    // Both bounds are exclusive, and toLong throws on non-numeric
                                    // text. For example, from 100, to 200 and current 150 passes,
                                    // while current 200 or 250 fails endTime; endTime already
                                    // includes startTime.
                                    val startTime =
                                        currentTime > (fragment.taskInfoBundle?.fromTimestamp?.toLong() ?: 0L)
                                    val endTime =
                                        startTime && currentTime < (fragment.taskInfoBundle?.toTimestamp?.toLong() ?: 0L)
                                    if (startTime && endTime) {
                                        // The current time is passed as hour and minute without
                                        // zero padding, so 9:05 becomes "9:5". The start and end
                                        // time strings from resources follow it.
                                        fragment.parseTime(
                                            "" + calendar[Calendar.HOUR_OF_DAY] + ":" + calendar[Calendar.MINUTE]
                                        )
                                        fragment.parseTime(fragment.resources.getString(R.string.str_task_start_time))
                                        fragment.parseTime(fragment.resources.getString(R.string.str_task_end_time))
                                        // Coordinates already on the fragment are kept, and only
                                        // empty ones are filled from location. A null location
                                        // turns them into the text "null".
                                        if ((fragment.latitude.isNullOrEmpty())) {
                                            fragment.latitude = fragment.location?.latitude.toString()
                                        }
                                        if ((fragment.longitude.isNullOrEmpty())) {
                                            fragment.longitude = fragment.location?.longitude.toString()
                                        }
                                        // The reference point comes from the rbk_lat and rbk_lng
                                        // preferences. If either is empty, the lat/lng dialog is
                                        // shown instead of measuring the distance.
                                        val rbkLat = PreferenceStore.getString("rbk_lat", null)
                                        val rbkLng = PreferenceStore.getString("rbk_lng", null)
                                        if (rbkLat.isNotEmpty() && rbkLng.isNotEmpty()) {
                                            // saveTask runs only when isWithinRadius accepts the
                                            // fragment's coordinates against that reference point;
                                            // otherwise the distance dialog appears.
                                            if (fragment.isWithinRadius(
                                                    rbkLat,
                                                    rbkLng,
                                                    fragment.latitude,
                                                    fragment.longitude
                                                )
                                            ) {
                                                fragment.saveTask()
                                            } else {
                                                fragment.showMessageDialog(
                                                    fragment.resources.getString(R.string.str_alert),
                                                    fragment.resources.getString(R.string.str_error_task_add_distances),
                                                    false
                                                )
                                            }
                                        } else {
                                            fragment.showMessageDialog(
                                                fragment.resources.getString(R.string.str_alert),
                                                fragment.resources.getString(R.string.str_error_lat_lng_empty),
                                                false
                                            )
                                        }
                                    } else {
                                        fragment.showMessageDialog(
                                            fragment.resources.getString(R.string.str_alert),
                                            fragment.resources.getString(R.string.str_error_task_schedule_date),
                                            false
                                        )
                                    }
                                } else if (fragment.taskType.equals(
                                        fragment.getString(R.string.str_rbk_aac),
                                        true
                                    )
                                    && PreferenceStore.getString("user_type", null).equals(
                                        "RBK",
                                        true
                                    )
                                ) {
                                    // This check applies to offline RBK users creating an AAC-type
                                    // task. They go on only while rbk_aab_activity_task_limit is
                                    // strictly greater than aab_task_limit. With both unset, each
                                    // defaults to 0, 0 > 0 is false, and the limit warning shows
                                    // before the screen closes after 2000 ms.
                                    if (PreferenceStore.getInt("rbk_aab_activity_task_limit", 0) > PreferenceStore.getInt(
                                            "aab_task_limit",
                                            0
                                        )
                                    ) {
                                        // The coordinate fill and radius gate here match the
                                        // scheduled branch and run only once the limit allows it.
                                        if ((fragment.latitude.isNullOrEmpty())) {
                                            fragment.latitude = fragment.location?.latitude.toString()
                                        }
                                        if ((fragment.longitude.isNullOrEmpty())) {
                                            fragment.longitude = fragment.location?.longitude.toString()
                                        }
                                        val rbkLat = PreferenceStore.getString("rbk_lat", null)
                                        val rbkLng = PreferenceStore.getString("rbk_lng", null)
                                        if (rbkLat.isNotEmpty() && rbkLng.isNotEmpty()) {
                                            if (fragment.isWithinRadius(
                                                    rbkLat,
                                                    rbkLng,
                                                    fragment.latitude,
                                                    fragment.longitude
                                                )
                                            ) {
                                                fragment.saveTask()
                                            } else {
                                                fragment.showMessageDialog(
                                                    fragment.resources.getString(R.string.str_alert),
                                                    fragment.resources.getString(R.string.str_error_task_add_distances),
                                                    false
                                                )
                                            }
                                        } else {
                                            fragment.showMessageDialog(
                                                fragment.resources.getString(R.string.str_alert),
                                                fragment.resources.getString(R.string.str_error_lat_lng_empty),
                                                false
                                            )
                                        }
                                    } else {
                                        fragment.showWarningMessage(fragment.getString(R.string.str_aab_task_limit_reached))
                                        fragment.finishAfterDelay(2000L)
                                    }
                                } else {
                                    // This is reached only when the scan above found no qualifying
                                    // network. It asks the active network's capabilities for
                                    // internet access, so a connection the scan did not count,
                                    // such as slow mobile data, can still run CheckTaskLimitTask.
                                    val connectivityManager =
                                        fragment.context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                    val networkCapabilities =
                                        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                    if ((networkCapabilities != null && networkCapabilities.hasCapability(
                                            NetworkCapabilities.NET_CAPABILITY_INTERNET
                                        ))
                                    ) {
                                        try {
                                            CheckTaskLimitTask(fragment).execute()
                                        } catch (exception: Exception) {
                                        }
                                    } else {
                                        // With no internet access by either check, the task passes
                                        // through the same coordinate fill and radius gate before
                                        // saveTask.
                                        if ((fragment.latitude.isNullOrEmpty())) {
                                            fragment.latitude = fragment.location?.latitude.toString()
                                        }
                                        if ((fragment.longitude.isNullOrEmpty())) {
                                            fragment.longitude = fragment.location?.longitude.toString()
                                        }
                                        val rbkLat = PreferenceStore.getString("rbk_lat", null)
                                        val rbkLng = PreferenceStore.getString("rbk_lng", null)
                                        if (rbkLat.isNotEmpty() && rbkLng.isNotEmpty()) {
                                            if (fragment.isWithinRadius(
                                                    rbkLat,
                                                    rbkLng,
                                                    fragment.latitude,
                                                    fragment.longitude
                                                )
                                            ) {
                                                fragment.saveTask()
                                            } else {
                                                fragment.showMessageDialog(
                                                    fragment.resources.getString(R.string.str_alert),
                                                    fragment.resources.getString(R.string.str_error_task_add_distances),
                                                    false
                                                )
                                            }
                                        } else {
                                            fragment.showMessageDialog(
                                                fragment.resources.getString(R.string.str_alert),
                                                fragment.resources.getString(R.string.str_error_lat_lng_empty),
                                                false
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (fragment.mBinding.headerLayout == view) {
                    // Tapping the header opens the picker for the attachment image rather than the
                    // meeting image.
                    fragment.showImagePicker(fragment.mBinding.attachImage)
                } else if (fragment.mBinding.cancelButton == view) {
                    // The cancel view also submits when online, after the optional mock check and
                    // validation. A mock location shows the dialog and nothing is submitted.
                    if (isConnected) {
                        if (PreferenceStore.getBoolean("is_mock_check", false)) {
                            if (fragment.location?.isFromMockProvider == true) fragment.showMessageDialog(
                                fragment.resources.getString(R.string.str_alert),
                                fragment.resources.getString(R.string.str_mock_error),
                                true
                            ) else if (fragment.validateInputs()) fragment.taskViewModel.addEditTask(fragment.buildRequestParams())
                        } else if (fragment.validateInputs()) fragment.taskViewModel.addEditTask(fragment.buildRequestParams())
                    } else {
                        // Offline, the form is cleared and the screen closes after 2000 ms, with
                        // no validation.
                        fragment.resetForm()
                        fragment.finishAfterDelay(2000L)
                    }
                }
            }
        }
    }

    /**
     * Copies the constructor arguments into the read-only properties declared above.
     */
    init {
        this.fragment = fragment
        this.type = type
    }
}
