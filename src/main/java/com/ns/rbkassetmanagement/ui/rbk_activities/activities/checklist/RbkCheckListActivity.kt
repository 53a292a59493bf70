/*
 * Shows a checklist of questions so the user can answer each one, add remarks and then submit the
 * result. onCreate reads the ChecklistInfo list from the launching intent into the view model and
 * connects the adapter callbacks and the submit button to the helper actions, which receive this
 * activity. It then observes answersLiveData and, when online, fetches the checklist on a
 * coroutine. Both ways of leaving (back press and toolbar navigation) close the screen without
 * handing anything back.
 */
package com.ns.rbkassetmanagement.ui.rbk_activities.activities.checklist

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.databinding.ListScreenBinding
import app.checklist2.ChecklistAdapter
import app.checklist.fetchCheckList
import kotlinx.coroutines.launch
import app.checklist.CheckListViewModel
import app.checklist.UpdateResponseAction
import app.checklist.UpdateRemarksAction
import app.clicks2.ViewClickListener
import app.checklist.SaveResultAction
import app.auth.observers.ResultObserver
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.QuesResponse
import com.ns.rbkassetmanagement.domain.networking.request.ChecklistInfo
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

class RbkCheckListActivity : YSRBaseActivity() {
    lateinit var mBinding: ListScreenBinding
    lateinit var mViewModel: CheckListViewModel
    lateinit var checklistAdapter: ChecklistAdapter
    var pendingIndex: Int = 0
    var questions = ArrayList<QuesResponse>()
    var remarks = ""
    var errorMessage = ""

    /**
     * Forwards to showConfirmDialog with defaults. Unless overridden, the dialog has no title,
     * only an OK button, no-op callbacks, and cannot be cancelled.
     */
    fun showAlertDialog(
        message: String?,
        title: String? = null,
        positiveText: String? = getString(R.string.alert_ok),
        negativeText: String? = null,
        negativeFunc: () -> Unit = {},
        positiveFunc: () -> Unit = {},
        cancelable: Boolean = false
    ) = showConfirmDialog(message, title, positiveText, negativeText, negativeFunc, positiveFunc, cancelable)

    /** Hands the answers back to the task details screen, which submits them. */
    fun submitCheckList() = SaveResultAction(this)()

    /**
     * Asks before leaving. Only OK finishes the activity, CANCEL does nothing, and false is passed
     * as the cancelable flag.
     */
    override fun onBackPressed() {

        showConfirmDialog(
            "Clicking on back changes will not save",
            "Alert",
            "OK",
            "CANCEL",
            {},
            {
                finish()
            }, false
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rbk_check_list)
        setupToolbar(
            mBinding.toolbarRbkChecklist,
            true,
            getString(R.string.rbk_checklist_title)
        )

        // NewInstanceFactory only instantiates the class and does not store it in the activity's
        // ViewModelStore. A new CheckListViewModel is therefore made on every onCreate, including
        // after a configuration change.
        mViewModel = ViewModelProvider.NewInstanceFactory().create(CheckListViewModel::class.java)

        // The cast is to a non-null list, so it throws if the "checklist_answers" extra is absent.
        // The list is set before the fetch is launched.
        mViewModel.checklistInfos =
            intent.getSerializableExtra(
                "checklist_answers"
            ) as ArrayList<ChecklistInfo>

        // Toolbar navigation finishes at once and skips the confirmation that onBackPressed shows.
        mBinding.toolbarRbkChecklist.setNavigationOnClickListener {
            finish()
        }
        // Submit checks the answers and remarks (ViewClickListener) before handing them back.
        mBinding.submitButton.setOnClickListener(ViewClickListener(this))
        checklistAdapter = ChecklistAdapter()
        checklistAdapter.onAnswerChanged = UpdateResponseAction(this)
        checklistAdapter.onRemarkChanged = UpdateRemarksAction(this)
        mBinding.recyclerView.adapter = checklistAdapter

        // The observer is bound to this activity's lifecycle, so results from the fetch below
        // reach ResultObserver only while the activity is started.
        mViewModel.answersLiveData.observe(this, ResultObserver(this))
        val errorMsg = getString(R.string.please_check_your_internet_connection)
        try {
            // When offline, no fetch starts and only the no-internet message is shown.
            if (isInternetAvailable()) {
                showProgress("")
                KeyboardUtils.hideKeyboard(this)
                showProgress("")
                // exceptionHandler receives any exception thrown by fetchCheckList inside this
                // coroutine, instead of it escaping the launch.
                mViewModel.viewModelScope.launch(mViewModel.exceptionHandler) {
                    fetchCheckList(mViewModel)
                }

            } else {
                showNoInternetMessage()
            }
        } catch (e: Exception) {
        }
    }
}
