/*
 * Routes clicks from many screens through one View.OnClickListener: each public constructor
 * accepts one owner type and stores it with a matching kind code, and onClick switches on that
 * code and casts target back to the same type. Because the primary constructor is private, kind
 * and target always agree, so each cast in onClick matches the type its constructor accepted. A
 * branch either starts a screen, navigates, validates a form and hands work to the owner's
 * showMessage, or calls back into the owner. The hiring form's continue path is split out into
 * openHiringSummary.
 */
package app.clicks

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import app.welsator.EnableEditingTask
import lansavel.polambadi.ui.week1.activity4.WelsaTorFragment
import lansavel.polambadi.ui.groupcreation.CreateGroupFragment
import lansavel.polambadi.ui.week2.activity1.FragmentAddSoilTestResult
import lansavel.polambadi.ui.week14.AddFieldActivity
import androidx.navigation.fragment.findNavController
import app.farmers.ActionFarmersFragmentToAddFarmersFragment
import app.gaps.SubmitGapsAction
import app.subactivity.addSubActivityCoroutine
import app.ui.Prefs
import app.ui.getTrimmedText
import app.ui.showToast
import app.weeks.WeekListAdapter
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.YSRPolambadiHomeActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.performance.PerformanceActivity
import evtero.AddDiseaseSaveAction
import kotlinx.coroutines.launch
import lansavel.polambadi.data.request.AddGapsRequest
import lansavel.polambadi.data.request.AddSubActivityRequest
import lansavel.polambadi.ui.FragmentNoInternet
import lansavel.polambadi.ui.home.AddActivity
import lansavel.polambadi.ui.home.activity.ActivitiesFragmentPolambadi
import lansavel.polambadi.ui.home.farmer.FarmersFragment
import lansavel.polambadi.ui.home.weeks.WeeksFragment
import lansavel.polambadi.ui.obrelix.WeekDatesConfigurationActivity
import lansavel.polambadi.ui.week1.activity5.AddGapsFragment
import lansavel.polambadi.ui.week2.activity2.AddNewSubActivityFragment
import lansavel.polambadi.ui.week3.activity1.AddDiseaseFragment

/**
 * The second multi-owner click listener beside ClickDispatcher: each constructor fixes the kind
 * from the owner's type, and onClick casts the owner back to it.
 */
