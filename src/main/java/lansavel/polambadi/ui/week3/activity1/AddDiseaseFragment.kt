/*
 * Shows a form for adding or viewing one analysis entry for a crop (insect pest, disease, defender
 * or crop damage), driven entirely by navigation arguments. onCreateView inflates the binding, and
 * onActivityCreated then fills it: it reads the title, labels and JSON arguments, picks a category
 * key, builds spinner rows headed by a placeholder, and preselects the entry already recorded.
 * Mode 222 swaps the spinner and save button for read-only text. The back button and the toolbar
 * home button both return to the analysis screen, asking for confirmation first when itemCount or
 * the number field holds input.
 */
package lansavel.polambadi.ui.week3.activity1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import lansavel.polambadi.data.Items
import lansavel.polambadi.data.response.AnalysisDetailsItem
import lansavel.polambadi.data.response.CropInfo
import lansavel.polambadi.ui.week3.act_one_agroeco.Week3Activity1

import evtero.AddDiseaseFragmentArgs
import evtero.AddDiseaseItemSelectedListener
import evtero.AddDiseaseViewModel

import dialogs.BaseFragment

import app.binding.AgroDiseaseBaseBinding
import app.clicks.ClickHandler
import app.clicks.SpinnerAdapter
import app.auth.observers.ResultObserver
import app.ui.capitalize
import app.ui.doubleToString
import app.ui.fromJson
import app.ui.getTrimmedText
import app.ui.hide
import app.ui.show

import com.ns.rbkassetmanagement.R

class AddDiseaseFragment : BaseFragment() {

