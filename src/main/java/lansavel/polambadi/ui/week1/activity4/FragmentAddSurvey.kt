/*
 * Shows a survey form of cost and income rows together with a crop spinner, all driven by a
 * SurveyViewModel. onCreateView inflates the binding. onActivityCreated then registers the back
 * handler, creates the view model, starts the crop fetch inside showMessage, installs a
 * placeholder-only spinner and subscribes observers to the view model's LiveData streams.
 * setupCropSpinner, loadCostLabels and populateForms rebuild the spinner or the form rows, and the
 * last two push the rows into formsAdapter, which must be assigned before either runs or the
 * lateinit read throws. Back and Up navigation both read selectedCropId, selectedSeasonId and
 * formItems to decide whether to ask before leaving.
 */
package lansavel.polambadi.ui.week1.activity4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import lansavel.polambadi.data.Items
import lansavel.polambadi.data.response.FarmerCrops

import app.welsator.FragmentAddSurveyArgs
import app.welsator.FragmentAddSurveyObserver
import app.welsator.FormFieldAdapter
import app.welsator.SurveyFormObserver
import app.welsator.SurveyFormState
import app.welsator.SurveyFormUtils

import app.binding.PbFragmentAddSurveyBinding

import app.clicks.SpinnerAdapter

import app.ui.Prefs
import app.ui.capitalize
import app.ui.orEmpty

import app.viewmodel.FetchFarmersCropsTask
import app.viewmodel.SurveyViewModel

import com.ns.rbkassetmanagement.R

import dialogs.BaseFragment

import kotlinx.coroutines.launch

class FragmentAddSurvey : BaseFragment() {

    /**
     * Navigation arguments for this screen; mode decides whether leaving asks for confirmation,
     * and type is passed to the crop fetch.
     */
    val args by navArgs<FragmentAddSurveyArgs>()
    /**
     * Starts at 0. The spinner listener sets it to -1 for the placeholder row, and only values
     * above 0 count as a filled field when leaving.
     */
    @JvmField var selectedCropId = DEFAULT_VALUE
    /**
     * Counts as a filled field when leaving only if it is above 0; it starts at 0.
     */
    @JvmField var selectedSeasonId = DEFAULT_VALUE
    var cropList: List<FarmerCrops>? = null
    /**
     * Whole list is replaced by loadCostLabels and populateForms rather than edited in place; a
     * row with a non-empty subtitle counts as filled when leaving.
     */
    @JvmField var formItems = arrayListOf<SurveyFormState>()
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var mBinding: PbFragmentAddSurveyBinding
    lateinit var formsAdapter: FormFieldAdapter
    /**
     * Assigned in onActivityCreated; the observers and the fetch task all use this one instance.
     */
    lateinit var mSurveyViewModel: SurveyViewModel
    @JvmField var surveyModel: SurveyModel? = null

    /**
     * Builds the spinner entries with the placeholder at position 0 and crops after it, so
     * position n maps to cropsList[n - 1]. For example, crops [id 7] give position 0 = id -1 and
     * position 1 = id 7. This also attaches the listener, which the initial spinner in
     * onActivityCreated lacks.
     */
    fun setupCropSpinner(cropsList: ArrayList<FarmerCrops>) {
        val items = arrayListOf<Items>()
        items.add(0, Items().apply {
            id = -1
            value = "Select Details"
        })
        for (crops in cropsList) {
            items.add(Items().apply {
                id = crops.id
                value = crops.name.capitalize()
            })
        }
        mBinding.farmerNameSpinner.adapter = SpinnerAdapter(requireContext(), items)
        mBinding.farmerNameSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Picking the placeholder, or a crop with a null id, stores -1, which the
                    // leave check does not count as filled.
                    selectedCropId = items[position].id?.toInt() ?: -1
                }

                // Leaves selectedCropId at its last value.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // since it is created enabled, it takes over every back press while the view lives.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Count the fields already filled in before leaving the screen
                    var sz = 0
                    // Worked example: crop 5, season 0 and two rows with subtitles give sz = 3, so
                    // the alert appears unless mode is 222.
                    if (selectedCropId > 0) sz += 1
                    if (selectedSeasonId > 0) sz += 1

                    formItems.forEach {
                        if (it.subtitle.orEmpty().isNotEmpty()) sz += 1
                    }

                    // Mode 222 always leaves without asking, whatever has been filled in.
                    if (sz > 0 && args.mode != 222) {
                        // The screen is popped only inside the lambda handed to showAlert; without
                        // that call the fragment stays on screen.
                        showAlert(
                            message = getString(R.string.task_alert),
                            positiveText = getString(R.string.yes),
                            negativeText = getString(R.string.no)
                        ) {
                            findNavController().popBackStack()
                        }
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        )

