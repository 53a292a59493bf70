/*
 * Shows the weeks list in a RecyclerView backed by the week view model that HomeActivity owns, the
 * same instance RunningWeeksFragment reads. onCreateView inflates the binding first.
 * onActivityCreated then binds the view model and builds the adapter with a WeekSelectListener for
 * this fragment. It also sends the list results to a ResultObserver made for this fragment.
 */
package app.weeks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.observers.ResultObserver
import app.binding.WeekListBindingBase
import app.ui.createSpacing
import lansavel.polambadi.data.response.RbkWeekListItem
import lansavel.polambadi.ui.home.HomeActivity
import dialogs.BaseFragment

class CompletedWeeksFragment : BaseFragment() {

    lateinit var mBinding: WeekListBindingBase
    val currentWeekName = "week-14"
    var weeks: ArrayList<RbkWeekListItem?> = arrayListOf()

    lateinit var mWeeksAdapter: WeekListAdapter
    private lateinit var mViewModel: WeekViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The hosting activity must be HomeActivity, or this cast throws ClassCastException.
        mViewModel = (requireActivity() as HomeActivity).weekViewModel

        // This runs after onCreateView, so mBinding is already initialised.
        mBinding.week = mViewModel
        mWeeksAdapter = WeekListAdapter(
            WeekSelectListener(
                this
            )
        )
        // Puts 16 dp below every row, converted to pixels by createSpacing.
        mBinding.weeksRv.addItemDecoration(createSpacing(bottom = 16))
        mBinding.weeksRv.adapter = mWeeksAdapter
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. This
        // avoids duplicate observers when the view is recreated.
        mViewModel.weeksLiveData.observe(viewLifecycleOwner,
            ResultObserver(
                this
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = WeekListBindingBase.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val defaultId = 0
    }

}
