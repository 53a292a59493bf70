/*
 * Shows and guards the entry form for one field day. onCreateView inflates the binding first,
 * because onActivityCreated reads it throughout. onActivityCreated registers a back-press guard,
 * creates a FieldViewModel and starts the cost-component fetch. It then fills the form from the
 * navigation arguments and attaches the adapter, the observers, the date picker and the button
 * handlers. The system back button and the toolbar home item run the same unsaved-input check
 * before leaving.
 */
package lansavel.polambadi.ui.week14

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import lansavel.polambadi.data.response.CostComponent
import lansavel.polambadi.data.response.FieldDayDetails
import app.binding.AbstractEditBinding
import app.clicks.ClickDispatcher
import app.clicks.ClickHandler
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment
import app.fieldday.AddFieldActivityArgs
import app.fieldday.AddFieldTextListener
import app.fieldday.CostComponentAdapter
import app.fieldday.CostComponentsJob
import app.fieldday.FieldViewModel
import handlers.CostComponentsObserver
import kotlinx.coroutines.launch
import observers.SaveFieldObserver
import app.ui.datePicker
import app.ui.fromJson
import app.ui.getTrimmedText
import app.ui.integerToString
import app.ui.toIsoDate

class AddFieldActivity : BaseFragment() {
    val navArgs: AddFieldActivityArgs by navArgs()
    lateinit var binding: AbstractEditBinding
    var fieldDayDetails: FieldDayDetails? = null
    var fieldDate = ""
    var costComponents = ArrayList<CostComponent>()
    lateinit var adapter: CostComponentAdapter

    lateinit var fieldViewModel : FieldViewModel
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Counts filled inputs: one for a non-empty date, one for non-empty trimmed cost details,
        // and one for each cost component whose icm_plot or farmer_practise converts to non-empty
        // text. For example, a date plus two filled components gives 3.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                var dialogCount = 0

                var size = binding.dateOfFieldDayTv.text.length

                if(size > 0){
                    dialogCount++
                }
                size = binding.costOfCultivationDetailsEt.getTrimmedText().length

                if(size > 0){
                    dialogCount++
                }

                for(costComponent in costComponents) {
                    val icmCount = integerToString(costComponent.icm_plot).length
                    val farmerCount = integerToString(costComponent.farmer_practise).length

                    if(icmCount != 0 || farmerCount != 0)
                        dialogCount++
                }
                // Any count above zero, in a mode other than 222, raises an alert. Only its
                // negative action pops the back stack, and no positive action is passed. With
                // nothing filled, or in mode 222, the screen closes at once.
                if(dialogCount > 0 && navArgs.typeOfMode != 222) {
                    showAlert(
                        title = getString(R.string.task_alert),
                        positiveText = getString(R.string.yes),
                        negativeText = getString(R.string.no),
                        negativeFunc = {
                            findNavController().popBackStack()
                        }
                    )
                }else{
                    findNavController().popBackStack()
                }
            }
        }
        // Registering with viewLifecycleOwner removes the callback together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        // Calling NewInstanceFactory.create directly builds a fresh FieldViewModel on each call
        // instead of taking one kept in a ViewModelStore.
        fieldViewModel = ViewModelProvider.NewInstanceFactory().create(
            FieldViewModel::class.java
        )

        showMessage(
            action = {
                fieldViewModel.scope.launch(fieldViewModel.exceptionHandler) { CostComponentsJob(fieldViewModel).getCostComponents() }
            }
        )

        navArgs.let {
            // Mode 222 turns editing off in the binding; any other mode allows edits.
            binding.setEditable(it.typeOfMode != 222)
            binding.numberOfFarmersParticipatedEt.setText(it.farmersCount)

            // A null or blank details string is skipped, which leaves fieldDayDetails null and
            // fieldDate as an empty string.
            it.fieldDayDetails?.let { details ->
                if(details.trim().isNotEmpty()) {
                    fieldDayDetails = details.fromJson(FieldDayDetails::class.java)
                    // The parsed date is converted with toIsoDate, and fieldDate holds the result.
                    fieldDate = fieldDayDetails?.fieldDate.toIsoDate()
                }
            }
        }

        adapter = CostComponentAdapter()
        binding.farmerList.adapter = adapter

        fieldViewModel.costComponents.observe(
            viewLifecycleOwner,
            CostComponentsObserver(this)
        )

        fieldViewModel.saveField.observe(
            viewLifecycleOwner,
            SaveFieldObserver(this)
        )

        val addFieldTextListener = AddFieldTextListener(this)

        binding.dateOfFieldDayTv.datePicker(addFieldTextListener)

        binding.secondaryButton.setOnClickListener(ClickHandler(this))

        binding.primaryButton.setOnClickListener(ClickDispatcher(this))

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)

        // setHasOptionsMenu(true) above sends the toolbar home item to onOptionsItemSelected.
        binding = AbstractEditBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Repeats the back-press check so that the up button asks the same question before popping
        // the back stack.
        if(item.itemId == android.R.id.home)
        {
            var dialogCount = 0

            var remarkSize = binding.dateOfFieldDayTv.text.length

            if(remarkSize > 0){
                dialogCount++
            }
            remarkSize = binding.costOfCultivationDetailsEt.getTrimmedText().length

            if(remarkSize > 0){
                dialogCount++
            }

            costComponents.forEach {
                val icmCount = integerToString(it.icm_plot).length
                val farmerCount = integerToString(it.farmer_practise).length

                if(icmCount != 0 || farmerCount != 0)
                    dialogCount++
            }

            if(dialogCount > 0 && navArgs.typeOfMode != 222) {
                showAlert(
                    title = getString(R.string.task_alert),
                    positiveText = getString(R.string.yes),
                    negativeText = getString(R.string.no),
                    negativeFunc = {
                        findNavController().popBackStack()
                    }
                )
            }else{
                findNavController().popBackStack()
            }
        }

        // Every menu item is reported as handled, whether or not it is home.
        return true
    }
    private companion object {
        private const val defaultValue = 0
    }
}