        mBinding.contentScrollView.isNestedScrollingEnabled = false
        // Calling the factory directly makes a fresh instance that no ViewModelStore holds, so it
        // is not kept across configuration changes and each call here makes a new one.
        mSurveyViewModel = ViewModelProvider.NewInstanceFactory().create(SurveyViewModel::class.java)
        // Gives the layout's data-binding variable the same instance the observers below use.
        mBinding.viewModel = mSurveyViewModel

        showMessage {
            val viewModel = mSurveyViewModel
            // Both preference reads fall back to 0 when the key is missing, and that 0 is passed
            // on to the task unchanged.
            val phase = Prefs.preference.getInt("rbk_activity_id", 0)
            val cropSequence = Prefs.preference.getInt("preliminary_activity_id", 0)
            val type = args.type
            // Runs on the view model's own scope, and exceptionHandler receives any exception
            // thrown by the task.
            viewModel.scope.launch(viewModel.exceptionHandler) {
                FetchFarmersCropsTask(phase, cropSequence, type, viewModel).run()
            }
        }

        // Start with an empty crop spinner holding only the placeholder entry
        val cropsList = arrayListOf<FarmerCrops>()
        val spinnerItems = arrayListOf<Items>()
        spinnerItems.add(0, Items().apply {
            id = -1
            value = "Select Details"
        })
        for (crops in cropsList) {
            spinnerItems.add(Items().apply {
                id = crops.id
                value = crops.name.capitalize()
            })
        }
        // No selection listener is attached here, so selectedCropId keeps its value until
        // setupCropSpinner replaces this adapter.
        mBinding.farmerNameSpinner.adapter = SpinnerAdapter(requireContext(), spinnerItems)

