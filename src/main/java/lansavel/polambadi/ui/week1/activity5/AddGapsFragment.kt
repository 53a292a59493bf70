/*
 * Shows one gap description form for adding, editing or viewing, with its mode and data taken from
 * navigation arguments. onCreateView inflates the shared form layout, and onActivityCreated
 * decodes the JSON item, sets the field state, and wires listeners, the result observer and the
 * list adapter. onResume then picks the titles, labels and gapsMode from the type argument. The
 * system back button and the toolbar home item share one rule: if the count for etGaps is positive
 * and the form is editable, ask before leaving; otherwise pop the back stack.
 */
package lansavel.polambadi.ui.week1.activity5

import app.gaps.NavigateBackAction
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.observers.ResultObserver
import app.binding.FormBaseBinding
import app.clicks.ClickHandler
import app.gaps.AddGapsFragmentArgs
import app.gaps.DescriptionTextUpdater
import app.gaps.GapsChangedListener
import app.gaps.GapsClickListener
import app.gaps.GapsViewModel
import app.gaps.PgiListAdapter
import app.ui.ImageUtils
import app.ui.Prefs
import app.ui.addAfterTextChanged
import app.ui.capitalize
import app.ui.fromJson
import app.ui.hide
import lansavel.polambadi.data.request.PgiListItem
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment

// typeOfMode: 222 = view only, 333 = edit
class AddGapsFragment : BaseFragment() {

    lateinit var mBinding: FormBaseBinding
    lateinit var viewModel: GapsViewModel
    lateinit var addGapsAdapter: PgiListAdapter
    /**
     * Starts as an empty item and is replaced only when the list argument is non-blank, so add
     * mode keeps this default.
     */
    var pgiItem: PgiListItem = PgiListItem()

    val navArgs: AddGapsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        mBinding = FormBaseBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it with the view, and the true flag
        // makes it take every back press while the view lives.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The lambda gets a count for the single etGaps field; a positive count
                    // outside view-only mode shows a yes/no alert whose yes action is
                    // NavigateBackAction.
                    ImageUtils.countFilled(arrayOf(mBinding.etGaps)) { count ->
                        if (count > 0 && navArgs.typeOfMode != 222) {
                            showAlert(getString(R.string.task_alert),
                                positiveText = getString(R.string.yes),
                                negativeText = getString(R.string.no),
                                positiveFunc = NavigateBackAction(this@AddGapsFragment)
                            )
                        } else {
                            findNavController().popBackStack()
                        }
                    }
                    // Handle the back button event
                }
            })

        // The factory builds the view model directly, not through a ViewModelStore, so each run of
        // this method creates a new instance.
        viewModel = ViewModelProvider.NewInstanceFactory().create(GapsViewModel::class.java)
        // Trimming first means a whitespace-only argument also counts as add mode.
        if (navArgs.list.trim().isNotEmpty()) {
            pgiItem = navArgs.list.fromJson(PgiListItem::class.java)
            // Any mode other than 333 or 222 leaves isEditable as it was decoded from the JSON.
            if (navArgs.typeOfMode == 333) {
                pgiItem.isEditable = true
            } else if (navArgs.typeOfMode == 222) {
                pgiItem.isEditable = false
                // View-only disables the text field and hides both add controls, so nothing can be
                // submitted.
                mBinding.etGaps.isEnabled = false
                mBinding.btnAddGaps.hide()
                mBinding.addGaps.hide()
            }
            // The text is set before DescriptionTextUpdater is attached on a later line, so this
            // initial fill does not pass through that listener.
            mBinding.etGaps.setText(pgiItem.description.capitalize())
        }
        // A missing preference becomes an empty string before it is capitalized.
        mBinding.editTextSecondary.setText((Prefs.preference.getString("rbkName", null) ?: "").capitalize())
        mBinding.etGaps.movementMethod = ScrollingMovementMethod()
        mBinding.etGaps.addAfterTextChanged(DescriptionTextUpdater(this))
        viewModel.addPgDetailsState.observe(viewLifecycleOwner, ResultObserver(this))

        mBinding.btnAddGaps.setOnClickListener(GapsClickListener.instance)

        mBinding.addGaps.apply {
            setOnClickListener(ClickHandler(this@AddGapsFragment))
        }

        addGapsAdapter = PgiListAdapter(GapsChangedListener(this))
        mBinding.recyclerView.adapter = addGapsAdapter
    }

    /**
     * Returns true for every item, so other menu items are consumed without any action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                ImageUtils.countFilled(arrayOf(mBinding.etGaps)) { count ->
                    if (count > 0 && navArgs.typeOfMode != 222) {
                        showAlert(getString(R.string.task_alert),
                            positiveText = getString(R.string.yes),
                            negativeText = getString(R.string.no),
                            positiveFunc = NavigateBackAction(this@AddGapsFragment)
                        )
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache34.clear()
    }

    /**
     * Maps view ids to looked-up views; onDestroyView clears it so views from a destroyed
     * hierarchy are never returned.
     */
    private val viewCache34 = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache34.clear()
    }

    /**
     * On a miss it calls findViewById on the current view and stores the hit. If the view is
     * absent or the id is not found, it returns null and stores nothing, so a later call tries
     * again.
     */
    fun getCachedView(id: Int): View? {
        var cached = viewCache34[id]
        if (cached == null) {
            cached = view?.findViewById(id) ?: return null
            viewCache34[id] = cached
        }
        return cached
    }

    override fun onResume() {
        super.onResume()
        // Any type other than "production_gaps" takes the intervention branch. Mode 222 picks the
        // plain label, 333 the edit label, and any other mode falls back to wee_two_act_one. The
        // host activity must be Week1Activity5, or the cast throws.
        val i = navArgs
        if (i.type == "production_gaps") {
            val title =
                if (i.typeOfMode == 222) getString(R.string.production_gaps_label)
                else if (i.typeOfMode == 333) getString(R.string.edit_production_gaps_label)
                else getString(R.string.wee_two_act_one)
            (requireActivity() as Week1Activity5).setupActionBar(true, title)
            mBinding.textViewTertiary.text = getString(R.string.production_gaps_label)
            mBinding.textViewSecondary.text = getString(R.string.gaps_label)
            mBinding.textViewPrimary.text =
                getString(if (i.typeOfMode == 333) R.string.update_prod_gaps else R.string.add_prod_gaps)
            // gapsMode stays an empty string until the fragment first resumes.
            gapsMode = "PRODUCTION_GAP"
        } else {
            val title = if (i.typeOfMode == 222) getString(R.string.intervention_gaps_label)
                        else if (i.typeOfMode == 333)
                            getString(R.string.edit_intervention_gaps_label)
                        else getString(R.string.wee_two_act_one)
            (requireActivity() as Week1Activity5).setupActionBar(true, title)
            mBinding.textViewTertiary.text = getString(R.string.intervention_gaps_label)
            mBinding.textViewSecondary.text = getString(R.string.intervention_label)
            mBinding.textViewPrimary.text =
                getString(if (i.typeOfMode == 333) R.string.update_intervention_gaps else R.string.add_intervention_gaps)
            gapsMode = "INTERVENTION"
        }

    }

    var gapsMode: String = ""

}
