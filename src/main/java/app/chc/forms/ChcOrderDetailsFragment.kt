/*
 * Shows one CHC hiring order passed in the arguments under "farmerdata" and lets the user answer a
 * Yes/No status, with a reason when the answer is No, before submitting. onCreateView inflates the
 * binding; onViewCreated then creates the hiring view model, observes its save result, fills the
 * text views from the order, builds the status and reason spinners and wires their listeners. The
 * two spinner listeners switch the visibility of the submit button, reason spinner and free-text
 * reason layout, so submit appears after Yes, or after No followed by a reason.
 */
package app.chc.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.auth.observers.DispatchClickListener
import app.auth.observers.ViewModelFactory
import app.auth.observers.ResultObserver
import app.chc.hiring.ChcHiringViewModel
import app.clicks.ClickDispatcher
import app.databinding.FragmentChcOrderListDetailsBinding
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringResponse
import dropdown.SpinnerModelAdapter
import model.codelabel.CodeLabel

class ChcOrderDetailsFragment : Fragment() {

    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentChcOrderListDetailsBinding
    lateinit var mViewModel: ChcHiringViewModel
    /**
     * Filled with the fixed code/label pairs in onViewCreated and turned into spinner rows there.
     */
    var statusOptions: ArrayList<CodeLabel>? = ArrayList()
    var reasonOptions: ArrayList<CodeLabel>? = ArrayList()
    var statusAdapter: SpinnerModelAdapter? = null
    var reasonAdapter: SpinnerModelAdapter? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No parent is passed, so layout parameters from the container are not applied when
        // inflating.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_chc_order_list_details,
            null,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is made through ViewModelFactory and not scoped via ViewModelProvider in
        // the code here.
        mViewModel = ViewModelFactory.createViewModel(ChcHiringViewModel::class.java)

        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed.
        mViewModel.chcSaveLiveData.observe(
            viewLifecycleOwner,
            ResultObserver(this)
        )

        // Throws if the argument is missing or is not a ChcHiringResponse, because the result is
        // cast to a non-null type.
        val chcOrderListDetailsSelected: ChcHiringResponse = arguments?.getSerializable("farmerdata") as ChcHiringResponse
        // Any status other than exactly "PENDING" hides the status question, so no answer can be
        // chosen for it.
        if (chcOrderListDetailsSelected.hireStatus!="PENDING"){
            binding.statusLabel.visibility = View.GONE
            binding.statusSpinner.visibility = View.GONE
        }
        binding.chcNameText.text = ": "+chcOrderListDetailsSelected.chcName
        binding.tenantNameText.text = chcOrderListDetailsSelected.tenantName
        // The !! runs before the unit check, so a null utilisationValue throws even for Day or
        // Acres. Example: value 3 with unit "Hour" shows "3 Hours"; a unit other than Hour, Day or
        // Acres leaves the text unchanged.
        if (chcOrderListDetailsSelected.utilisationValue!! <=1 && chcOrderListDetailsSelected.usageUnit.toString() == "Hour"){
            binding.utilisationText.text = "${chcOrderListDetailsSelected.utilisationValue}" + " Hour"
        }
        else if (chcOrderListDetailsSelected.utilisationValue!! >1 && chcOrderListDetailsSelected.usageUnit.toString() == "Hour"){
            binding.utilisationText.text = "${chcOrderListDetailsSelected.utilisationValue}" + " Hours"
        }
        else if (chcOrderListDetailsSelected.usageUnit.toString() == "Day"){
            binding.utilisationText.text = "${chcOrderListDetailsSelected.utilisationValue}" + " Day"
        }else if (chcOrderListDetailsSelected.usageUnit.toString() == "Acres"){
            binding.utilisationText.text = "${chcOrderListDetailsSelected.utilisationValue}" + " Acres"
        }
        binding.rentalDateText.text = chcOrderListDetailsSelected.rentalDate.toString()
        binding.acresCultivatedText.text = "${chcOrderListDetailsSelected.acresCultivated} Acres"
        // Throws NullPointerException if farmersBenefited is null.
        if (chcOrderListDetailsSelected.farmersBenefited!! <=1){
            binding.farmersBenefitedText.text = "${chcOrderListDetailsSelected.farmersBenefited}" + " Farmer"
        }else{
            binding.farmersBenefitedText.text = "${chcOrderListDetailsSelected.farmersBenefited}" + " Farmers"
        }
        binding.farmersBenefitedText.text = chcOrderListDetailsSelected.farmersBenefited.toString()
        binding.totalAmountText.text = "\u20b9 ${chcOrderListDetailsSelected.totalAmount}"
        binding.chargePerUnitText.text= chcOrderListDetailsSelected.chargePerUnit.toString()


