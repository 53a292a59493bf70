/*
 * Handles clicks for many screens through one View.OnClickListener: each constructor stores its
 * target together with a fixed integer code, and onClick switches on that code, casts the target
 * back and runs that screen's handler. Most handlers check input or device state first, then
 * either show a message or dialog, or build a map or request object and pass it to the screen's
 * view model. Before those network calls, the handlers for report details, attendance and mobile
 * number check internet availability, show progress and hide the keyboard. Two handlers read or
 * write static data held on other screens: GalveVelActivity.signupData.listMap and
 * ReportDetailsActivity.reportData.
 */
package app.clicks2

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.applandeo.materialcalendarview.CalendarView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.request.ReportSubmitRequest
import com.ns.rbkassetmanagement.ui.enroll_vaa.GalveVelActivity
import com.ns.rbkassetmanagement.ui.launcher.LauncherActivity
import com.ns.rbkassetmanagement.ui.notification.PDFLoadActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.activities.checklist.RbkCheckListActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.more.MoreFragment
import com.ns.rbkassetmanagement.ui.rbk_activities.report.details.ReportDetailsActivity
import com.ns.rbkassetmanagement.ui.rbk_attendance.RBKAttendanceActivity
import com.ns.rbkassetmanagement.ui.tour_Dairy.ActivityCreatePlan
import com.ns.rbkassetmanagement.ui.tour_Dairy.ActivityTourDairy
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenMobileNumberActivity
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.utils.Lockable
import com.ns.rbkassetmanagement.utils.NetworkUtils
import com.ns.rbkassetmanagement.utils.ValidationUtils
import app.activity.adapter.ActivityAdapter
import coroutines.CoroutineLauncher as DateUtils
import app.imageutil.ImageEncoder
import app.prefs.PreferenceStore
import app.reporthistory.ReportHistoryAdapter
import sms.AppSignatureHashHelper
import app.task.create.AddTaskFragment
import app.ui.hide
import java.util.HashMap

/**
 * The type code and the target's runtime class must agree, because onClick casts target by code
 * alone. Codes 0 to 12 come from the typed constructors, and the Lockable constructor uses 13,
 * which reaches the else branch.
 */
class ViewClickListener private constructor(val type: Int, val target: Any?) : View.OnClickListener {

    constructor(holder: ActivityAdapter.ActivityViewHolder) : this(5, holder)

    constructor(dialog: AlertDialog) : this(3, dialog)

    constructor(activity: LauncherActivity) : this(1, activity)

    constructor(activity: PDFLoadActivity) : this(2, activity)

    constructor(activity: RbkCheckListActivity) : this(4, activity)

    constructor(fragment: MoreFragment) : this(6, fragment)

    constructor(activity: ReportDetailsActivity) : this(7, activity)

    constructor(activity: RBKAttendanceActivity) : this(10, activity)

    constructor(activity: ActivityTourDairy) : this(11, activity)

    constructor(activity: TaldeFenMobileNumberActivity) : this(12, activity)

    /**
     * The only constructor that accepts a null target; the else branch calls release through a
     * safe call, so a null Lockable makes the click do nothing.
     */
    constructor(lockable: Lockable?) : this(13, lockable)

    constructor(holder: ReportHistoryAdapter.ReportHistoryViewHolder) : this(8, holder)

    constructor(fragment: PhotosFragment) : this(0, fragment)

    constructor(fragment: AddTaskFragment) : this(9, fragment)

