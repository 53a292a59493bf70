/*
 * A single View.OnClickListener that carries many unrelated click behaviours, chosen by an integer
 * kind fixed when the listener is built. Each secondary constructor stores its two inputs untyped
 * in target and arg and picks a kind from their parameter types. onClick then switches on that
 * kind and casts target and arg back to those types before acting. The actions are: forwarding
 * list positions or items to adapter callbacks, toggling row selection or expansion, navigating,
 * submitting a hiring form, opening links, PDFs or images, and dismissing dialogs while finishing
 * their screens.
 */
package app.auth.observers

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar

import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import lansavel.polambadi.data.response.Data
import lansavel.polambadi.data.response.GroupListItem
import lansavel.polambadi.data.response.RbkWeekListItem
import lansavel.polambadi.ui.week3.act_one_agroeco.CreateAgroEcoByGroupFragment

import app.callbacks.FarmerListAdapter
import app.chc.forms.ChcOrderDetailsFragment
import app.enrollment.rbk.RbkEnrollmentFragment
import app.torrovik.ui.TorroVikAdapter
import app.farmers.FarmersAdapter
import app.task.create.AddTaskFragment
import app.taskdetails.TaskDetailsFragment
import app.ui.makeVisible
import app.ui.showToast
import app.ui.toJson
import app.weeks.WeekListAdapter
import app.calendar.CalendarAdapter
import solnorex.AgroEcoSystemAnalysisAction
import solnorex.SolnoRexAdapter
import model.calendar.CalendarItem

import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.task.details.TaskDetails
import com.ns.rbkassetmanagement.ui.activity_details.ActivityDetailsActivity
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringResponse
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringtRequestData
import com.ns.rbkassetmanagement.ui.circle_to_square.CircleToSquareActivity
import com.ns.rbkassetmanagement.ui.notification.NotificationDetailsActivity
import com.ns.rbkassetmanagement.ui.notification.PDFLoadActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.report.details.ReportDetailsActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.tasks.create_task.AddTaskActivity
import com.ns.rbkassetmanagement.ui.rbk_attendance.RBKAttendanceActivity
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

import java.util.Date

/**
 * The primary constructor is private, so kind can only come from the secondary constructors below;
 * this keeps every kind matched with the exact types its branch casts to.
 */