class ClickHandler private constructor(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * The codes only need to be distinct, not contiguous or ordered: onClick compares kind against
     * them, so two equal values would send one owner into another owner's branch and its cast.
     */
    private companion object {
        const val K_RBK_HOME = 0
        const val K_WEEK_DATES = 1
        const val K_ADD_ACTIVITY = 2
        const val K_ADD_FARMER = 3
        const val K_WEEK_FROM_DATE = 4
        const val K_RETRY = 5
        const val K_SAVE_DISEASE = 6
        const val K_SAVE_GAP = 7
        const val K_ADD_SUB_ACTIVITY = 8
        const val K_EDIT_SURVEYS = 20
        const val K_SUBMIT_GROUPS = 21
        const val K_NEW_SOIL_RESULT = 22
        const val K_FIELD_CANCEL = 23
        const val K_ACTIVITY_DETAILS = 9
        const val K_ASSET_EDIT = 10
        const val K_CERTIFICATE_PDF = 11
        const val K_CHC_FARMER_BACK = 12
        const val K_CHC_LOAN_HISTORY = 13
        const val K_CHC_HIRING_FORM = 14

        /** Request code of the asset form opened from the asset details. */
        const val REQUEST_ASSET_FORM = 1000

        /** Request code of AddActivity; any result reloads the weeks. */
        const val REQUEST_ADD_ACTIVITY = 519
    }

    /**
     * Each constructor is the only way to build a handler for its owner type; adding an owner
     * means adding a kind code, a constructor and an onClick branch together.
     */
    constructor(value: YSRPolambadiHomeActivity) : this(K_RBK_HOME, value)

    constructor(value: WeeksFragment) : this(K_WEEK_DATES, value)

    constructor(value: ActivitiesFragmentPolambadi) : this(K_ADD_ACTIVITY, value)

    constructor(value: FarmersFragment) : this(K_ADD_FARMER, value)

    constructor(value: WeekListAdapter.WeekViewHolder) : this(K_WEEK_FROM_DATE, value)

    constructor(value: FragmentNoInternet) : this(K_RETRY, value)

    constructor(value: AddDiseaseFragment) : this(K_SAVE_DISEASE, value)

    constructor(value: AddGapsFragment) : this(K_SAVE_GAP, value)

    constructor(value: AddNewSubActivityFragment) : this(K_ADD_SUB_ACTIVITY, value)

    constructor(value: WelsaTorFragment) : this(K_EDIT_SURVEYS, value)

    constructor(value: CreateGroupFragment) : this(K_SUBMIT_GROUPS, value)

    constructor(value: FragmentAddSoilTestResult) : this(K_NEW_SOIL_RESULT, value)

    constructor(value: AddFieldActivity) : this(K_FIELD_CANCEL, value)

    constructor(value: app.activitydetails.ui.ActivityDetailsFragment) : this(K_ACTIVITY_DETAILS, value)

    constructor(value: app.assetdetails.AssetsDetailsFragment) : this(K_ASSET_EDIT, value)

    constructor(value: com.ns.rbkassetmanagement.ui.certificate.CertificateActivity) : this(K_CERTIFICATE_PDF, value)

    constructor(value: app.chc.forms.ChcFarmerDetailsFragment) : this(K_CHC_FARMER_BACK, value)

    constructor(value: app.chc.forms.ChcBankLoanHistoryFragment) : this(K_CHC_LOAN_HISTORY, value)

    constructor(value: app.chc.forms.HiringImplementFragment) : this(K_CHC_HIRING_FORM, value)

    /**
     * Dispatch is by the kind fixed at construction, not by the clicked view, except in the two
     * CHC branches that share one handler over several views.
     */
    override fun onClick(view: View) {
        when (kind) {
            K_RBK_HOME -> {
                // The RBK card opens the RBK side's home screen.
                val activity = target as YSRPolambadiHomeActivity
                activity.startActivity(Intent(activity, PerformanceActivity::class.java))
            }

            K_WEEK_DATES -> {
                // Week dates can be changed until week three is completed (see
                // WeeksFragment.updateWeekThreeButton).
                val fragment = target as WeeksFragment
                fragment.startActivity(Intent(fragment.requireContext(), WeekDatesConfigurationActivity::class.java))
            }

            K_ADD_ACTIVITY -> {
                // The fragment reloads the weeks on any result.
                val fragment = target as ActivitiesFragmentPolambadi
                // The result comes back to the fragment's onActivityResult under request code 519.
                fragment.startActivityForResult(
                    Intent(fragment.requireContext(), AddActivity::class.java),
                    REQUEST_ADD_ACTIVITY
                )
            }

            K_ADD_FARMER -> {
                // Mode 111 opens the farmer form empty, for adding.
                val fragment = target as FarmersFragment
                fragment.findNavController().navigate(ActionFarmersFragmentToAddFarmersFragment("", 111))
            }

            K_WEEK_FROM_DATE -> {
                // The label opens the same date picker as the date itself.
                val holder = target as WeekListAdapter.WeekViewHolder
                // performClick runs whatever listener tvTitle has, so the label follows any change
                // to the date click without code here.
                holder.binding.tvTitle.performClick()
            }

            K_RETRY -> {
                val fragment = target as FragmentNoInternet
                // Retry is the same as pressing back on the no-internet screen.
                fragment.requireActivity().onBackPressed()
            }

            K_SAVE_DISEASE -> {
                val fragment = target as AddDiseaseFragment
                // Checks run in order and stop at the first failure: no items gives a toast, then
                // a visible but blank total gives a field error; a hidden total field is never
                // required.
                if (fragment.itemCount <= 0) {
                    fragment.showToast(fragment.getString(R.string.please_select_item))
                } else if (fragment.mBinding.etTotalNumber.visibility == View.VISIBLE && fragment.mBinding.etTotalNumber.getTrimmedText().isEmpty()) {
                    fragment.mBinding.etTotalNumber.error = fragment.getString(R.string.please_enter_value)
                } else {
                    fragment.showMessage(action = AddDiseaseSaveAction(fragment))
                }
            }

            K_SAVE_GAP -> {
                val fragment = target as AddGapsFragment
                // Only the trimmed description is checked, so whitespace alone counts as empty.
                val description = fragment.mBinding.etGaps.getTrimmedText()
                if (description.isEmpty()) {
                    fragment.mBinding.etGaps.error = fragment.getString(R.string.please_enter_value)
                } else {
                    // pgiItem is changed in place before the request is built, so the fragment's
                    // item keeps the new description, type and saveType whatever happens to the
                    // submission.
                    val item = fragment.pgiItem
                    item.description = description
                    item.type = fragment.gapsMode
                    // Mode 333 edits the entry given in the arguments; other modes add one.
                    item.saveType = if (fragment.navArgs.typeOfMode == 333) "EDIT" else "ADD"
                    // The request carries a one-item list and the activity id stored under
                    // rbk_activity_id, as text.
                    val request = AddGapsRequest(
                        arrayListOf(item),
                        Prefs.getInt("rbk_activity_id").toString()
                    )
                    fragment.showProgress()
                    fragment.showMessage(action = SubmitGapsAction(fragment, request))
                }
            }

            K_EDIT_SURVEYS -> {
                // Edit opens every survey of the list for changes.
                val fragment = target as WelsaTorFragment
                fragment.showProgress()
                // post queues the task on the main thread's message queue, so it runs only after
                // this click handling has returned, with the progress indicator already set just
                // before.
                Handler(Looper.getMainLooper()).post(EnableEditingTask(fragment))
            }

            K_SUBMIT_GROUPS -> {
                // Completes the group creation of the preliminary activity
                // (pb/preliminary-farmer/complete); the answer arrives on submitStatus.
                val fragment = target as CreateGroupFragment
                // Progress and the submit call are inside the block given to showMessage, not run
                // at this point.
                fragment.showMessage {
                    fragment.showProgress()
                    fragment.preliminaryGroupsViewModel.groupsSubmit(Prefs.getInt("preliminary_activity_id"))
                }
            }

            K_NEW_SOIL_RESULT -> {
                // Starts an empty result form.
                val fragment = target as FragmentAddSoilTestResult
                fragment.populateFormItems()
            }

            K_FIELD_CANCEL -> {
                // Cancel takes the back path, which asks before dropping entered values.
                val fragment = target as AddFieldActivity
                fragment.requireActivity().onBackPressed()
            }

            K_ADD_SUB_ACTIVITY -> {
                val fragment = target as AddNewSubActivityFragment
                // A blank or whitespace-only name stops here with a field error; nothing is sent.
                val name = fragment.mBinding.etActivityName.getTrimmedText()
                if (name.isEmpty()) {
                    fragment.mBinding.etActivityName.error = fragment.getString(R.string.enter_activity_name)
                } else {
                    // level is always SUB_ACTIVITY here, and the activity and week ids come from
                    // the fragment's navigation arguments.
                    val request = AddSubActivityRequest()
                    request.name = name
                    request.level = "SUB_ACTIVITY"
                    request.rbkActivityId = fragment.navArgs.rbkid
                    request.rbkWeekId = fragment.navArgs.rbkweekid
                    fragment.showMessage {
                        fragment.showProgress()
                        // Launching with the view model's exceptionHandler routes a failure thrown
                        // by addSubActivityCoroutine to that handler instead of the scope's
                        // default handling.
                        fragment.viewModel.scope.launch(fragment.viewModel.exceptionHandler) {
                            addSubActivityCoroutine(request, fragment.viewModel)
                        }
                    }
                }
            }

            K_ACTIVITY_DETAILS -> {
                // The picture opens full size; the add button starts a task for this activity.
                (target as app.activitydetails.ui.ActivityDetailsFragment).onDetailsClick(view)
            }

            K_ASSET_EDIT -> {
                // The details card opens the asset form on this asset; the fragment closes its
                // screen whatever the form returns.
                val fragment = target as app.assetdetails.AssetsDetailsFragment
                val intent = Intent(fragment.context, com.ns.rbkassetmanagement.ui.create_new_assets.CreateNewAssetActivity::class.java)
                // The asset and both lists travel as extras under these names, which the form
                // screen must read back by the same keys.
                intent.putExtra("mAssets", fragment.asset)
                intent.putExtra("categoryList", fragment.categoryList)
                intent.putExtra("statusList", fragment.statusList)
                // The result arrives in the fragment's onActivityResult with request code 1000.
                fragment.startActivityForResult(intent, REQUEST_ASSET_FORM)
            }

            K_CERTIFICATE_PDF -> {
                // The download button writes the certificate PDF.
                (target as com.ns.rbkassetmanagement.ui.certificate.CertificateActivity).requestPdf()
            }

            K_CHC_FARMER_BACK -> {
                // The farmer details were added over the list; back removes them.
                (target as app.chc.forms.ChcFarmerDetailsFragment).activity?.supportFragmentManager?.popBackStack()
            }

            K_CHC_LOAN_HISTORY -> {
                val fragment = target as app.chc.forms.ChcBankLoanHistoryFragment
                // The cast assumes the fragment sits in a YSRBaseActivity; the bank-loan branch
                // further assumes CHCBankLoanActivity.
                val activity = fragment.activity as com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
                // when(view) compares the clicked view with the binding's views, so a click from
                // any other view falls through and does nothing.
                when (view) {
                    // The date fields pick the bounds of the history.
                    fragment.binding.fromDateText, fragment.binding.toDateText ->
                        activity.showDatePicker(app.chc.forms.ChcDateSelectListener(fragment, view as android.widget.TextView))
                    fragment.binding.ivBack -> activity.onBackPressed()
                    fragment.binding.ivFinish -> activity.startActivity(YSRPolambadiHomeActivity.createIntent(activity))
                    // The bank-loan tab goes back to the loan form.
                    fragment.binding.tvBankLoan ->
                        (activity as com.ns.rbkassetmanagement.ui.chc.activities.CHCBankLoanActivity).openStepOneFragment()
                }
            }

            K_CHC_HIRING_FORM -> {
                val fragment = target as app.chc.forms.HiringImplementFragment
                val activity = fragment.activity as com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
                // This branch keys on view ids instead of binding fields; ids not listed are
                // ignored.
                when (view.id) {
                    R.id.btn_chc_implement_summary_continue -> openHiringSummary(fragment)
                    R.id.tv_chc_date_hire ->
                        activity.showDatePicker(app.chc.forms.HireDateSelectedListener(fragment, view as android.widget.TextView))
                    R.id.btnOrdersListForm ->
                        (activity as com.ns.rbkassetmanagement.ui.chc.activities.CHCHiringActivity).openOrdersListFragment()
                    R.id.iv_back_chcmode_hiring -> activity.onBackPressed()
                }
            }
        }
    }

    /**
     * The hiring form's continue: every field must be filled (the empty ones are marked), then
     * the hiring request and the implement/RBK names go to ChcHiringSummaryFragment, which
     * submits them.
     */
    private fun openHiringSummary(fragment: app.chc.forms.HiringImplementFragment) {
        // Fields are looked up by id on the fragment's root view, so this must run while that view
        // exists; requireView throws otherwise.
        val root = fragment.requireView()
        // text returns the trimmed content, or an empty string when the view has no text, so a
        // blank field reads as empty.
        fun text(id: Int) = root.findViewById<android.widget.TextView>(id).text?.toString()?.trim().orEmpty()
        fun spinner(id: Int) = root.findViewById<androidx.appcompat.widget.AppCompatSpinner>(id)
        val implementPosition = spinner(R.id.chc_hiring_implement_spinner).selectedItemPosition
        val rbkPosition = spinner(R.id.chc_hiring_RBK_spinner).selectedItemPosition
        val chcPosition = spinner(R.id.chc_hiring_chc_name_spinner).selectedItemPosition
        val usagePosition = spinner(R.id.chc_spinner_usage_time_type_hire).selectedItemPosition
        val requiredFields = listOf(
            R.id.et_chc_hire_famer_name, R.id.etMobileNumberHiring, R.id.et_chc_hire_village_name,
            R.id.et_chc_famer_benefitted_by_hire, R.id.et_chc_number_acres,
            R.id.et_chc_usage_time_hire, R.id.et_chc_hire_charge
        )
        // Position 0 counts as nothing chosen, since the lists are read at position - 1 below; the
        // date text must also be non-empty. Spinners and the date get no error marker, only the
        // overall message.
        var valid = implementPosition > 0 && rbkPosition > 0 && chcPosition > 0 && usagePosition > 0 &&
            text(R.id.tv_chc_date_hire).isNotEmpty()
        // The loop does not stop at the first blank field, so every empty required field gets its
        // error at once.
        for (id in requiredFields) {
            if (text(id).isEmpty()) {
                root.findViewById<android.widget.TextView>(id).error = fragment.getString(R.string.error_msg_all_fields)
                valid = false
            }
        }
        if (!valid) {
            (fragment.activity as com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity)
                .showErrorMessage(fragment.getString(R.string.error_msg_all_fields))
            return
        }
        // Spinner position 3 reads implementList[2]; getOrNull yields null when the list is
        // shorter than the spinner, and the ids and names taken from it then become null.
        val implement = fragment.implementList.getOrNull(implementPosition - 1)
        val rbk = fragment.rbkList.getOrNull(rbkPosition - 1)
        val chc = fragment.chcList.getOrNull(chcPosition - 1)
        // usageTime and charge must be whole numbers; anything else parses to null.
        val usageTime = text(R.id.et_chc_usage_time_hire).toIntOrNull()
        val charge = text(R.id.et_chc_hire_charge).toIntOrNull()
        // totalAmount is usage time times the charge per unit, e.g. 4 and 250 give 1000, and is
        // null when either fails to parse; usageTime is also sent as utilisationValue.
        val request = com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringtRequestData(
            districtId = Prefs.preference.getString("districtId", null),
            mandalId = fragment.mandalId,
            implementId = implement?.id,
            rbkId = rbk?.rbkId,
            chcId = chc?.id,
            implementName = implement?.name,
            chcName = chc?.name,
            tenantName = text(R.id.et_chc_hire_famer_name),
            mobileNumber = text(R.id.etMobileNumberHiring),
            rentalDate = text(R.id.tv_chc_date_hire),
            usageUnit = spinner(R.id.chc_spinner_usage_time_type_hire).selectedItem?.toString(),
            chargePerUnit = charge,
            acresCultivated = text(R.id.et_chc_number_acres).toDoubleOrNull(),
            totalAmount = if (usageTime != null && charge != null) usageTime * charge else null,
            farmersBenefited = text(R.id.et_chc_famer_benefitted_by_hire).toIntOrNull(),
            utilisationValue = usageTime,
            type = "HIRING",
            villageName = text(R.id.et_chc_hire_village_name)
        )
        val summary = app.chc.forms.ChcHiringSummaryFragment()
        summary.arguments = android.os.Bundle().apply {
            putSerializable("hiringFormData", request)
            // The implement and RBK names fall back to empty strings when nothing was found.
            putSerializable(
                "impRbkData",
                app.chc.forms.HiringImplementFragment.ImplementRBKName(implement?.name.orEmpty(), rbk?.rbkName.orEmpty())
            )
        }
        // replace swaps the form out of fl_hiring_container, and addToBackStack lets back return
        // to the form.
        fragment.requireFragmentManager().beginTransaction()
            .replace(R.id.fl_hiring_container, summary)
            .addToBackStack(null)
            .commit()
    }
}
