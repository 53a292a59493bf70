/*
 * Shows a read-only summary of a fortnight progress entry built from two serializable arguments, a
 * MonthYearSlab and a ChcHiringFortnightRequestData. The layout is inflated with data binding, and
 * the two argument objects' values are copied as text into the binding's views. Three views share
 * one FortnightSummaryOnClickListener. The save result arrives through chcSaveLiveData, observed
 * with ResultObserver for as long as the view exists.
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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.chc.hiring.ChcHiringViewModel
import app.databinding.FortnightSummaryBinding
import app.dialog.CustomConfirmDialog
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.ChcHiringFortnightRequestData

class FortnightSummaryFragment : Fragment() {

    lateinit var binding: FortnightSummaryBinding
    var dialogs: CustomConfirmDialog? = null


    lateinit var viewModel: ChcHiringViewModel

    var requestData: ChcHiringFortnightRequestData? = null

    /**
     * The listener is built with the fragment itself, before any view exists; onViewCreated
     * attaches it to the finish, back and submit views.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    var clickListener: View.OnClickListener = FortnightSummaryOnClickListener(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing a null parent with attachToParent false returns an unattached root, which the
        // fragment manager then adds to its container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_fortnight_progress_form_summary,
            null,
            false,
        )
        return binding.root
    }


    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelFactory.createViewModel(ChcHiringViewModel::class.java)

        // Both casts throw if an argument is missing or has another type, so no view gets filled
        // in that case.
        val ymsData = arguments?.getSerializable("ymsdata") as MonthYearSlab
        val data = arguments?.getSerializable("fortnightFormData") as ChcHiringFortnightRequestData

        binding.chcNameTextView.text = data.chcName
        binding.installmentTextView.text = data.year.toString()
        binding.loanPaidTextView.text = ymsData.month
        binding.bankLoanTextView.text = ymsData.slab
        binding.additionalLoanTextView.text = data.implementName
        binding.sanctionDateTextView.text = "₹ ${data.chargePerUnit}"
        // The !! throws when farmersBenefited is null. Counts of 0 or 1 use "Farmer", so 1 shows
        // "1 Farmer", and 3 shows "3 Farmers".
        if (data.farmersBenefited!! <= 1) {
            binding.farmerNameTextView.text = "${data.farmersBenefited}" + " Farmer"
        } else {
            binding.farmerNameTextView.text = "${data.farmersBenefited}" + " Farmers"
        }
        binding.loanAmountTextView.text="${data.acresCultivated} Acres"
        binding.paymentDateTextView.text = "₹ ${data.totalAmount}"


        view.findViewById<ImageView>(R.id.iv_finish_fortnight_summary)
            .setOnClickListener(clickListener)
        view.findViewById<ImageView>(R.id.iv_back_chc_fortnight_summary)
            .setOnClickListener(clickListener)
        view.findViewById<AppCompatButton>(R.id.btn_chc_fortnight_summary_submit)
            .setOnClickListener(clickListener)


        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.chcSaveLiveData.observe(viewLifecycleOwner, ResultObserver(
            this@FortnightSummaryFragment
        ))


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