    /**
     * navArgs reads the arguments lazily, on first access, which here happens inside
     * onActivityCreated or the back handlers.
     */
    val getArgs by navArgs<AddDiseaseFragmentArgs>()
    lateinit var viewModel: AddDiseaseViewModel
    lateinit var mBinding: AgroDiseaseBaseBinding
    /**
     * Spinner rows. Index 0 is the placeholder with id DEFAULT_VALUE, except in the fallback
     * branch, where the list is empty. It is assigned only in the editable branch and stays
     * uninitialized in mode 222.
     */
    lateinit var items:ArrayList<Items>
    /**
     * Ids from the arguments with every -1 entry dropped. It stays empty when the argument is
     * null.
     */
    lateinit var existingItemIds:ArrayList<Int>
    /**
     * Comes from the comma-separated labels argument. Only the first two entries are shown, so the
     * argument needs at least one comma.
     */
    var labels:List<String> = ArrayList()
    /**
     * Any value above zero makes both back paths ask for confirmation before leaving.
     */
    var itemCount = DEFAULT_VALUE
    /**
     * Starts empty and is replaced by the parsed JSON argument. Its cropAnalysis id decides which
     * spinner row is preselected.
     */
    var analysisDetails:AnalysisDetailsItem = AnalysisDetailsItem()
    var category = ""
    /**
     * Set only when the title matches one of the five category strings; otherwise it stays empty.
     */
    var categoryKey = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Leaves without asking when itemCount is zero and either the number field is
                // blank or the screen is read-only. For example, mode 222 with "5" in the field
                // and itemCount 0 leaves immediately.
                if (itemCount <= DEFAULT_VALUE && (mBinding.etTotalNumber.getTrimmedText().length <= DEFAULT_VALUE || getArgs.typeOfMode == 222)) {
                    // inclusive = false pops back to agroEcoSystemAnalysisFragment and keeps it on
                    // the stack.
                    findNavController().popBackStack(R.id.agroEcoSystemAnalysisFragment, false)
                } else {
                    // The trailing lambda passed to showAlert pops back to the analysis screen,
                    // the same as the direct path.
                    showAlert(getString(R.string.task_alert), null, getString(R.string.yes), getString(
                            R.string.no), {}
                    ) {
                        findNavController().popBackStack(R.id.agroEcoSystemAnalysisFragment, false)
                    }
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
       // Calling create on NewInstanceFactory directly builds a fresh instance that is not held in
       // a ViewModelStore, so it is not kept across configuration changes.
       viewModel = ViewModelProvider.NewInstanceFactory().create(AddDiseaseViewModel::class.java)
        category = getArgs.title
        (requireActivity() as Week3Activity1).setupActionBar(true, category)
        labels = getArgs.labels.split(",")
        existingItemIds = ArrayList()
        getArgs.existingItemIds?.forEach { if (it != -1) existingItemIds.add(it) }
        requireView().findViewById<AppCompatTextView>(R.id.tvOne).text = labels[0]
        requireView().findViewById<AppCompatTextView>(R.id.tvTwo).text = labels[1]
        // The match ignores case, so a first label such as "Crop damage intensity" hides the
        // number field and its label.
        if(labels[0].contains("Intensity", true)){
            mBinding.etTotalNumber.hide()
            mBinding.tvTwo.hide()
        }
        mBinding.diseaseLabel.text = "$category details"

        // 222: read-only view of an existing entry
        if(getArgs.typeOfMode == 222){
            mBinding.diseaseTv.show()
            mBinding.spinnerDisease.hide()
            mBinding.btnSaveAgro.hide()
            mBinding.etTotalNumber.isFocusable = false
            // Read-only mode parses the argument without the blank check used in the editable
            // branch.
            analysisDetails = getArgs.analysisDetailsItem.trim().fromJson<AnalysisDetailsItem>()
            mBinding.etTotalNumber.setText(analysisDetails.value.doubleToString())
            mBinding.diseaseTv.text = analysisDetails.cropAnalysis?.name.capitalize()
        } else {
            // A blank argument keeps the empty default, so a new entry starts with an empty number
            // field.
            if(getArgs.analysisDetailsItem.trim().length > DEFAULT_VALUE) {
               analysisDetails = getArgs.analysisDetailsItem.fromJson<AnalysisDetailsItem>()
               mBinding.etTotalNumber.setText(analysisDetails.value.doubleToString())
            }
            val cropItem = getArgs.cropItem.trim().fromJson<CropInfo>()
            // The title is compared with the localized string resources, so it must equal one of
            // them exactly to get a category and rows.
            if(category == getString(R.string.add_insect_pest)){
                categoryKey = "INSECT_PEST"
                val pestList = cropItem.pestList
                val selectString = getString(R.string.label_select_pest)
                items = java.util.ArrayList()
                // Placeholder row at index 0, whose id DEFAULT_VALUE marks "nothing chosen".
                var item = Items()
                item.id = DEFAULT_VALUE
                item.value = selectString
                items.add(item)

                pestList?.let {
                    it.forEach {
                        item = Items()
                        item.id = it.id
                        item.value = it.name.capitalize()
                        // Copies the server's current-value flag onto the row.
                        item.isSelected = it.isCurrentValue
                        items.add(item)
                    }

                }
            } else if(category == getString(R.string.add_diseases)){
                categoryKey = "DISEASE"
                val diseaseList = cropItem.diseaseList
                val selectString = getString(R.string.label_select_disease)
                items = java.util.ArrayList()
                var item = Items()
                item.id = DEFAULT_VALUE
                item.value = selectString
                items.add(item)

                diseaseList?.let {
                    it.forEach {
                        item = Items()
                        item.id = it.id
                        item.value = it.name.capitalize()
                        item.isSelected = it.isCurrentValue
                        items.add(item)
                    }

                }
            } else if(category == getString(R.string.add_defender)){
                categoryKey = "DEFENDER"
                val defenderList = cropItem.defenderList
                val selectString = getString(R.string.label_select_defender)
                items = java.util.ArrayList()
                var item = Items()
                item.id = DEFAULT_VALUE
                item.value = selectString
                items.add(item)
                defenderList?.let {
                    it.forEach {
                        item = Items()
                        item.id = it.id
                        item.value = it.name.capitalize()
                        item.isSelected = it.isCurrentValue
                        items.add(item)
                    }

                }
            } else if(category == getString(R.string.add_crop_damage_disease)){
                // Both crop-damage categories read the same cropDamageList and differ only in the
                // key.
                categoryKey = "CROP_DAMAGE_DUE_TO_DISEASE"
                val cropDamageList = cropItem.cropDamageList
                val selectString = getString(R.string.label_select_intensity)
                items = java.util.ArrayList()
                var item = Items()
                item.id = DEFAULT_VALUE
                item.value = selectString
                items.add(item)
                cropDamageList?.let {
                    it.forEach {
                        item = Items()
                        item.id = it.id
                        item.value = it.name.capitalize()
                        item.isSelected = it.isCurrentValue
                        items.add(item)
                    }

                }
            } else if(category == getString(R.string.add_crop_damage_insect)){
                categoryKey = "CROP_DAMAGE_DUE_TO_INSECT"
                val cropDamageList = cropItem.cropDamageList
                val selectString = getString(R.string.label_select_intensity)
                items = java.util.ArrayList()
                var item = Items()
                item.id = DEFAULT_VALUE
                item.value = selectString
                items.add(item)
                cropDamageList?.let {
                    it.forEach {
                        item = Items()
                        item.id = it.id
                        item.value = it.name.capitalize()
                        item.isSelected = it.isCurrentValue
                        items.add(item)
                    }

                }
            }
            else{
                // With an unknown title the spinner gets no rows and categoryKey stays empty.
                items = ArrayList()
            }

            mBinding.spinnerDisease.adapter = SpinnerAdapter(requireContext(), items)
            mBinding.spinnerDisease.onItemSelectedListener = AddDiseaseItemSelectedListener(this@AddDiseaseFragment)


            // Selects each row whose id equals the saved cropAnalysis id, so the last match wins.
            // For example, a saved id 7 sitting at index 3 calls setSelection(3).
            items.forEachIndexed { index, item ->
                if (analysisDetails.cropAnalysis?.id == item.id) {
                    item.isSelected = true
                    mBinding.spinnerDisease.setSelection(index)
                }
            }
        }

        // The click handler and the result observer both receive the fragment itself. The observer
        // is tied to viewLifecycleOwner.
        mBinding.btnSaveAgro.setOnClickListener(ClickHandler(this))
        viewModel.result.observe(viewLifecycleOwner, ResultObserver(this))
    }

