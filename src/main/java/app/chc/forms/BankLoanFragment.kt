/*
 * Shows a read-only review of a bank loan form passed in under the serializable argument
 * "bankFormData". onViewCreated builds the ChcHiringViewModel, points three clickable views at one
 * shared ClickDispatcher, copies the request's fields into text views and observes
 * bankLoanSaveLiveData. Views found through findCachedViewById stay in viewCache, which
 * onDestroyView empties so that a recreated view hierarchy is looked up afresh.
 */
package app.chc.forms

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.auth.observers.ViewModelFactory
import app.auth.observers.ResultObserver
import app.chc.hiring.ChcHiringViewModel
import app.clicks.ClickDispatcher
import app.databinding.BaseChcBankLoanBinding
import app.dialog.CustomConfirmDialog
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.bankModel.BankFormDataRequest

class BankLoanFragment : Fragment(){
    lateinit var mViewModel: ChcHiringViewModel
    lateinit var binding: BaseChcBankLoanBinding

    var dialogFragment: CustomConfirmDialog? = null

    var bankFormData : BankFormDataRequest? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseChcBankLoanBinding.inflate(inflater)
        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before the observer at the end of this method, because
        // mViewModel is lateinit and reading it earlier throws.
        mViewModel = ViewModelFactory.createViewModel(ChcHiringViewModel::class.java)
        (findCachedViewById(R.id.btn_chc_bank_loan_submit_review) as AppCompatButton).setOnClickListener(clickListener)
        (findCachedViewById(R.id.ivBankLoanFinishReview) as ImageView).setOnClickListener(clickListener)
        (findCachedViewById(R.id.ivBackBankLoanReview) as ImageView).setOnClickListener(clickListener)

        // The arguments must hold a BankFormDataRequest under this key, since the cast has no
        // fallback.
        val request = arguments?.getSerializable("bankFormData") as BankFormDataRequest
        // View ids do not mirror the fields they show: tvBankLoanAmount receives chcName and
        // tvBankLoanAppliedDate receives chcType.
        binding!!.tvBankLoanAmount.setText(request.chcName)
        binding!!.tvDownPaymentAmountHDin.setText("\u20B9 "+ request.loanSanctioned)
        binding!!.tvDownPaymentAmountHDafter.setText(request.repaymentDate)
        binding!!.tvDownPaymentAmountHDli.setText(request.noOfEmisPaid.toString())
        binding!!.tvDownPaymentAmountHInps.setText("\u20B9 "+request.loanAmountPaid)
        binding!!.tvBankLoanAppliedDate.setText(request.chcType)
        binding!!.tvDownPaymentAmountHDsy.setText(request.paymentMode)

        // The text form of additionalLoan decides the branch: an empty value shows "No" with "--"
        // for its date, and anything else shows the amount with addtLoanDate.
        if (request.additionalLoan.toString().equals(""))
        {
            binding!!.tvDownPaymentAmount.setText("No")
            binding!!.tvDownPaymentAmountInpr.setText("--")

        }
        else
        {
            binding!!.tvDownPaymentAmount.setText("\u20B9 "+request.additionalLoan)
            binding!!.tvDownPaymentAmountInpr.setText(request.addtLoanDate)


        }

        // Scoped to viewLifecycleOwner, so the observation ends when this view is destroyed, not
        // when the fragment is.
        mViewModel.bankLoanSaveLiveData.observe(viewLifecycleOwner, ResultObserver(this))


    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    val clickListener = ClickDispatcher(this)

    companion object {
        const val DEFAULT_ID = 0
    }

    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    // Looks a view up once and keeps it until the view hierarchy is destroyed.
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            // getView() is null before onCreateView returns and after the view is destroyed; in
            // that case nothing is cached and a later call tries again.
            view = getView()?.findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
