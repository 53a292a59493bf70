/*
 * A screen for soil test results, built as a list of form rows in formItemModel and shown through
 * formsAdapter. When the activity is created, the fragment registers a back handler, builds a
 * SoilViewModel, and asks it for the farmer crops list using two ids read from Prefs. It also
 * attaches observers and button listeners, each of which receives the fragment itself.
 * populateFormItems fills the list with blank editable rows, and loadResultItems fills it from a
 * StrListItem; both replace the list and hand it to formsAdapter, so formsAdapter must be assigned
 * before either runs. System back and the toolbar home button share one rule: count the filled
 * rows, then confirm or leave.
 */
package lansavel.polambadi.ui.week2.activity1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController

import lansavel.polambadi.data.response.FarmerCrops
import lansavel.polambadi.data.response.StrListItem
import lansavel.polambadi.ui.week1.activity4.ValueType

import app.soil.FarmerCropsObserver
import app.welsator.FormFieldAdapter
import app.welsator.SurveyFormState
import app.welsator.SurveyFormUtils
import app.binding.PbFragmentAddSoilTestResultBinding
import app.auth.observers.ResultObserver
import app.clicks.ClickDispatcher
import app.clicks.ClickHandler
import app.soil.FragmentAddSoilTestResultArgs
import app.soil.SoilViewModel
import app.ui.Prefs
import app.ui.orEmpty

import com.ns.rbkassetmanagement.R

import dialogs.BaseFragment