        // Define status options
        val yesStatus = CodeLabel(1, "Yes")
        val noStatus = CodeLabel(2, "No")

// Define reason options
        val reasonImplementInUse = CodeLabel(1, "Implement In Use")
        val reasonImplementUnderRepair = CodeLabel(2, "Implement Under Repair")
        val reasonRequestNotGenuine = CodeLabel(3, "Request Not Genuine")
        val reasonOthers = CodeLabel(4, "Others")


        statusOptions!!.add(yesStatus)
        statusOptions!!.add(noStatus)

        reasonOptions!!.add(reasonImplementInUse)
        reasonOptions!!.add(reasonImplementUnderRepair)
        reasonOptions!!.add(reasonRequestNotGenuine)
        reasonOptions!!.add(reasonOthers)


        // Position 0 holds a placeholder with code "-1", so real options start at position 1.
        var items = ArrayList<SpinnerModel>()
        SpinnerItemBuilder.addItem("-1", "select status", items)
        // Because the status list is not empty, the loop always runs and the submit button and
        // reason controls start hidden.
        for (m in statusOptions.orEmpty()) {
            items.add(SpinnerModel(m.code.toString(), m.label))
            binding.submitButton.visibility = View.INVISIBLE
            binding.reasonSpinner.visibility=View.INVISIBLE
            binding.reasonLabel.visibility=View.INVISIBLE
        }
        statusAdapter = SpinnerModelAdapter(
            requireContext(),
            items
        )
        // A fresh list is built rather than clearing the one already handed to the status adapter.
        items = ArrayList()
        SpinnerItemBuilder.addItem("-1", "select reason", items)
        for (m in reasonOptions.orEmpty()) {
            items.add(SpinnerModel(m.code.toString(), m.label))
        }
        reasonAdapter = SpinnerModelAdapter(
            requireContext(),
            items
        )

        binding.reasonSpinner.adapter = reasonAdapter
        binding.statusSpinner.adapter = statusAdapter

        val chcOrderListDetailsSelected2: ChcHiringResponse = arguments?.getSerializable("farmerdata") as ChcHiringResponse

        // The submit handler gets the order read from the arguments a second time.
        binding.submitButton.setOnClickListener(DispatchClickListener(this, chcOrderListDetailsSelected2))


        binding.backButton.setOnClickListener(ClickDispatcher(this))

        // The branch is picked by comparing the row's string form with the labels, so it relies on
        // SpinnerModel.toString returning the label; an unmatched string changes nothing. Example:
        // choosing "No" shows the reason spinner but keeps submit hidden until a reason is picked.
        binding.statusSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                selectedItemPosition: Int,
                id: Long
            ) {

                val selectedItem = parent.getItemAtPosition(selectedItemPosition).toString()

                when(selectedItem){
                    "No"->{
                        binding.submitButton.visibility = View.INVISIBLE
                        binding.reasonSpinner.visibility = View.VISIBLE
                        binding.reasonLabel.visibility  = View.VISIBLE
                    }
                    "Yes"->{
                        binding.submitButton.visibility = View.VISIBLE
                        binding.reasonSpinner.visibility = View.INVISIBLE
                        binding.reasonLabel.visibility = View.INVISIBLE
                        binding.otherReasonLayout.visibility = View.INVISIBLE
                    }
                    "select status"->{
                        binding.submitButton.visibility = View.INVISIBLE
                        binding.reasonSpinner.visibility = View.INVISIBLE
                        binding.reasonLabel.visibility = View.INVISIBLE
                    }
                }

            }

            // Falls back to the same hidden state as the placeholder row.
            override fun onNothingSelected(parent: AdapterView<*>) {
                binding.submitButton.visibility = View.INVISIBLE
                binding.reasonSpinner.visibility = View.INVISIBLE
                binding.reasonLabel.visibility  = View.INVISIBLE
            }

        }

        // "Others" also reveals the free-text reason layout; any other real reason shows submit
        // and hides that layout again.
        binding.reasonSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                selectedItemPosition: Int,
                id: Long
            ) {

                val selectedItem = parent.getItemAtPosition(selectedItemPosition).toString()

                when(selectedItem){
                    "select reason"->{
                        binding.submitButton.visibility = View.INVISIBLE
                        binding.otherReasonLayout.visibility = View.GONE

                    }
                    "Others"->{
                        binding.otherReasonLayout.visibility = View.VISIBLE
                        binding.submitButton.visibility = View.VISIBLE
                    }else ->{
                    binding.submitButton.visibility = View.VISIBLE
                    binding.otherReasonLayout.visibility = View.GONE
                }
                }
            }

            // Left empty, so the visibility from the last selection stays as it was.
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

        }


    }
}
