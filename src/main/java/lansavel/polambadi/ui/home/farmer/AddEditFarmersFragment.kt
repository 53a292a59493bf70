package lansavel.polambadi.ui.home.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import lansavel.polambadi.data.response.Farmer
import lansavel.polambadi.ui.home.HomeActivity
import app.binding.FarmerFormBindingBase
import app.clicks.ClickDispatcher
import com.ns.rbkassetmanagement.R
import app.farmers.AddEditFarmersFragmentArgs
import app.farmers.AddEditFarmersViewModel
import app.ui.Prefs
import ui.countFilled
import ui.fromJson
import dialogs.BaseFragment

/**
 * One form for adding and editing a farmer. Mode 111 adds; any other mode edits the farmer parsed
 * from the farmerDetail JSON argument.
 */
class AddEditFarmersFragment : BaseFragment() {

    private lateinit var binding: FarmerFormBindingBase
    private lateinit var editViewModel: AddEditFarmersViewModel
    private var savedName: String? = null
    private var savedMobile: String? = null
    /**
     * Stays defaultId (0) when adding; only edit mode replaces it with the parsed farmer's id.
     */
    private var farmerId: Int? = defaultId
    private val navArgs: AddEditFarmersFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view and does not stack
        // on re-creation.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val formFieldsArray = arrayOf(
                    binding.etFarmerMobile,
                    binding.etFarmerName
                )
                formFieldsArray.countFilled {
                    // When fields are filled and mode is not 222, the user must confirm before
                    // leaving. Mode 222 always leaves without asking.
                    if (it > 0 && navArgs.typeOfMode != 222) {
                        showAlert(
                            title = getString(R.string.task_alert),
                            positiveText = getString(R.string.yes),
                            negativeText = getString(R.string.no),
                            onNegative = {
                                findNavController().popBackStack(
                                    R.id.farmersFragment,
                                    false
                                )
                            }
                        )
                    } else {
                        // Pops back to farmersFragment but keeps it on the stack (inclusive is
                        // false).
                        findNavController().popBackStack(R.id.farmersFragment, false)
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        editViewModel =
            ViewModelProvider.NewInstanceFactory().create(AddEditFarmersViewModel::class.java)
        // Missing location preferences show as empty text.
        binding.tvDistrictValue.text = Prefs.preferences.getString("districtName", null) ?: ""
        binding.tvMandalValue.text  = Prefs.preferences.getString("mandalName", null) ?: ""
        binding.tvRbkValue.text  = Prefs.preferences.getString("rbkName", null) ?: ""

        // 111 opens the form for adding a farmer
        if (navArgs.typeOfMode == 111) {
            (requireActivity() as HomeActivity).setupActionBar(true, "Add Farmer")
            binding.btnSaveUpdate.text = getString(R.string.submit)
        } else {
            (requireActivity() as HomeActivity).setupActionBar(true, "Edit Farmer")
            // Reached for any mode other than 111, so farmerDetail must then hold valid Farmer
            // JSON.
            val farmer = fromJson(navArgs.farmerDetail, Farmer::class.java)
            farmerId = farmer.farmerId
            binding.etFarmerName.setText(farmer.farmerName)
            binding.etFarmerMobile.setText(farmer.farmerMobile)
            binding.btnSaveUpdate.text = getString(R.string.label_update)
        }
        binding.btnSaveUpdate.setOnClickListener(ClickDispatcher(this))
        editViewModel.response.observe(viewLifecycleOwner, camerax.ResponseObserver(this))
    }

    /**
     * Toolbar up repeats the back-press check, so both exits ask the same question.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val formFieldsArray = arrayOf(
                    binding.etFarmerMobile,
                    binding.etFarmerName
                )
                formFieldsArray.countFilled {
                    if (it > 0 && navArgs.typeOfMode != 222) {
                        showAlert(
                            title = getString(R.string.task_alert),
                            positiveText = getString(R.string.yes),
                            negativeText = getString(R.string.no),
                            onNegative = {
                                findNavController().popBackStack(
                                    R.id.farmersFragment,
                                    false
                                )
                            }
                        )
                    } else {
                        findNavController().popBackStack(R.id.farmersFragment, false)
                    }
                }
            }
        }
        // Returns true for every item, so no menu item falls through to other handlers.
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so this fragment receives android.R.id.home in onOptionsItemSelected.
        setHasOptionsMenu(true)
        binding = FarmerFormBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultId = 0
    }
}
