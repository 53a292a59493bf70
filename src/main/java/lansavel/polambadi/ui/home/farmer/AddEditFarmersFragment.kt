/*
 * Form for adding or editing a farmer's name and mobile number, with the district, mandal and RBK
 * labels filled from Prefs. The navigation arg typeOfMode picks the mode: 111 opens an empty add
 * form. Any other value parses farmerDetail as a Farmer, pre-fills the fields and keeps its id.
 * The system back button and the toolbar up button run the same check on the two fields. If the
 * count passed to the lambda is above zero and the mode is not 222, an alert is shown; otherwise
 * the screen pops straight back to farmersFragment. Save clicks go to ClickDispatcher, and the
 * view model's response is observed.
 */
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
import app.ui.countFilled
import app.ui.fromJson
import dialogs.BaseFragment

class AddEditFarmersFragment : BaseFragment() {

    lateinit var mBinding: FarmerFormBindingBase
    internal lateinit var viewModelEdit: AddEditFarmersViewModel
    var farmerName: String = ""
    var farmerMob: String = ""
    /**
     * Starts at 0. Edit mode replaces it with the parsed farmer's id, and the nullable type allows
     * that value to be null.
     */
    var farmerId: Int? = defaultId
    /**
     * Read lazily from the fragment arguments on first access.
     */
    internal val navArgs: AddEditFarmersFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created enabled, so it intercepts every back press while it is registered.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val formFieldsArray = arrayOf(
                    mBinding.etFarmerMobile,
                    mBinding.etFarmerName
                )
                // Example: in add mode with only the name typed, a count of 1 shows the alert.
                // With both fields empty, or in mode 222, the screen leaves at once.
                formFieldsArray.countFilled {
                    if (it > 0 && navArgs.typeOfMode != 222) {
                        // Only the negative action is supplied, and it is the one that leaves the
                        // form.
                        showAlert(
                            title = getString(R.string.task_alert),
                            positiveText = getString(R.string.yes),
                            negativeText = getString(R.string.no),
                            negativeFunc = {
                                findNavController().popBackStack(
                                    R.id.farmersFragment,
                                    false
                                )
                            }
                        )
                    } else {
                        // With inclusive false, everything above farmersFragment is popped and the
                        // list screen stays on top.
                        findNavController().popBackStack(R.id.farmersFragment, false)
                    }
                }
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        // create is called on the factory directly, not through a ViewModelProvider store, so each
        // call makes a fresh instance that is not kept across configuration changes.
        viewModelEdit =
            ViewModelProvider.NewInstanceFactory().create(AddEditFarmersViewModel::class.java)
        // A missing preference becomes an empty label instead of null.
        mBinding.tvDistrictValue.text = Prefs.preferences.getString("districtName", null) ?: ""
        mBinding.tvMandalValue.text  = Prefs.preferences.getString("mandalName", null) ?: ""
        mBinding.tvRbkValue.text  = Prefs.preferences.getString("rbkName", null) ?: ""

        // 111 opens the form for adding a farmer
        if (navArgs.typeOfMode == 111) {
            (requireActivity() as HomeActivity).setupActionBar(true, "Add Farmer")
            mBinding.btnSaveUpdate.text = getString(R.string.submit)
        } else {
            (requireActivity() as HomeActivity).setupActionBar(true, "Edit Farmer")
            // In edit mode farmerDetail must hold JSON that fromJson can turn into a Farmer.
            val farmer = fromJson(navArgs.farmerDetail, Farmer::class.java)
            farmerId = farmer.farmerId
            mBinding.etFarmerName.setText(farmer.farmerName)
            mBinding.etFarmerMobile.setText(farmer.farmerMobile)
            mBinding.btnSaveUpdate.text = getString(R.string.label_update)
        }
        mBinding.btnSaveUpdate.setOnClickListener(ClickDispatcher(this))
        viewModelEdit.response.observe(viewLifecycleOwner, camerax.ResponseObserver(this))
    }

    /**
     * The up button follows the same rules as the back callback. true is returned for every item,
     * so any menu selection is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val formFieldsArray = arrayOf(
                    mBinding.etFarmerMobile,
                    mBinding.etFarmerName
                )
                formFieldsArray.countFilled {
                    if (it > 0 && navArgs.typeOfMode != 222) {
                        showAlert(
                            title = getString(R.string.task_alert),
                            positiveText = getString(R.string.yes),
                            negativeText = getString(R.string.no),
                            negativeFunc = {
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
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so the up button reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        mBinding = FarmerFormBindingBase.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultId = 0
    }
}
