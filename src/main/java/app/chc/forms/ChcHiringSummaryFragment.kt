/*
 * This fragment shows a read-only summary of a CHC hiring form before it is saved. onViewCreated
 * reads the implement/RBK names and the hiring request from its arguments and writes them into the
 * binding's text views. It offers three actions. Back pops the screen. Edit reopens
 * HiringImplementFragment with the same two arguments. Finish confirms, then asks
 * ChcHiringViewModel to save. The observer on chcSaveLiveData closes the progress indicator and
 * then either opens ChcOrdersListFragment or shows an error.
 */
package app.chc.forms

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.result.Result
import app.chc.hiring.ChcHiringViewModel
import app.databinding.FragmentChcHiringImplementationSummaryBinding
import app.dialog.CustomConfirmDialog
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.ChcSaveDataResponse
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringtRequestData
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

class ChcHiringSummaryFragment :Fragment() {
    /**
     * This is assigned in onCreateView. Touching it before then throws, because the property is
     * lateinit.
     */
    lateinit var binding: FragmentChcHiringImplementationSummaryBinding
    lateinit var mViewModel: ChcHiringViewModel
    /**
     * This is set only when the edit button is pressed. The summary itself reads the request
     * straight from the arguments.
     */
    var requestData: ChcHiringtRequestData?= null
    var listAdapter: CustomConfirmDialog?=null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding= FragmentChcHiringImplementationSummaryBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are required. A missing bundle or key makes this cast of null to a
        // non-null type throw.
        var implementRbkData: HiringImplementFragment.ImplementRBKName = arguments
            ?.getSerializable("impRbkData") as HiringImplementFragment.ImplementRBKName

        binding.mPaidToAmount.text = implementRbkData.implementName
        binding.mChcNameValue.text = implementRbkData.rbkName

        var hiringRequestData: ChcHiringtRequestData = arguments
            ?.getSerializable("hiringFormData") as ChcHiringtRequestData

        binding.mTitleText.text=hiringRequestData.chcName
        binding.mChcTypeText.text=hiringRequestData.tenantName

        // Each value gets its own unit. For example, farmersBenefited 3 shows "3 Farmers", and
        // utilisationValue 5 with usageUnit "Hours" shows "5 Hours".
        binding.mRepaymentMode.text="${hiringRequestData.farmersBenefited } Farmers"
        binding.mAmountGivenBy.text="${hiringRequestData.utilisationValue} ${hiringRequestData.usageUnit}"
        binding.mBankLoanTab.text="${hiringRequestData.acresCultivated} Acres"
        binding.mInstallmentNumber.text=hiringRequestData.rentalDate

        binding.mRepaymentDate.text="₹ ${hiringRequestData.chargePerUnit}"
        binding.mAdditionalLoanAmount.text="₹ ${hiringRequestData.totalAmount}"
        binding.mChcNameText.text="${hiringRequestData.mobileNumber}"
        binding.mBankLoanHistoryTab.text="${hiringRequestData.villageName}"
        // NewInstanceFactory().create builds the instance directly without a ViewModelStore. Each
        // onViewCreated therefore gets a fresh view model that neither the fragment nor the
        // activity retains.
        mViewModel = ViewModelProvider.NewInstanceFactory().create(ChcHiringViewModel::class.java)

        binding.mBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.mSubmitReviewButton.setOnClickListener {
            // The form is reopened with the same two serialized objects under the same keys it
            // used to send them. replace removes this summary from fl_hiring_container, and since
            // nothing is added to the back stack, Back does not return here.
            val transaction = requireFragmentManager().beginTransaction()
            val hiringFormFragment = HiringImplementFragment()
            requestData=hiringRequestData
            Bundle().apply {
                putSerializable("impRbkData",implementRbkData)
                putSerializable("hiringFormData", hiringRequestData)
                hiringFormFragment.arguments=this
            }

            transaction.replace(R.id.fl_hiring_container, hiringFormFragment)
            transaction.commit()
        }

        binding.mFinishImage.setOnClickListener {
            var confirmDialog:CustomConfirmDialog=CustomConfirmDialog.newInstance(
                "Confirm","Are you sure want to Submit?",
                "YES","NO") {
                    // The save goes through the view model whose result the observer below watches.
                    val activity = requireActivity() as YSRBaseActivity
                    try {
                        // Progress is shown before the save starts, and both branches of the
                        // observer below call dismissProgress to close it. With no connection, no
                        // request is made.
                        if (activity.isInternetAvailable()) {
                            activity.showProgress("")
                            mViewModel.saveHiringForm(hiringRequestData)
                        } else {
                            activity.showNoInternetMessage()
                        }
                    } catch (e: Exception) {
                        // failures while starting the request are ignored
                    }
            }
            confirmDialog.show(requireFragmentManager(),"ConfirmDialog")
        }

        // replaces the listener set on the same view above
        binding.mBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The observer is bound to viewLifecycleOwner, so results are delivered only while the
        // view is at least started and stop once the view is destroyed.
        mViewModel.chcSaveLiveData.observe(viewLifecycleOwner) { result ->
            val response = (result as? Result.Success)?.data
            // Success needs both a Result.Success and an HTTP code equal to API_SUCCESS. A
            // Result.Error, or any other code, takes the else branch.
            if (response != null && response.code() == ResponseCodes.API_SUCCESS) {
                val data: ChcSaveDataResponse? = response.body()
                (requireActivity() as YSRBaseActivity).dismissProgress()
                (requireActivity() as YSRBaseActivity).showSuccessMessage(data?.message)
                // On success, the orders list replaces this summary in the same container, again
                // without a back stack entry.
                val rbkNewFragment = ChcOrdersListFragment()
                val transaction = requireFragmentManager().beginTransaction()
                transaction.replace(R.id.fl_hiring_container, rbkNewFragment)
                transaction.commit()
            } else {
                // A failed save: the server's message, or the error's.
                val failureMessage = response?.body()?.message ?: (result as? Result.Error)?.exception?.message
                (requireActivity() as YSRBaseActivity).dismissProgress()
                (requireActivity() as YSRBaseActivity).showErrorMessage(failureMessage)
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