    companion object{
        /**
         * Serves both as the placeholder row id and as the zero threshold for counts and text
         * lengths.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Needed so that onOptionsItemSelected receives the toolbar home click.
        setHasOptionsMenu(true)
        // Inflated unattached. The binding must exist before onActivityCreated reads it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.pb_add_disease_fragment, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // && binds tighter than ||, so this reads itemCount > 0 || (field not blank && mode !=
            // 222). For example, mode 222 with "5" in the field and itemCount 0 falls through to
            // the else branch.
            if (itemCount > DEFAULT_VALUE || mBinding.etTotalNumber.getTrimmedText().length > DEFAULT_VALUE && getArgs.typeOfMode != 222) {
                showAlert(getString(R.string.task_alert), null, getString(R.string.yes), getString(
                        R.string.no), {}
                ) {
                    findNavController().popBackStack(R.id.agroEcoSystemAnalysisFragment, false)
                }


            } else {
                if (itemCount > DEFAULT_VALUE && mBinding.etTotalNumber.visibility == View.GONE) {
                    showAlert(getString(R.string.task_alert), null, getString(R.string.yes), getString(
                            R.string.no), {}
                    ) {
                        findNavController().popBackStack(R.id.agroEcoSystemAnalysisFragment, false)
                    }
                } else
                    findNavController().popBackStack(R.id.agroEcoSystemAnalysisFragment, false)

            }
        }

        // Returns true for every menu item, marking each one as handled.
        return true
    }
}