        // Each observer gets the fragment and an index, and the same observer class is reused
        // across streams with different indices. Observing with viewLifecycleOwner stops delivery
        // once the view is destroyed.
        with(mSurveyViewModel) {
            progress.observe(viewLifecycleOwner, SurveyFormObserver(this@FragmentAddSurvey, 0))
            saveResult.observe(viewLifecycleOwner, FragmentAddSurveyObserver(this@FragmentAddSurvey, 0))
            crops.observe(viewLifecycleOwner, SurveyFormObserver(this@FragmentAddSurvey, 1))
            saving.observe(viewLifecycleOwner, FragmentAddSurveyObserver(this@FragmentAddSurvey, 1))
            deleteResult.observe(viewLifecycleOwner, SurveyFormObserver(this@FragmentAddSurvey, 2))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Needed so the toolbar's Home item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        mBinding = PbFragmentAddSurveyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Home repeats the back-press check, so changes to the leave rule must be made in both places.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Count the fields already filled in before leaving the screen
            var sz = 0
            if (selectedCropId > 0) sz += 1
            if (selectedSeasonId > 0) sz += 1

            formItems.forEach {
                if (it.subtitle.orEmpty().isNotEmpty()) sz++
            }

            if (sz > 0 && args.mode != 222) {
                showAlert(
                    message = getString(R.string.task_alert),
                    positiveText = getString(R.string.yes),
                    negativeText = getString(R.string.no)
                ) {
                    findNavController().popBackStack()
                }
            } else {
                findNavController().popBackStack()
            }
        }
        // Returns true for every item, so this fragment consumes all menu selections, not only
        // Home.
        return true
    }


    companion object {
        /**
         * Shared start value for both selected ids; because it is not above 0, an untouched screen
         * leaves without a prompt.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Creates 13 rows that carry titles only. Their subtitles stay empty, so these rows alone
     * never trigger the leave confirmation.
     */
    fun loadCostLabels() {
        with(requireContext()) {
            // Assigns a new list to formItems before handing it to the adapter, so both refer to
            // the same list afterwards.
            formItems = arrayListOf<SurveyFormState>().apply {
                arrayOf(
                    getString(R.string.label_cost_land_prep),
                    getString(R.string.label_cost_seed),
                    getString(R.string.label_cost_fertilizer),
                    getString(R.string.label_cost_plant_protec),
                    getString(R.string.label_weed_manag),
                    getString(R.string.label_cost_irr_elec),
                    getString(R.string.label_cost_harvest_processing),
                    getString(R.string.label_others),
                    getString(R.string.label_cost_cultivation),
                    getString(R.string.label_yield_acres),
                    getString(R.string.label_price_per_quintal),
                    getString(R.string.label_gross_income),
                    getString(R.string.label_net_income),
                ).toList().forEach {
                    add(SurveyFormState().apply { title = it })
                }
            }
            formsAdapter.items = formItems
        }
    }

    fun populateForms(model: SurveyModel, visible: Boolean) {
        with(requireContext()) {
            val items = arrayListOf<SurveyFormState>().apply {
                model.landPreparationCost?.let {
                    SurveyFormState().apply {
                        subtitle = SurveyFormUtils.bindLabel(
                            this@with,
                            R.string.label_cost_land_prep,
                            "requireContext.getString\u2026ing.label_cost_land_prep)",
                            this,
                            it.toDouble()
                        )
                        // Inside apply the unqualified visible is the function parameter, which
                        // takes precedence over the row's own member, so every row gets the
                        // caller's flag.
                        this.visible = visible
                        // The apply block is built only as a side effect; add places the row in
                        // the enclosing list being built.
                        add(this)
                    }
                }

                model.seedCost?.let {
                    SurveyFormState().apply {
                        subtitle = SurveyFormUtils.bindLabel(
                            this@with,
                            R.string.label_cost_seed,
                            "requireContext.getString(R.string.label_cost_seed)",
                            this,
                            it.toDouble()
                        )
                        this.visible = visible
                        add(this)
                    }
                }

                model.fertilizerCost?.let {
                    SurveyFormState().apply {
                        subtitle = SurveyFormUtils.bindLabel(
                            this@with,
                            R.string.label_cost_fertilizer,
                            "requireContext.getString\u2026ng.label_cost_fertilizer)",
                            this,
                            it.toDouble()
                        )
                        this.visible = visible
                        add(this)
                    }
                }

                model.plantProtectionCost?.let {
                    SurveyFormState().apply {
                        subtitle = SurveyFormUtils.bindLabel(
                            this@with,
                            R.string.label_cost_plant_protec,
                            "requireContext.getString\u2026.label_cost_plant_protec)",
                            this,
                            it.toDouble()
                        )
                        this.visible = visible
                        add(this)
                    }
                }

                model.weekManagement?.let {
                    SurveyFormState().apply {
                        subtitle = SurveyFormUtils.bindLabel(
                            this@with,
                            R.string.label_weed_manag,
                            "requireContext.getString\u2026.string.label_weed_manag)",
                            this,
                            it.toDouble()
                        )
                        this.visible = visible
                        add(this)
                    }
                }

                model.irrigationElectricityCost?.let {
                    SurveyFormState().apply {
                        subtitle = SurveyFormUtils.bindLabel(
                            this@with,
                            R.string.label_cost_irr_elec,
                            "requireContext.getString\u2026ring.label_cost_irr_elec)",
                            this,
                            it.toDouble()
                        )
                        this.visible = visible
                        add(this)
                    }
                }

                model.harvestProcessCost?.let {
                    SurveyFormState().apply {
                        subtitle = SurveyFormUtils.bindLabel(
                            this@with,
                            R.string.label_cost_harvest_processing,
                            "requireContext.getString\u2026_cost_harvest_processing)",
                            this,
                            it.toDouble()
                        )
                        this.visible = visible
                        add(this)
                    }
                }

                model.others?.let {
                    SurveyFormState().apply {
                        subtitle = SurveyFormUtils.bindLabel(
                            this@with,
                            R.string.label_others,
                            "requireContext.getString(R.string.label_others)",
                            this,
                            it.toDouble()
                        )
                        this.visible = visible
                        add(this)
                    }
                }

                model.totalCultivationCost?.let {
                    SurveyFormState().apply {
                        subtitle = SurveyFormUtils.bindLabel(
                            this@with,
                            R.string.label_cost_cultivation,
                            "requireContext.getString\u2026g.label_cost_cultivation)",
                            this,
                            it.toDouble()
                        )
                        this.visible = visible
                        add(this)
                    }
                }

                model.yieldInAcres?.let {
                    SurveyFormState().apply {
                        subtitle = SurveyFormUtils.bindLabel(
                            this@with,
                            R.string.label_yield_acres,
                            "requireContext.getString\u2026string.label_yield_acres)",
                            this,
                            it.toDouble()
                        )
                        this.visible = visible
                        add(this)
                    }
                }

                model.availablePrice?.let {
                    SurveyFormState().apply {
                        subtitle = SurveyFormUtils.bindLabel(
                            this@with,
                            R.string.label_price_per_quintal,
                            "requireContext.getString\u2026.label_price_per_quintal)",
                            this,
                            it.toDouble()
                        )
                        this.visible = visible
                        add(this)
                    }
                }

                model.grossIncome?.let {
                    SurveyFormState().apply {
                        subtitle = SurveyFormUtils.bindLabel(
                            this@with,
                            R.string.label_gross_income,
                            "requireContext.getString\u2026tring.label_gross_income)",
                            this,
                            it.toDouble()
                        )
                        this.visible = visible
                        add(this)
                    }
                }

                model.netIncome?.let {
                    SurveyFormState().apply {
                        subtitle = SurveyFormUtils.bindLabel(
                            this@with,
                            R.string.label_net_income,
                            "requireContext.getString\u2026.string.label_net_income)",
                            this,
                            it.toDouble()
                        )
                        this.visible = visible
                        add(this)
                    }
                }
            }
            // Replaces the previous rows entirely, so any subtitles set earlier are dropped along
            // with their rows.
            formItems = items
            formsAdapter.items = formItems
        }
    }
}