    /**
     * Views are told apart either by comparing the clicked view with binding fields by identity
     * (code 0) or by matching v.id (codes 1 and 5). Some codes ignore v completely and act on any
     * click.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = target as PhotosFragment
                val interiorUpload = fragment.binding.interiorLayout.uploadPhoto
                // Checks run in order: interior photo views, then exterior photo views, then Next
                // and Previous. For example, a click on imgExterior fails the first test, matches
                // the second and opens the picker for the exterior photo.
                if (v != interiorUpload && v != fragment.binding.imgInterior) {
                    val exteriorUpload = fragment.binding.exteriorLayout.uploadPhoto
                    if (v != exteriorUpload && v != fragment.binding.imgExterior) {
                        val buttons = fragment.binding.prevNextLayout
                        if (v == buttons.buttonNext) {
                            if (fragment.validatePictures()) {
                                // Validation runs before the location check, so missing pictures
                                // are reported even when no location has been fetched yet.
                                if (fragment.location == null) {
                                    fragment.showErrorMessage(fragment.getString(R.string.unable_to_fetch_location))
                                } else {
                                    val listMap = GalveVelActivity.signupData.listMap
                                    val map = HashMap<String, String>()
                                    // Together with the coordinates below, the stored map has four
                                    // keys. The key exteriorPic is what later removes this entry
                                    // from listMap.
                                    map["exteriorPic"] = ImageEncoder.encodeViewToBase64(fragment.binding.exteriorPhoto)
                                    map["interiorPic"] = ImageEncoder.encodeViewToBase64(fragment.binding.interiorPhoto)
                                    fragment.location?.let {
                                        // Set latitude and longitude in the map
                                        map["latitude"] = it.latitude.toString()
                                        map["longitude"] = it.longitude.toString()
                                    }
                                    // Each successful Next replaces this page's map in the shared
                                    // list on GalveVelActivity.
                                    listMap.removeAll { it.containsKey("exteriorPic") }
                                    listMap.add(map)
                                    // The page advances only when the host is GalveVelActivity.
                                    if (fragment.activity is GalveVelActivity) {
                                        (fragment.activity as GalveVelActivity).goToNextPage()
                                    }
                                }
                            }
                        } else if (v == buttons.buttonPrevious) {
                            (fragment.activity as GalveVelActivity).goToPreviousPage()
                        }
                    } else {
                        fragment.openImagePicker(
                            fragment.binding.exteriorPhoto,
                            exteriorUpload,
                            fragment.binding.imgExterior
                        )
                    }
                } else {
                    fragment.openImagePicker(
                        fragment.binding.interiorPhoto,
                        interiorUpload,
                        fragment.binding.imgInterior
                    )
                }
            }

            // A missing network blocks both buttons before the id is read. Any clicked id other
            // than the two layouts does nothing, and v must be non-null when the network is
            // available.
            1 -> {
                val activity = target as LauncherActivity
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    activity.showNoInternetMessage()
                } else when (v!!.id) {
                    R.id.layout_login_rbk -> activity.openLoginActivity()
                    R.id.layout_enroll -> activity.openEnrollActivity()
                }
            }

            2 -> {
                (target as PDFLoadActivity).finish()
            }

            3 -> {
                (target as AlertDialog).dismiss()
            }

            4 -> {
                val activity = target as RbkCheckListActivity
                val canSubmit: Boolean
                // Every question needs an answer entry first: with 12 questions and 11 entries,
                // the "Answer all the questions" message is shown and the remarks check is
                // skipped. questions must hold at least 11 items for questions[10] to be read.
                if (activity.mViewModel.checklistInfos.size == activity.questions.size) {
                    // Question 11 needs remarks when answered "Yes", every other question when answered "No"
                    val hasEmptyRemarks = activity.mViewModel.checklistInfos.any { info ->
                        ((info.response == "No" && info.questionId != activity.questions[10].id) ||
                                (info.response == "Yes" && info.questionId == activity.questions[10].id)) &&
                                info.remarks.isNullOrEmpty()
                    }
                    if (hasEmptyRemarks) {
                        activity.errorMessage = "Answer all the remarks fields to submit"
                        canSubmit = false
                    } else {
                        canSubmit = true
                    }
                } else {
                    activity.errorMessage = "Answer all the questions to submit"
                    canSubmit = false
                }
                // On confirmation, submitCheckList runs only from the dialog's "Submit" callback.
                // "Go Back" gets an empty lambda, and the last argument is false.
                if (canSubmit) {
                    activity.showAlertDialog(
                        "All the information furnished in the Check-List is true and correct",
                        "Alert",
                        "Submit",
                        "Go Back",
                        {},
                        { activity.submitCheckList() },
                        false
                    )
                } else {
                    activity.showAlertDialog(activity.errorMessage)
                }
            }

            5 -> {
                val holder = target as ActivityAdapter.ActivityViewHolder
                // The dots and root views do the same thing. The image view also passes
                // binding.iconImage to the listener. Nothing happens when the holder has no
                // activity or no listener.
                when (v!!.id) {
                    R.id.activity_image -> {
                        holder.activity?.let {
                            holder.listener?.onImageClick(holder.binding.iconImage, it)
                        }
                    }

                    R.id.dots -> {
                        holder.listener?.let { listener ->
                            holder.activity?.let {
                                listener.onActivityClick(it)
                            }
                        }
                    }

                    R.id.root -> {
                        holder.activity?.let { holder.listener?.onActivityClick(it) }
                    }
                }
            }

            6 -> {
                val fragment = target as MoreFragment
                fragment.showInfoMessage(fragment.getString(R.string.the_selected_feature_will_be_enabled_soon))
            }

            7 -> {
                val activity = target as ReportDetailsActivity
                // An empty date label stops the handler before any parsing or request building.
                KeyboardUtils.hideKeyboard(activity)
                val date = activity.findViewById<AppCompatTextView>(R.id.report_dateValue).text.toString()
                if (date.isEmpty()) {
                    activity.showErrorMessage(activity.getString(R.string.str_please_report_date))
                } else {

                    // A null or empty reportDataId means a new report, so only new reports get the
                    // date-range check. An existing report skips the check and keeps its id on the
                    // request.
                    if (activity.reportDataId.isNullOrEmpty()) {
                        // The selected date has to lie between the report start date and today
                        val startDate = DateUtils.parseDate(ReportDetailsActivity.reportData.startDate ?: "")
                        val currentDate = DateUtils.parseDate(DateUtils.currentDate())
                        val selectedDate = DateUtils.parseDate(date)
                        val compareStartWithSelected = startDate.compareTo(selectedDate)
                        // Signs are compared: a date inside the range gives negative times
                        // negative (or a zero at either end), which passes. A date after today
                        // gives positive times negative, and a date before the start gives
                        // negative times positive; both are below zero and rejected.
                        if (selectedDate.compareTo(currentDate) * compareStartWithSelected < 0) {
                            activity.showErrorMessage(activity.getString(R.string.str_report_error_select_date))
                            return
                        }
                    }

                    // A fresh request is built on every click, so fields from an earlier attempt
                    // are not carried over.
                    activity.request = ReportSubmitRequest().apply {
                        dataDate = activity.findViewById<AppCompatTextView>(R.id.report_dateValue).text.toString()
                    }
                    activity.request.reportId = ReportDetailsActivity.reportData.reportId
                    // Each field is inserted at its own index, so the request keeps the order of
                    // reportsFieldList. The first empty value returns before any network call, and
                    // a null source or target list skips the loop or the inserts.
                    ReportDetailsActivity.reportData.reportsFieldList?.forEachIndexed { index, model ->
                        if (model.fieldValue.isNullOrEmpty()) {
                            activity.showErrorMessage(activity.getString(R.string.str_report_error_all_fields_mandatory))
                            return
                        }
                        activity.request.reportsFieldList?.add(
                            index, ReportSubmitRequest.ReportsField(
                                model.fieldName,
                                model.fieldType,
                                model.fieldValue
                            )
                        )
                    }

                    val errorMessage = activity.getString(R.string.please_check_your_internet_connection)
                    try {

                        if (activity.isInternetAvailable()) {
                            activity.showProgress("")
                            KeyboardUtils.hideKeyboard(activity)
                            // reportDataId is set on the request only when it is non-empty, which
                            // matches the case where the date check was skipped.
                            activity.reportDataId?.let {
                                if (it.isNotEmpty()) {
                                    activity.request.reportDataId = it
                                }
                            }
                            activity.viewModel.submitReport(activity.request)
                        } else {
                            activity.showNoInternetMessage()
                        }
                    } catch (ex: Exception) {

                    }
                }
            }

            8 -> {
                val holder = target as ReportHistoryAdapter.ReportHistoryViewHolder
                // Passes the holder's absolute adapter position to itemClick. RecyclerView reports
                // this as NO_POSITION (-1) when the holder is not bound to an item.
                holder.itemClick.onItemClick(holder.absoluteAdapterPosition)
            }

            9 -> {
                // Clears the attached minutes-of-meeting form: hides the delete icon, empties the
                // stored form value and clears the image.
                val fragment = target as AddTaskFragment
                val deleteIcon =
                    fragment.mBinding.aacLayout.findViewById<AppCompatImageView>(R.id.deleteForm)

                hide(deleteIcon)
                fragment.minutesMeetingForm = ""

                val imageViewForm =
                    fragment.mBinding.aacLayout.findViewById<AppCompatImageView>(R.id.meetingImage)
                // Resource id 0 removes the current drawable from the view.
                imageViewForm.setImageResource(0)
            }

            10 -> {
                val activity = target as RBKAttendanceActivity
                // With no location, neither the request map nor the mock check is reached.
                if (activity.location == null) {
                    activity.showErrorMessage(activity.resources.getString(R.string.location_not_available_title))
                } else {
                    val map = HashMap<String, String>().apply {
                        put("latitude", activity.location?.latitude.toString())
                        put("longitude", activity.location?.longitude.toString())
                        val timestamp: Long =
                            activity.findViewById<CalendarView>(R.id.myCalenderView).firstSelectedDate.timeInMillis
                        val date = DateUtils.getDateFromEpoch(timestamp)
                        put("attendance_date", date)
                    }
                    // The mock-location check applies only when the stored is_mock_check flag is
                    // true (default false). When it is on and the fix comes from a mock provider,
                    // a dialog is shown and nothing is sent.
                    val enableMockFunctionality: Boolean =
                        PreferenceStore.YPreference.getBoolean("is_mock_check", false)
                    if (enableMockFunctionality && activity.location != null && activity.location!!.isFromMockProvider) {
                        activity.showMessageDialog(
                            activity.getString(R.string.str_alert),
                            activity.getString(R.string.str_mock_error),
                            true
                        )
                        return
                    } else {
                        val errorMessage = activity.getString(R.string.please_check_your_internet_connection)
                        try {
                            if (activity.isInternetAvailable()) {
                                activity.showProgress("")
                                KeyboardUtils.hideKeyboard(activity)
                                activity.mViewModel.callRBKAttendance(map)
                            } else {
                                activity.showNoInternetMessage()
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }

            11 -> {
                val activity = target as ActivityTourDairy
                activity.startActivity(Intent(activity, ActivityCreatePlan::class.java))
            }

            12 -> {
                val activity = target as TaldeFenMobileNumberActivity
                // The app-update check runs on every click, before the number is validated.
                activity.checkForAppUpdate()
                val editTextmobileNumber =
                    activity.findViewById<TextInputEditText>(R.id.mobile_edittext).text.toString()
                // Validation is attached to the field on each click. The request is sent only if
                // the layout then reports itself valid.
                ValidationUtils.attachValidation(
                    activity.findViewById<TextInputLayout>(R.id.mobilelayout),
                    activity.findViewById<TextInputEditText>(R.id.mobile_edittext),
                    activity
                )
                if (ValidationUtils.isLayoutValid(activity.findViewById<TextInputLayout>(R.id.mobilelayout))) {
                    // Disables the input layout so the number cannot be changed while the OTP
                    // request is pending.
                    activity.findViewById<TextInputLayout>(R.id.mobilelayout).isEnabled = false
                    val appSignatureHelper = AppSignatureHashHelper(activity)
                    //This is a special hash code which makes SMS listening possible
                    val smsHashCode = appSignatureHelper.appSignatures[0]
                    // resendOtp is "0" here, which marks this as the first OTP request. The hash
                    // lets the incoming SMS be matched to this app.
                    val requestOTP = HashMap<String, String>().apply {
                        put("mobile", editTextmobileNumber)
                        put("smsHashCode", smsHashCode)
                        put("resendOtp", "0")
                        put("deviceId", activity.getAppDeviceId())
                    }
                    val errorMessage = activity.getString(R.string.please_check_your_internet_connection)
                    try {
                        if (activity.isInternetAvailable()) {
                            activity.showProgress("")
                            KeyboardUtils.hideKeyboard(activity)
                            activity.viewModel.callOtp(requestOTP)
                        } else {
                            activity.showNoInternetMessage()
                        }
                    } catch (e: Exception) {

                    }
                }
            }

            else -> {
                (target as Lockable?)?.release()
            }
        }

    }
}
