/*
 * One View.OnClickListener serves eleven screens. Each public constructor stores its screen object
 * as target, together with a fixed kind code from 0 to 10. onClick switches on that code, casts
 * target back to the matching type and runs that screen's click logic. The screens own all state:
 * the dispatcher only reads their bindings, fields and view models and calls their methods, so a
 * screen's binding or views must exist before a click arrives. Network work is checked inline or
 * passed to screen helpers such as runIfConnected, together with an action object that carries the
 * request.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityOptionsCompat
import app.assets.AssetFilterMenuListener
import sms.AppSignatureHashHelper
import app.taskdetails.SubmitChecklistAction
import app.taskdetails.TaskDetailsFragment
import app.tourdairy.nav.OpenTourDairyFromPlan
import app.tourdairy.nav.OpenTourDairyFromRemarks
import app.ui.orEmpty
import app.taldefen.OtpLoginFragment
import app.taldefen.SaveMapToViewModel
import app.taldefen.SubmitOtpAction
import avatar.CropResultListener
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.TaskInfoBundle
import com.ns.rbkassetmanagement.ui.circle_to_square.CircleToSquareActivity
import com.ns.rbkassetmanagement.ui.feedback.FeedbackActivity
import com.ns.rbkassetmanagement.ui.notification.NotificationDetailsActivity
import com.ns.rbkassetmanagement.ui.notification.ReadMoreTextView
import com.ns.rbkassetmanagement.ui.profile.AvatarActivity
import com.ns.rbkassetmanagement.ui.profile.ProfileActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.activities.checklist.RbkCheckListActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.assets.AssetsFragment
import com.ns.rbkassetmanagement.ui.rbk_activities.tasks.create_task.AddTaskActivity
import com.ns.rbkassetmanagement.ui.tour_Dairy.ActivityCreatePlan
import com.ns.rbkassetmanagement.ui.tour_Dairy.RemarksActivity
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenMobileNumberActivity
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenOTPActivity
import app.clicks.EditTextUtils
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.utils.NetworkUtils
import java.util.HashMap

/**
 * kind picks the branch in onClick, and target is cast to the type its constructor accepted. A new
 * screen needs a new constructor with an unused code and a matching branch.
 */
class ClickDispatcher private constructor(val kind: Int, val target: Any?) : View.OnClickListener {