class DispatchClickListener private constructor(
    val kind: Int,
    val target: Any?,
    val arg: Any?,
) : View.OnClickListener {
    /**
     * The casts in each branch are unchecked and rely on the kind-to-type pairing made by the
     * constructors; target and arg are read at click time, not when the listener is built.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val clickListener = this.target as SeasonAdapter.OnSeasonClickListener
                val holder = this.arg as SeasonAdapter.SeasonViewHolder

                // The position is read from the holder on each click, so it reflects the row's
                // current place in the adapter rather than the one it had when bound.
                clickListener.onPositionClicked(holder.adapterPosition)
            }
            1 -> {
                val holder = this.target as FarmersAdapter.FarmerViewHolder
                val _this = this.arg as FarmersAdapter
                // The adapter's itemBinding remembers the last selected row, so at most one check
                // icon is left visible by this branch.
                holder.binding.rightIcon.makeVisible()
                // Hiding is skipped when the same row is clicked twice. For example, clicking row
                // A and then row B hides A's icon and stores B.
                if (_this.itemBinding != null && _this.itemBinding != holder.binding) {
                    _this.itemBinding?.rightIcon?.setVisibility(View.INVISIBLE)
                    _this.itemBinding?.rightIcon?.setVisibility(View.INVISIBLE)
                }
                _this.itemBinding = holder.binding
            }
            2 -> {
                val clickListener = this.target as WeekListAdapter.OnWeekClickListener
                // A null week is passed to the callback unchanged.
                val week = this.arg as RbkWeekListItem?
                clickListener.onWeekSelected(week)
            }
            3 -> {
                val _this = this.target as FarmerListAdapter
                val holder = this.arg as FarmerListAdapter.FarmerViewHolder
                // This toggles expansion. If row 5 is expanded and clicked again, its crop list is
                // visible, so expandedPosition becomes -1. Clicking row 3 instead sets it to 3,
                // and a full rebind lets every row redraw against the new value.
                _this.expandedPosition = if (holder.cropsList.isVisible) -1 else holder.adapterPosition
                _this.notifyDataSetChanged()
            }
            4 -> {
                val clickListener = this.target as TorroVikAdapter.FarmerClickListener
                val holder = this.arg as TorroVikAdapter.FarmerViewHolder
                clickListener.onFarmerClick(holder.adapterPosition)
            }
            5 -> {
                val clickListener = this.target as SolnoRexAdapter.OnGroupClickListener
                val group = this.arg as GroupListItem
                clickListener.onGroupClick(group)
            }
            6 -> {
                val _this = this.target as CreateAgroEcoByGroupFragment
                val group = this.arg as Data
                // The selected group travels to the next destination as a JSON string produced by
                // toJson, not as an object.
                _this.findNavController()
                    .navigate(
                        AgroEcoSystemAnalysisAction(
                            group = group.toJson(),
                        ),
                    )
            }
            7 -> {
                val _this = this.target as ChcOrderDetailsFragment
                val response =
                    this.arg as ChcHiringResponse

                // The status spinner text decides the path. "Yes" sends HIRED, "No" needs a reason
                // first, and any other text only shows "Select Status". The matches are exact,
                // case-sensitive string comparisons.
                if (_this.binding.statusSpinner.selectedItem.toString() == "Yes") {
                    val mActivity = _this.activity as YSRBaseActivity
                    val msg = mActivity.getString(R.string.please_check_your_internet_connection)
                    try {
                        // Nothing is sent without connectivity. When the check fails, only the
                        // no-internet message is shown and no progress indicator appears.
                        if (mActivity.isInternetAvailable()) {
                            mActivity.showProgress("")
                            KeyboardUtils.hideKeyboard(mActivity)
                            val requestData =
                                ChcHiringtRequestData(
                                    hireStatus = "HIRED",
                                    chcId = response.id,
                                )
                            // The request carries only the hire status and the CHC id taken from
                            // the response the listener was built with.
                            _this.mViewModel.saveHiringForm(requestData)
                        } else {
                            mActivity.showNoInternetMessage()
                        }
                    } catch (ex: Exception) {
                    }
                } else if (_this.binding.statusSpinner.selectedItem.toString() == "No") {
                    // "select reason" is the placeholder entry. While it is still chosen, no
                    // request is built and the "Select reason" message is shown instead.
                    if (_this.binding.reasonSpinner.selectedItem.toString() != "select reason") {
                        // For "Others", the free text typed in otherReasonLayout is sent as
                        // reject_reason, together with the spinner text as reason.
                        if (_this.binding.reasonSpinner.selectedItem.toString() == "Others") {
                            val mActivity = _this.activity as YSRBaseActivity
                            val msg =
                                mActivity.getString(R.string.please_check_your_internet_connection)
                            try {
                                if (mActivity.isInternetAvailable()) {
                                    mActivity.showProgress("")
                                    KeyboardUtils.hideKeyboard(mActivity)
                                    val requestData =
                                        ChcHiringtRequestData(
                                            hireStatus = "NOT_HIRED",
                                            chcId = response.id,
                                            reject_reason = _this.binding.otherReasonLayout.editText?.text.toString(),
                                            reason = _this.binding.reasonSpinner.selectedItem.toString(),
                                        )
                                    _this.mViewModel.saveHiringForm(requestData)
                                } else {
                                    mActivity.showNoInternetMessage()
                                }
                            } catch (ex: Exception) {
                            }
                        } else {
                            // Any other real reason is sent as the spinner text alone, with no
                            // reject_reason.
                            val mActivity = _this.activity as YSRBaseActivity
                            val msg =
                                mActivity.getString(R.string.please_check_your_internet_connection)
                            try {
                                if (mActivity.isInternetAvailable()) {
                                    mActivity.showProgress("")
                                    KeyboardUtils.hideKeyboard(mActivity)
                                    val requestData =
                                        ChcHiringtRequestData(
                                            hireStatus = "NOT_HIRED",
                                            chcId = response.id,
                                            reason = _this.binding.reasonSpinner.selectedItem.toString(),
                                        )
                                    _this.mViewModel.saveHiringForm(requestData)
                                } else {
                                    mActivity.showNoInternetMessage()
                                }
                            } catch (ex: Exception) {
                            }
                        }
                    } else {
                        val mActivity = _this.activity as YSRBaseActivity
                        // The message is shown on the activity's rootView in the error colour, and
                        // no network call is made.
                        DialogUtils.showMessage(
                            mActivity.rootView,
                            R.color.error_color,
                            "Select reason",
                        )
                    }
                } else {
                    val mActivity = _this.activity as YSRBaseActivity
                    DialogUtils.showMessage(
                        mActivity.rootView,
                        R.color.error_color,
                        "Select Status",
                    )
                }
            }
            8 -> {
                val mDialog = this.target as Dialog?
                val mBinding = this.arg as RbkEnrollmentFragment

                // The dialog may be null and is then skipped. If the fragment is no longer
                // attached, activity is null and nothing is finished.
                mDialog?.dismiss()
                mBinding.activity?.finish()
            }
            9 -> {
                val value = this.target as String
                val activity = this.arg as NotificationDetailsActivity
                try {
                    // The stored string is parsed as a URI and handed to whatever app handles
                    // ACTION_VIEW. If starting it throws, for example because no app can open the
                    // link, a toast is shown instead.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value)))
                } catch (ex: Exception) {
                    activity.showToast("Not a valid link")
                }
            }
            10 -> {
                val pdf = this.target as String?
                val activity = this.arg as PDFLoadActivity
                // A null PDF reference makes the click do nothing. Otherwise the progress bar is
                // shown after loadPdf is called.
                pdf?.let {
                    activity.loadPdf(it)
                    activity.findViewById<ProgressBar>(R.id.pdfProgress).visibility = View.VISIBLE
                }
            }
            11 -> {
                val mDialog = this.target as Dialog
                val activity = this.arg as ReportDetailsActivity
                // The dialog is dismissed before its host activity finishes.
                mDialog.dismiss()
                activity.finish()
            }
            12 -> {
                val mDialog = this.target as Dialog?
                val mBinding = this.arg as AddTaskFragment
                mDialog?.dismiss()
                // When the fragment is attached, its activity must be an AddTaskActivity for this
                // cast to succeed. The details screen kept in
                // ActivityDetailsActivity.currentActivity is also closed if one is set.
                if (mBinding.isAdded) {
                    (mBinding.activity as AddTaskActivity).finish()
                    ActivityDetailsActivity.currentActivity?.finish()
                }
                // This runs whether or not the fragment is attached; it does nothing when activity
                // is null.
                mBinding.activity?.finish()
            }
            13 -> {
                val fragment = this.target as TaskDetailsFragment
                val listItem = this.arg as TaskDetails
                // The meeting form image view serves as the shared element for the transition into
                // the full-image screen.
                val profileImage = fragment.mBinding.meetingFormIV
                val minutes_meeting_form_url = listItem.minutes_meeting_form_url
                // Without a context the click is ignored.
                profileImage.context?.let { context ->
                    try {
                        val intent =
                            Intent(context, CircleToSquareActivity::class.java).apply {
                                // The minutes-of-meeting URL is passed under this extra key and
                                // may be null if the task has none.
                                putExtra(
                                    "PROFILE_AVATAR_TRANSISTION_URL",
                                    minutes_meeting_form_url,
                                )
                            }

                        // Now open the activity with shared element transition
                        val options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                context as Activity,
                                profileImage,
                                context.getString(R.string.blue_name),
                            )
                        // The transition name comes from a string resource, so the receiving
                        // screen's shared view must use that same name for the animation to pair
                        // up. A context that is not an Activity fails the cast and lands in the
                        // catch below.
                        context.startActivity(intent, options.toBundle())
                    } catch (ex: Exception) {
                        // Failures are only printed to the log; the user sees no message.
                        ex.printStackTrace()
                    }
                }
            }
            14 -> {
                val mDialog = this.target as Dialog?
                val li = this.arg as TaskDetailsFragment
                mDialog?.dismiss()
                // This finishes the screen hosting the task details once the dialog is gone.
                li.activity?.finish()
            }
            15 -> {
                val mDialog = this.target as Dialog
                val activity = this.arg as RBKAttendanceActivity
                mDialog.dismiss()
                // The dialog is dismissed and the attendance screen then finishes, in that order.
                activity.finish()
            }
            16 -> {
                val mDialog = this.target as Dialog
                val activity = this.arg as YSRBaseActivity
                mDialog.dismiss()
                // The dialog closes first. The retry callback runs only if the activity has a
                // cropListener set.
                activity.cropListener?.onRetry()
            }
            else -> {
                // Only the calendar constructor produces a kind that no branch above matches, so
                // this branch handles it.
                val _this = this.target as CalendarAdapter
                val item = this.arg as CalendarItem

                val date: Date = item.date
                // The selected date is stored before the listener is told and before all rows are
                // rebound, so the rebind can draw the new selection.
                _this.selectedDate = date
                _this.listener.onDateClick(date)
                _this.notifyDataSetChanged()
            }
        }
    }

    /**
     * Each constructor is selected by Kotlin overload resolution on both parameter types. Callers
     * pass target and arg, and the kind follows from which pair they used.
     */
    constructor(
        target: SeasonAdapter.OnSeasonClickListener,
        arg: SeasonAdapter.SeasonViewHolder,
    ) : this(0, target, arg)

    constructor(
        target: FarmersAdapter.FarmerViewHolder,
        arg: FarmersAdapter,
    ) : this(1, target, arg)

    constructor(
        target: WeekListAdapter.OnWeekClickListener,
        arg: RbkWeekListItem?,
    ) : this(2, target, arg)

    constructor(
        target: FarmerListAdapter,
        arg: FarmerListAdapter.FarmerViewHolder,
    ) : this(3, target, arg)

    constructor(
        target: TorroVikAdapter.FarmerClickListener,
        arg: TorroVikAdapter.FarmerViewHolder,
    ) : this(4, target, arg)

    constructor(
        target: SolnoRexAdapter.OnGroupClickListener,
        arg: GroupListItem,
    ) : this(5, target, arg)

    constructor(
        target: CreateAgroEcoByGroupFragment,
        arg: Data,
    ) : this(6, target, arg)

    constructor(
        target: ChcOrderDetailsFragment,
        arg: ChcHiringResponse,
    ) : this(7, target, arg)

    /**
     * The nullable Dialog overloads accept a dialog that may not exist; their branches skip
     * dismiss when it is null.
     */
    constructor(
        target: Dialog?,
        arg: RbkEnrollmentFragment,
    ) : this(8, target, arg)

    constructor(
        target: String,
        arg: NotificationDetailsActivity,
    ) : this(9, target, arg)

    /**
     * This overload is told apart from the one above only by the nullable String and the different
     * activity type.
     */
    constructor(
        target: String?,
        arg: PDFLoadActivity,
    ) : this(10, target, arg)

    constructor(
        target: Dialog,
        arg: ReportDetailsActivity,
    ) : this(11, target, arg)

    constructor(
        target: Dialog?,
        arg: AddTaskFragment,
    ) : this(12, target, arg)

    constructor(
        target: TaskDetailsFragment,
        arg: TaskDetails,
    ) : this(13, target, arg)

    constructor(
        target: Dialog?,
        arg: TaskDetailsFragment,
    ) : this(14, target, arg)

    constructor(
        target: Dialog,
        arg: RBKAttendanceActivity,
    ) : this(15, target, arg)

    constructor(
        target: Dialog,
        arg: YSRBaseActivity,
    ) : this(16, target, arg)

    /**
     * Kind 17 has no branch of its own and is handled by the else branch of onClick.
     */
    constructor(
        target: CalendarAdapter,
        arg: CalendarItem,
    ) : this(17, target, arg)
}