class FragmentAddSoilTestResult : BaseFragment() {
    /**
     * Resolved lazily on first access, not at construction. A fragment with no arguments bundle
     * therefore only fails, with IllegalStateException, when sourceCode is first read in a back
     * handler.
     */
    val navArgs by NavArgsLazy(FragmentAddSoilTestResultArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Assigned in onCreateView. onActivityCreated runs after that, so its uses are safe, but
     * reading the binding before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: PbFragmentAddSoilTestResultBinding
    var testResult: StrListItem? = null
    lateinit var formsAdapter: FormFieldAdapter
    /** Empty until populateFormItems or loadResultItems fills it. */
    var formItemModel = ArrayList<SurveyFormState>()
    /**
     * The back-navigation rule uses this only as a flag: any value above zero adds exactly one to
     * the filled count, whatever its size.
     */
    var filledCount: Int = initialCount
    lateinit var mSoilTestViewModel: SoilViewModel
    var farmerCrops: List<FarmerCrops>? = null
    /**
     * Id of the farmer chosen in the spinner; the placeholder gives -1.
     */
    var selectedFarmerId: Int = initialCount

    companion object {
        /**
         * Zero serves as the starting value of the counters and as the threshold the back logic
         * compares against.
         */
        const val  initialCount =0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. It is
        // created enabled, so it takes every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The count starts at 1 when filledCount is positive, then adds one per row
                    // with a non-empty subtitle. For example, filledCount 3 with two answered rows
                    // gives 1 + 2 = 3, which asks for confirmation unless sourceCode is excluded.
                    // filledCount 0 with no answered rows gives 0, which pops straight away.
                    var count = if (filledCount > initialCount) 1 else initialCount
                    formItemModel.forEach {
                        if (it.subtitle.orEmpty().isNotEmpty())
                            count++
                    }
                    // no confirmation is asked when the source code is 222
                    if (count > initialCount && navArgs.sourceCode != 222) {
                        // When confirmation is needed, the pop happens only inside the lambda
                        // handed to showAlert, so leaving the screen then depends on the dialog.
                        showAlert(
                            getString(R.string.task_alert),
                            positiveText = getString(R.string.yes),
                            negativeText = getString(R.string.no)
                        ) {
                            findNavController().popBackStack()
                        }
                    } else
                        findNavController().popBackStack()
                }
            })
        mBinding.scrollContainer.isNestedScrollingEnabled = false

       // NewInstanceFactory builds a fresh SoilViewModel directly rather than fetching it from a
       // ViewModelStore, so this fragment holds the only reference to it.
       mSoilTestViewModel = ViewModelProvider.NewInstanceFactory().create(SoilViewModel::class.java)

        // Both preference ids default to 0 when the key is absent, so the request still goes out
        // with zeros.
        showMessage {
            mSoilTestViewModel.apply {
                // The results of this request reach the screen through the farmersCrops observer
                // registered below.
                getFarmersCropList(Prefs.preference.getInt("rbk_activity_id", 0),
                    Prefs.preference.getInt("activity_id", 0))
            }
        }

        // Each button gets a different handler class, and both receive the fragment, so they can
        // read its fields such as formItemModel and selectedFarmerId.
        mBinding.btnAddNew.setOnClickListener(ClickHandler(this))

        mBinding.btnSubmit.setOnClickListener(ClickDispatcher(this))
        mSoilTestViewModel.apply {
            // Inside apply, this refers to the view model, so the labelled
            // this@FragmentAddSoilTestResult is needed to pass the fragment to the observer.
            farmersCrops.observe(viewLifecycleOwner, FarmerCropsObserver(this@FragmentAddSoilTestResult))
            // Bound to viewLifecycleOwner, so submit results stop arriving once the view is
            // destroyed.
            submitResult.observe(viewLifecycleOwner, ResultObserver(
                this@FragmentAddSoilTestResult
            ))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =
            PbFragmentAddSoilTestResultBinding.inflate(inflater, container, false)
        // Without this call the fragment would not receive onOptionsItemSelected, including for
        // the home button handled below.
        setHasOptionsMenu(true)
        return mBinding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The counting and confirmation logic repeats the back-press callback, so a change to one must
     * be made in the other to keep home and back consistent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                var count = if (filledCount > initialCount) 1 else initialCount
                formItemModel.forEach {
                    if (it.subtitle.orEmpty().isNotEmpty())
                        count++
                }
                if (count > initialCount && navArgs.sourceCode != 222) {
                    showAlert(
                        getString(R.string.task_alert),
                        positiveText = getString(R.string.yes),
                        negativeText = getString(R.string.no)
                    ) {
                        findNavController().popBackStack()
                    }
                } else
                    findNavController().popBackStack()
            }
        }
        // Returns true for every item, so no menu selection falls through to the activity, even
        // ones not matched above.
        return true
    }

    /**
     * Builds twenty blank rows in the fixed order of labels below, each with a title and an input
     * type and no subtitle.
     */
    fun populateFormItems() {
        val labels = listOf(
            getString(R.string.label_extent_in_acres),
            getString(R.string.label_type_of_soil),
            getString(R.string.label_ec),
            getString(R.string.label_available_nitro),
            getString(R.string.label_potash),
            getString(R.string.label_boron),
            getString(R.string.label_mn),
            getString(R.string.label_zn),
            getString(R.string.label_recommended_dose_of_ferti),
            getString(R.string.label_survey_no),
            getString(R.string.label_crop_proposed),
            getString(R.string.label_ph),
            getString(R.string.label_organic_carbon),
            getString(R.string.label_phosphorus),
            getString(R.string.label_sulphur),
            getString(R.string.label_fe),
            getString(R.string.label_cu),
            getString(R.string.label_n_kgs),
            getString(R.string.label_p_kgs),
            getString(R.string.label_k_kgs)
        )
        // A new list replaces the old one rather than clearing it, so earlier rows and any entered
        // subtitles are discarded and the adapter receives a fresh reference.
        formItemModel = arrayListOf()
        for (obj in labels) {
            val formItem = SurveyFormState()
            formItem.title = obj
            // The type is chosen by comparing the localized label text. Extent, soil type, survey
            // number and crop proposed get STRING, and the other sixteen get INT.
            formItem.inputType = when (obj) {
                getString(R.string.label_crop_proposed),
                getString(R.string.label_extent_in_acres),
                getString(R.string.label_type_of_soil),
                getString(R.string.label_survey_no) -> ValueType.STRING
                else -> ValueType.INT
            }

            formItemModel.add(formItem)
        }
        formsAdapter.setItems(formItemModel)
    }

    /**
     * @param visible value set on the visible flag of every result item
     **/
    fun loadResultItems(
        item: StrListItem,
        visible: Boolean
    ) {
        // One row is added per non-null field of item, and fields that are null produce no row. An
        // item with only surveyNo and ph set yields two rows: survey number, then pH.
        formItemModel = arrayListOf()
        // Only the four text rows receive this input type; the numeric rows below get no inputType
        // assignment in this method.
        val inputType = ValueType.STRING

        if (item.extentInAcres != null) {
            val formItem = SurveyFormState()
            formItem.title = getString(R.string.label_extent_in_acres)
            formItem.subtitle = item.extentInAcres!!
            formItem.visible = visible
            formItem.inputType = inputType
            formItemModel.add(formItem)
        }

        if (item.soilType != null) {
            val formItem = SurveyFormState()
            formItem.title = getString(R.string.label_type_of_soil)
            formItem.subtitle = item.soilType!!
            formItem.visible = visible
            formItem.inputType = inputType
            formItemModel.add(formItem)
        }

        if (item.availableNitrogen!=null) {
            // For each numeric field, the value is converted to Double and passed to bindLabel
            // together with the label resource and the row itself. The returned value becomes the
            // row's subtitle, and no title is assigned directly here.
            val value = item.availableNitrogen?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_available_nitro,
                        "requireContext.getString\u2026ng.label_available_nitro)",
                        it,
                        value
                    )
                    // Set after bindLabel returns, so the caller's visible flag is what the row
                    // keeps, even if bindLabel touched that field.
                    it.visible = visible
                    it
                }
            )
        }

        if (item.potash!=null) {
            val value = item.potash?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_potash,
                        "requireContext.getString(R.string.label_potash)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        if (item.boron!=null) {
            val value = item.boron?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_boron,
                        "requireContext.getString(R.string.label_boron)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        if (item.mn!=null) {
            val value = item.mn?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_mn,
                        "requireContext.getString(R.string.label_mn)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        if (item.zn!=null) {
            val value = item.zn?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_zn,
                        "requireContext.getString(R.string.label_zn)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        if (item.fertilizerDose!=null) {
            val value = item.fertilizerDose?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_recommended_dose_of_ferti,
                        "requireContext.getString\u2026ecommended_dose_of_ferti)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        // Survey number and crop proposed are plain text rows placed between the fertilizer dose
        // and pH, the same position they hold in populateFormItems.
        if (item.surveyNo != null) {
            val formItem = SurveyFormState()
            formItem.title = getString(R.string.label_survey_no)
            formItem.subtitle = item.surveyNo!!
            formItem.visible = visible
            formItem.inputType = inputType
            formItemModel.add(formItem)
        }

        if (item.cropProposed != null) {
            val formItem = SurveyFormState()
            formItem.title = getString(R.string.label_crop_proposed)
            formItem.subtitle = item.cropProposed!!
            formItem.visible = visible
            formItem.inputType = inputType
            formItemModel.add(formItem)
        }

        if (item.ph!=null) {
            val value = item.ph?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_ph,
                        "requireContext.getString(R.string.label_ph)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        if (item.organicCarbon!=null) {
            val value = item.organicCarbon?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_organic_carbon,
                        "requireContext.getString\u2026ing.label_organic_carbon)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        if (item.phosphorous!=null) {
            val value = item.phosphorous?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_phosphorus,
                        "requireContext.getString\u2026.string.label_phosphorus)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        if (item.sulphur!=null) {
            val value = item.sulphur?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_sulphur,
                        "requireContext.getString(R.string.label_sulphur)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        if (item.fe!=null) {
            val value = item.fe?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_fe,
                        "requireContext.getString(R.string.label_fe)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        if (item.cu!=null) {
            val value = item.cu?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_cu,
                        "requireContext.getString(R.string.label_cu)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        // N, P and K map to the kilogram labels, following the same numeric pattern as the
        // nutrient rows above.
        if (item.N!=null) {
            val value = item.N?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_n_kgs,
                        "requireContext.getString(R.string.label_n_kgs)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        if (item.P!=null) {
            val value = item.P?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_p_kgs,
                        "requireContext.getString(R.string.label_p_kgs)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        if (item.K!=null) {
            val value = item.K?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_k_kgs,
                        "requireContext.getString(R.string.label_k_kgs)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        // EC is appended last here, but populateFormItems puts it third, so row positions differ
        // between the blank form and a loaded result.
        if (item.ec!=null) {
            val value = item.ec?.toDouble()!!
            formItemModel.add(
                SurveyFormState().let {
                    it.subtitle = SurveyFormUtils.bindLabel(requireContext(),
                        R.string.label_ec,
                        "requireContext.getString(R.string.label_ec)",
                        it,
                        value
                    )
                    it.visible = visible
                    it
                }
            )
        }

        // An item whose fields are all null gives the adapter an empty list.
        formsAdapter.setItems(formItemModel)
    }
}
