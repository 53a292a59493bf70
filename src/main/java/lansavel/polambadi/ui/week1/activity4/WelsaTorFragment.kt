/*
 * Shows a list of farmer surveys and lets the user open, edit or delete them, gated by whether
 * editing is allowed. onCreateView inflates the binding. onActivityCreated then takes the shared
 * view model from the host PSTwoActivity, subscribes observers to its four LiveData streams and
 * wires the adapter's click callbacks. Each onResume triggers a load, handleSurveyListResponse
 * turns the response into surveyModels, and populateSurveyList pushes them into the adapter and
 * refreshes the enabled state. The host must be a PSTwoActivity, because the activity is cast to
 * that type repeatedly.
 */
package lansavel.polambadi.ui.week1.activity4

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import lansavel.polambadi.data.response.SurveyListResponse
import lansavel.polambadi.ui.obrelix.ps_act_two.PSTwoActivity

import app.welsator.ActionWelsaTorToAddSurvey
import app.welsator.WelsaTorFragmentArgs
import app.welsator.WelsaTorResponseObserver
import app.welsator.WelsaTorStateObserver
import app.welsator.WelsaTorViewModel
import app.welsator.LoadSurveysAction
import app.welsator.ShowEditButtonsTask
import app.binding.SurveysBaseBinding
import app.clicks.ClickDispatcher
import app.clicks.ClickHandler
import app.common.ImageUploadViewModel
import app.ui.Prefs
import app.ui.capitalize
import app.ui.toJson
import app.ui.orEmpty
import app.viewmodel.SurveyAdapter

import com.ns.rbkassetmanagement.R

import dialogs.BaseFragment

import network.Resource

import retrofit2.Response

class WelsaTorFragment : BaseFragment() {
    val navArgs by navArgs<WelsaTorFragmentArgs>()

    /**
     * Lets editing through even when the host title check fails; the wpe preference still
     * overrides it in isEditAllowed.
     */
    var forceEditable = false
    lateinit var binding: SurveysBaseBinding
    lateinit var welsaTorViewModel: WelsaTorViewModel

    /**
     * Holds -1 until onActivityCreated copies the host's mRbkActivityId into it.
     */
    var mode = -1
    @JvmField var isDeleting = false
    /**
     * Backing list for the adapter, rebuilt from each successful response; the click callbacks use
     * their position argument to index straight into it.
     */
    @JvmField val surveyModels = ArrayList<SurveyModel>()

    /**
     * Recorded as soon as delete is tapped, before the user confirms, so it stays set even if they
     * decline.
     */
    @JvmField var deletePosition = -1

    lateinit var surveyListAdapter: SurveyAdapter

    /**
     * True only when the host title equals "Running Activites" or forceEditable is set, and the
     * wpe preference is false; for example, a title match with wpe true gives false.
     */
    fun isEditAllowed(): Boolean {
        val isTargetAllowed = (requireActivity() as PSTwoActivity).mTitle == "Running Activites"
        return (isTargetAllowed || forceEditable) && !Prefs.getBoolean("wpe")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.scrollView.isNestedScrollingEnabled = false
        val imageUploadViewModel = ViewModelProvider.NewInstanceFactory().create(ImageUploadViewModel::class.java)

        // The view model belongs to the host activity, so its LiveData is shared with anything
        // else that reads it from that activity.
        welsaTorViewModel = (requireActivity() as PSTwoActivity).welsaTorViewModel
        showProgress()
        mode = (requireActivity() as PSTwoActivity).mRbkActivityId
        // For example, a type of "a_b" shows as capitalize("a-b") followed by " Farmers Surveys".
        binding.labelInfo.text = "${capitalize("${navArgs.type.replace("_", "-")}")} ${ "Farmers Surveys" }"

        // The two observer classes are each reused for two streams, told apart by the 0 or 1
        // passed with this fragment.
        welsaTorViewModel.polambadiSurveys.observe(viewLifecycleOwner, WelsaTorResponseObserver(this, 0))

        welsaTorViewModel.farmerSurveys.observe(viewLifecycleOwner, WelsaTorStateObserver(this, 0))

        welsaTorViewModel.deleteResult.observe(viewLifecycleOwner, WelsaTorResponseObserver(this, 1))

        welsaTorViewModel.submitResult.observe(viewLifecycleOwner, WelsaTorStateObserver(this, 1))


        //////////////////////////////////---Interactions---//////////////////////////////////////
        binding.rootLayout.setOnClickListener(ClickDispatcher(this))

        binding.actionButton.setOnClickListener(ClickHandler(this))

        binding.setEnabled(isEditAllowed())

        val surveyItemClickListener = object : SurveyAdapter.SurveyItemClickListener {
            override fun onSurveyClick(position: Int) {
                // Opens the add-survey screen with 222 and the tapped model serialised to JSON;
                // onEditClick does the same with 333.
                findNavController().navigate(ActionWelsaTorToAddSurvey(222, toJson(surveyModels[position]), navArgs.type))
            }

            override fun onDeleteClick(position: Int) {
                // Runs only when the user confirms the dialog; a model with a null id is not acted
                // on, although isDeleting has already been set to true.
                deletePosition = position
                showAlert("Are you sure you want to delete this survey?", negativeText = getString(R.string.no), positiveFunc = {
                    isDeleting = true
                    val surveyModel = surveyModels[position]
                    val id = surveyModel.id
                    if (id != null) {
                        showMessage(action = LoadSurveyAction(this@WelsaTorFragment, id))
                    }
                })
            }

            override fun onEditClick(position: Int) {
                findNavController().navigate(ActionWelsaTorToAddSurvey(333, toJson(surveyModels[position]), navArgs.type))
            }
        }

        surveyListAdapter = SurveyAdapter(surveyItemClickListener)
        binding.surveysList.adapter = surveyListAdapter
        // The enabled state is applied again once the adapter is attached; populateSurveyList
        // recomputes it when data arrives.
        binding.setEnabled(isEditAllowed())

        // Schedule button enable check
        Handler(Looper.getMainLooper()).postDelayed(ShowEditButtonsTask(this), 100)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SurveysBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is reloaded each time the fragment returns to the
        // foreground.
        showMessage(action = LoadSurveysAction(this))

    }