    /**
     * Each code must match the branch in onClick that casts target to this same type. A null
     * argument is stored as is, and the cast fails only when a click arrives.
     */
    constructor(activity: FeedbackActivity?) : this(0, activity)
    constructor(activity: NotificationDetailsActivity?) : this(1, activity)
    constructor(view: ReadMoreTextView?) : this(2, view)
    constructor(activity: AvatarActivity?) : this(3, activity)
    constructor(activity: ProfileActivity?) : this(4, activity)
    constructor(fragment: AssetsFragment?) : this(5, fragment)
    constructor(fragment: TaskDetailsFragment?) : this(6, fragment)
    constructor(activity: ActivityCreatePlan?) : this(7, activity)
    constructor(activity: RemarksActivity?) : this(8, activity)
    constructor(activity: TaldeFenMobileNumberActivity?) : this(9, activity)
    constructor(fragment: OtpLoginFragment?) : this(10, fragment)

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        // The else branch takes code 10, so any code outside 0–9 is treated as an
        // OtpLoginFragment.
        when (kind) {
            0 -> {
                val activity = target as FeedbackActivity
                // Feedback validation runs in levels. A type must be chosen; then an
                // infrastructure entry, if the chosen type has sub-types; then a condition, if
                // that entry has its own sub-types. The text field is checked only after these
                // pass.
                if (v === activity.binding!!.submitButton) {
                    val valid: Boolean
                    // Position 0 is the prompt label that FeedbackTypesCallback adds ahead of the
                    // real types, so any position below 1 means nothing is chosen.
                    if (activity.binding!!.releasedSpinner.selectedItemPosition < 1) {
                        activity.showWarningMessage(activity.getString(R.string.select_feed_back_type))
                        valid = false
                    } else {
                        val types = activity.feedbackTypes
                        // A null at any level ends the chain, and the sub-type checks below then
                        // fall through to the text check.
                        val issue = if (types != null) types[activity.selectedTypeIndex] else null
                        val issues = if (issue != null) issue.feedbackTypeList else null
                        // The infrastructure spinner is required only when the chosen type has a
                        // non-empty sub-type list.
                        if (types != null && issue != null && issues != null && issues.size > 0 && activity.binding!!.spinnerInfrastructure.selectedItemPosition < 1) {
                            activity.showWarningMessage(activity.binding!!.hintText.text.toString())
                            valid = false
                        } else if (activity.selectedInfraIndex >= 0) {
                            val sub = if (issues != null) issues[activity.selectedInfraIndex] else null
                            val subList = if (sub != null) sub.feedbackTypeList else null
                            // The same rule applies one level down: the condition spinner is
                            // required only when the chosen infrastructure entry has a non-empty
                            // sub-type list.
                            if (types != null && issue != null && issues != null && sub != null && subList != null && !subList.isEmpty() && activity.binding!!.spinnerCondition.selectedItemPosition < 1) {
                                activity.showWarningMessage(activity.getString(R.string.select_feed_back_condition))
                                valid = false
                            } else {
                                // The error text is attached to the amount field first, and
                                // isValid's result alone then decides whether the request is sent.
                                EditTextUtils.setError(
                                    activity.binding!!.amountInput, activity.binding!!.amountLayout, activity.getString(R.string.enter_feedback_here)
                                )
                                valid = EditTextUtils.isValid(activity.binding!!.amountInput)
                            }
                        } else {
                            // This is the same text check, reached when no infrastructure entry is
                            // selected.
                            EditTextUtils.setError(
                                activity.binding!!.amountInput, activity.binding!!.amountLayout, activity.getString(R.string.enter_feedback_here)
                            )
                            valid = EditTextUtils.isValid(activity.binding!!.amountInput)
                        }
                    }
                    if (valid) {
                        try {
                            // The request map is built from the form and sent through the view
                            // model only when online. Otherwise only the no-internet message is
                            // shown and nothing is sent.
                            if (activity.isInternetAvailable()) {
                                activity.showProgress("")
                                KeyboardUtils.hideKeyboard(activity)
                                activity.showProgress("")
                                val feedback = activity.buildRequestMap()
                                activity.viewModel.fetchFeedback(feedback)
                            } else {
                                activity.showNoInternetMessage()
                            }
                        } catch (e: Exception) {
                        }
                    }
                } else if (v === activity.binding!!.formContainer) {
                    // A tap on the form background only dismisses the keyboard.
                    KeyboardUtils.hideKeyboard(activity)
                }
            }

            1 -> {
                val activity = target as NotificationDetailsActivity
                // Any click routed here closes the notification details screen.
                activity.finish()
            }

            2 -> {
                val textView = target as ReadMoreTextView
                // Expanding or collapsing is left to ReadMoreTextView, which receives both the
                // text view and the clicked view.
                ReadMoreTextView.toggleState(textView, v)
            }

            3 -> {
                val activity = target as AvatarActivity
                // The camera button needs a connection before the image source picker opens with a
                // CropResultListener built around this activity.
                if (v === activity.mBinding!!.camera) {
                    if (!NetworkUtils.isNetworkAvailable(activity)) {
                        activity.showNoInternetMessage()
                    } else {
                        activity.showImageSourcePicker(CropResultListener(activity), true, true)
                    }
                } else if (v === activity.mBinding!!.avatar) {
                    val url = activity.avatarUrl
                    // The avatar opens full screen only when an avatar URL exists. A click with a
                    // null or empty URL does nothing.
                    if (url != null && !url.isEmpty()) {
                        val imageView = activity.mBinding!!.avatar
                        val image = activity.avatarUrl
                        val dContext = imageView.context
                        if (dContext != null) {
                            try {
                                // The URL travels as an intent extra, and the avatar view is the
                                // shared element, with the transition name read from a string
                                // resource.
                                val i = Intent(dContext, CircleToSquareActivity::class.java)
                                i.putExtra("PROFILE_AVATAR_TRANSISTION_URL", image)
                                val transitionName = dContext.getString(R.string.blue_name)
                                // The view's context is cast to Activity for the scene transition.
                                // Any exception while building or starting the transition is
                                // caught and printed, so the click then does nothing.
                                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    (dContext as Activity), imageView, transitionName
                                )
                                dContext.startActivity(i, options.toBundle())
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                }
            }

            4 -> {
                val activity = target as ProfileActivity
                // Tapping scrolls the profile back to the top. The null checks make this do
                // nothing before the binding exists.
                if (activity.binding != null && activity.binding!!.scrollContainer != null) {
                    activity.binding!!.scrollContainer.scrollTo(0, 0)
                }
            }

            5 -> {
                val fragment = target as AssetsFragment
                when (v.id) {
                    // The popup lists each status that has an id, using that id as the menu item
                    // id and a running counter as the order. For example, statuses with ids 3,
                    // null and 7 give items 3 (order 1) and 7 (order 2).
                    R.id.filter_Assets -> {
                        if (fragment.statusList != null) {
                            val popup = PopupMenu(fragment.requireContext(), fragment.requireView().findViewById(R.id.filter_Assets))
                            var indexer = 0
                            for (groupModel in fragment.statusList!!) {
                                if (groupModel.id != null) popup.menu.add(
                                    Menu.NONE, groupModel.id!!.toInt(), ++indexer, groupModel.name
                                )
                            }
                            // A MenuPopupHelper over the popup's menu and the same anchor is what
                            // gets shown, with icons forced on.
                            val menuHelper =
                                MenuPopupHelper(fragment.requireContext(), popup.menu as MenuBuilder, fragment.requireView().findViewById(R.id.filter_Assets))
                            menuHelper.setForceShowIcon(true)
                            menuHelper.show()
                            popup.setOnMenuItemClickListener(AssetFilterMenuListener(fragment, 2))
                        }
                    }

                    R.id.clear_FilterSelection -> {
                        // Clearing resets statusFilter to 0, blanks the selection label and
                        // reloads the list from the first page.
                        fragment.statusFilter = 0
                        val selection = fragment.requireView().findViewById<AppCompatTextView>(R.id.filter_Selection)
                        selection.text = ""
                        fragment.reloadFromFirstPage()
                    }

                    R.id.tv_CreateAsset -> {
                        fragment.openAssetForm(null)
                    }
                }
            }

            6 -> {
                val fragment = target as TaskDetailsFragment
                // Every task-details button needs a connection. Offline, only dismissNoInternet is
                // called, whichever button was pressed.
                if (NetworkUtils.isNetworkAvailable(fragment.context)) {
                    when (v.id) {
                        R.id.fab_edit, R.id.btn_edit -> {
                            // The edit screen gets the task's activity id, type and name, plus the
                            // task and its details, in one TaskInfoBundle. A null task leaves
                            // those three fields null.
                            val info =
                                TaskInfoBundle.TaskInfoBuilder().setActivityId(fragment.task?.actId).setActivityType(fragment.task?.mActType).setActivityName(fragment.task?.actName)
                                    .setTask(fragment.task).setTaskDetails(fragment.taskDetails).build()
                            fragment.startActivity(AddTaskActivity.createIntent(fragment.context, info))
                        }

                        R.id.fab_complete -> fragment.showDialog(fragment.getString(R.string.want_to_complete_the_task))
                        R.id.btn_punchOut -> {
                            // A task whose visited flag is false must have its checklist submitted
                            // first while hasSubmitted is false. Otherwise, and also when the task
                            // or its visited flag is null or true, the location check runs
                            // directly.
                            if (fragment.task?.visited == false) {
                                if (!fragment.hasSubmitted) {
                                    fragment.runIfConnected(fragment.getString(R.string.required_internet), SubmitChecklistAction(fragment))
                                } else {
                                    fragment.checkLocation()
                                }
                            } else {
                                fragment.checkLocation()
                            }
                        }

                        R.id.btn_checklist -> {
                            val intent = Intent(fragment.requireActivity(), RbkCheckListActivity::class.java)
                            // The current checklist answers go with the intent, and the fragment's
                            // activityLauncher starts the checklist screen.
                            intent.putExtra("checklist_answers", fragment.mViewModel.checklistAnswers)
                            fragment.activityLauncher.launch(intent)
                        }
                    }
                } else {
                    fragment.dismissNoInternet()
                }
            }

            7 -> {
                val activity: ActivityCreatePlan = target as ActivityCreatePlan
                // The confirmation alert is shown on every click, with OpenTourDairyFromPlan
                // passed to the alert as its action.
                activity.showDismissableAlert(
                    "Your Plan for the week has been created successfully",
                    activity.getString(R.string.alert_ok),
                    OpenTourDairyFromPlan(activity)
                )
            }

            8 -> {
                val activity: RemarksActivity = target as RemarksActivity
                // The success alert appears only when validateInputs returns true; otherwise the
                // click does nothing here.
                if (activity.validateInputs()) {
                    activity.showDismissableAlert(
                        "Your response Submitted Successfully",
                        activity.getString(R.string.alert_ok),
                        OpenTourDairyFromRemarks(activity)
                    )
                }
            }

            9 -> {
                val activity: TaldeFenMobileNumberActivity = target as TaldeFenMobileNumberActivity
                // The click only asks the activity to request a phone number hint.
                activity.requestPhoneHint()
            }

            else -> {
                val fragment: OtpLoginFragment = target as OtpLoginFragment
                when (v.id) {
                    // Going back works only when the fragment is hosted by TaldeFenOTPActivity.
                    R.id.go_back_textview -> if (fragment.activity is TaldeFenOTPActivity) {
                        (fragment.activity as TaldeFenOTPActivity).returnToMobileNumber()
                    }

                    // Resend sends the same mobile number and device id as login, plus the first
                    // app signature hash and resendOtp set to 1. It is skipped when the fragment
                    // has no view model.
                    R.id.resend_otp_textview -> if (fragment.viewModel != null) {
                        val appSignatureHashHelper = AppSignatureHashHelper(fragment.requireActivity())
                        val signature = appSignatureHashHelper.appSignatures[0]
                        val loginRequestMap = HashMap<String, String>()
                        // orEmpty keeps a null mobile number out of the map.
                        loginRequestMap["mobile"] = orEmpty(fragment.mobileNumber)
                        loginRequestMap["deviceId"] = fragment.getDeviceId()
                        loginRequestMap["smsHashCode"] = signature
                        loginRequestMap["resendOtp"] = "1"
                        fragment.runIfConnected(fragment.getString(R.string.required_internet), SubmitOtpAction(fragment, loginRequestMap))
                    }

                    // Login goes ahead only when each of the four OTP boxes holds exactly one
                    // character; otherwise a warning is shown.
                    R.id.vaa_login_button -> if ((fragment.requireView().findViewById<View?>(R.id.one_et) as AppCompatEditText).text.toString().length == 1 && (fragment.requireView()
                            .findViewById<View?>(R.id.two_et) as AppCompatEditText
                            ).text.toString().length == 1 && (fragment.requireView().findViewById<View?>(R.id.three_et) as AppCompatEditText).text.toString().length == 1 && (fragment.requireView()
                            .findViewById<View?>(R.id.four_et) as AppCompatEditText).text.toString().length == 1
                    ) {
                        val loginRequestMap = HashMap<String, String>()
                        loginRequestMap["mobile"] = orEmpty(fragment.mobileNumber)
                        val otpBuilder = StringBuilder()
                        val otpDigits = arrayOf<AppCompatEditText>(
                            fragment.requireView().findViewById(R.id.one_et),
                            fragment.requireView().findViewById(R.id.two_et),
                            fragment.requireView().findViewById(R.id.three_et),
                            fragment.requireView().findViewById(R.id.four_et)
                        )
                        // The digits join in box order; for example, boxes holding 4, 0, 9 and 2
                        // give the otp 4092.
                        for (i in 0..3) {
                            otpBuilder.append(otpDigits.get(i).text.toString())
                        }
                        val opt = otpBuilder.toString()
                        loginRequestMap["otp"] = opt
                        loginRequestMap["deviceId"] = fragment.getDeviceId()

                        // The map is handed to SaveMapToViewModel through runIfConnected, which
                        // also receives the no-connection message.
                        fragment.runIfConnected(fragment.getString(R.string.required_internet), SaveMapToViewModel(fragment, loginRequestMap))
                    } else {
                        fragment.showWarningMessage(fragment.resources.getString(R.string.please_enter_proper_opt))
                    }
                }
            }
        }
    }
}
