/*
 * Shows one CHC hiring record taken from the fragment arguments. onCreateView inflates
 * ChcDetailBinding and stores it in binding. onViewCreated then wires the back button and copies
 * the record's fields into the binding's text views, formatting the slab, charge, farmer count,
 * acres and amount.
 */
package app.chc.forms

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.clicks.ClickHandler
import app.databinding.ChcDetailBinding
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringResponse

class ChcFarmerDetailsFragment : Fragment() {
    companion object{
        const val defaultCode = 0
    }

    /**
     * Set in onCreateView, which Android calls before onViewCreated reads it.
     */
    lateinit var binding: ChcDetailBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  ChcDetailBinding.inflate(inflater)

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backImage.setOnClickListener(ClickHandler(this))

        // Requires a ChcHiringResponse under the "farmerdetails" key; the non-null cast throws if
        // the arguments or that entry are missing.
        val history = arguments?.getSerializable("farmerdetails") as ChcHiringResponse

        binding.farmerNameText.text = history.tenantName
        binding.chcNameText.text = "${history.chcName}"
        binding.farmerDetailText.text = "${history.implementName}"
        // Only "SLAB_1" and "SLAB_2" are mapped. Any other value, including a null slabType (which
        // the template turns into "null"), leaves dateText as the layout set it.
        if("${history.slabType}".equals("SLAB_1")){
            binding.dateText.text = "Slab 1"
        } else if ("${history.slabType}".equals("SLAB_2")){
            binding.dateText.text = "Slab 2"
        }
        binding.acresText.text = "₹ ${history.chargePerUnit}"
        // Throws if farmersBenefited is null; a count of 1 gives "1 Farmer" and 3 gives "3
        // Farmers".
        if (history.farmersBenefited!! <= 1){
            binding.benefittedText.text = "${history.farmersBenefited} Farmer"
        } else{
            binding.benefittedText.text = "${history.farmersBenefited} Farmers"

        }
        // The acres and the total amount are placed into string resources as text, so a null value
        // appears as "null".
        binding.hoursText.text = requireContext().getString(R.string.str_number_acres, "${history.acresCultivated}")
        binding.totalAmountText.text = requireContext().getString(R.string.str_amount_received,"${history.totalAmount}")
    }
}