    /**
     * Progress is hidden first, so every outcome clears it, including an unsuccessful HTTP status
     * or a null body, which otherwise do nothing.
     */
    fun handleSurveyListResponse(resource: Resource<Response<SurveyListResponse>>) {
        hideProgress()
        when (resource) {
            is Resource.Success -> {

                if (resource.data.isSuccessful){
                    hideProgress()
                    val body = resource.data.body()
                    if (body != null){
                        // Only an API_SUCCESS body code rebuilds the list.
                        if (body.code != null && body.code == ResponseCodes.API_SUCCESS){
                            val data = resource.data.body()?.data
                            // Parse and populate data
                            val farmerSurveyList = data?.farmerSurveyList
                            // A null list leaves surveyModels and the adapter unchanged.
                            if (farmerSurveyList != null) {
                                // The list is cleared before refilling so repeated loads do not
                                // duplicate items; null entries in the response are skipped.
                                surveyModels.clear()
                                for (farmerSurveyListItem in farmerSurveyList){
                                    if (farmerSurveyListItem != null){
                                        surveyModels.add(SurveyModel().apply {
                                            id = farmerSurveyListItem.id
                                            others = farmerSurveyListItem.others
                                            // Crop and farmer each pair an id with a display name
                                            // that is passed through orEmpty and capitalize.
                                            crop = Crop(farmerSurveyListItem.cropId, capitalize(orEmpty(farmerSurveyListItem.cropName)))
                                            farmer = PreliminaryFarmer(farmerSurveyListItem.farmerId, capitalize(orEmpty(farmerSurveyListItem.farmerName)))
                                            landPreparationCost = farmerSurveyListItem.landPrepartionCost
                                            seedCost = farmerSurveyListItem.seedCost
                                            fertilizerCost = farmerSurveyListItem.fertilizerCost
                                            plantProtectionCost = farmerSurveyListItem.plantProtectionCost
                                            weekManagement = farmerSurveyListItem.weekManagement
                                            irrigationElectricityCost = farmerSurveyListItem.irrigationEletricityCost
                                            harvestProcessCost = farmerSurveyListItem.harvestProcessCost
                                            totalCultivationCost = farmerSurveyListItem.totalCultivationCost
                                            yieldInAcres = farmerSurveyListItem.yieldInAcres
                                            availablePrice = farmerSurveyListItem.availablePrice
                                            grossIncome = farmerSurveyListItem.grossIncome
                                            netIncome = farmerSurveyListItem.netIncome
                                        })
                                    }
                                }
                                populateSurveyList()
                            }
                        } else if (body.code != null && body.code == 412) {
                            hideProgress()
                        } else {
                            // Any other body code redraws whatever surveyModels already holds.
                            hideProgress()
                            populateSurveyList()
                        }
                    }
                }
            }

            is Resource.Error -> {
                // Errors go to showException, and surveyModels is left as it was.
                showException(resource.exception)
            }
        }
    }

    /**
     * With items present, the binding and each model's isEditable follow isEditAllowed; with none,
     * the binding is enabled unconditionally, so an empty list enables it even when wpe is set.
     */
    fun populateSurveyList() {
        // If no data, enable the buttons
        if (surveyModels.isNotEmpty()) {
            binding.setEnabled(false)
            val isTargetAllowed = (requireActivity() as PSTwoActivity).mTitle == "Running Activites"
            binding.setEnabled(isEditAllowed())
            surveyModels.forEach { it.isEditable = isEditAllowed() }
        } else
            binding.setEnabled(true)

        surveyListAdapter.surveyList = surveyModels
        // A full redraw, because the whole list may have been replaced.
        surveyListAdapter.notifyDataSetChanged()
        // Queues ShowEditButtonsTask on the main thread 100 ms later, as onActivityCreated also
        // does, so it runs after this refresh.
        Handler(Looper.getMainLooper()).postDelayed(ShowEditButtonsTask(this), 100)
    }
}
