/*
 * Fragment with a text input form for adding a sub-activity, titled with the host Week2Activity2's
 * activityName. onCreateView inflates the binding, which onActivityCreated then wires to a
 * back-press callback, the view model's add-result observer and the submit click handler. The
 * system back press and the toolbar home button both count filled fields first. When the count is
 * above zero they ask for confirmation before leaving; otherwise they pop the back stack at once.
 */
package lansavel.polambadi.ui.week2.activity2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.TextInputFormBinding
import app.clicks.ClickHandler
import com.ns.rbkassetmanagement.R
import dialogs.BaseFragment
import app.auth.observers.ResultObserver
import app.subactivity.AddNewSubActivityFragmentArgs
import app.subactivity.SubActivityViewModel
import app.ui.capitalize
import app.ui.countFilled
import java.util.Objects

class AddNewSubActivityFragment : BaseFragment() {
    /**
     * Set in onCreateView. onActivityCreated and the back and home handlers read it, so they
     * depend on inflation having happened first.
     */
    lateinit var mBinding: TextInputFormBinding
    lateinit var viewModel: SubActivityViewModel
    val navArgs: AddNewSubActivityFragmentArgs by navArgs()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Enabled from the start, so it takes every back press while the view lifecycle is active.
        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // With at least one filled field, leaving happens only through the alert's yes
                    // action, AddNewSubActivityPopBack; with none, the fragment pops straight
                    // away.
                    countFilled(mBinding.etActivityName) { count: Int ->
                        if (count > 0) showAlert(
                            getString(R.string.task_alert),
                            positiveText = getString(R.string.yes),
                            negativeText = getString(R.string.no),
                            positiveFunc = AddNewSubActivityPopBack(this@AddNewSubActivityFragment)

                        )
                        else findNavController().popBackStack()
                    }
                }
            }
        // Bound to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        // Made directly by NewInstanceFactory.create rather than through a ViewModelStore, so each
        // onActivityCreated builds a fresh instance.
        viewModel =
            ViewModelProvider.NewInstanceFactory()
                .create(SubActivityViewModel::class.java)
        // The cast throws ClassCastException when the host is another activity, before the title
        // is set.
        Objects.requireNonNull(requireActivity() as Week2Activity2)
        mBinding.titleText.text =
            (requireActivity() as Week2Activity2).activityName.capitalize()
        viewModel.addResultLive.observe(viewLifecycleOwner, ResultObserver(this))
        mBinding.submitButton.setOnClickListener(ClickHandler(this))
        // Reading navArgs resolves the lazy delegate, which throws here if the fragment has no
        // arguments.
        Objects.requireNonNull(navArgs)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        mBinding = TextInputFormBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        if (id == android.R.id.home) {
            // Same check as the back press, but the alert's yes action is AddNewSubActivityCancel.
            countFilled(mBinding.etActivityName) { count: Int ->
                if (count > 0) showAlert(
                    getString(R.string.task_alert),
                    positiveText = getString(R.string.yes),
                    negativeText = getString(R.string.no),
                    positiveFunc = AddNewSubActivityCancel(this@AddNewSubActivityFragment)
                )
                else findNavController().popBackStack()
            }
        }
        // Returns true for every item, including ids other than home.
        return true
    }

    companion object {
        const val NO_SELECTION: Int = 0
    }
}
