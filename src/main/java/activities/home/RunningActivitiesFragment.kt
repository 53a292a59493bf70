/*
 * Shows a list of field activities using the `WeekViewModel` shared by the host `HomeActivity`.
 * Taps are handled by an `ActivityLaunchHandler`, which writes the launch intent into this
 * fragment's public `intent` field. Results from the launched screen are handed on to the parent
 * fragment. `onCreateView` must run before `onActivityCreated`, because the latter reads
 * `mBinding`.
 */
package activities.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lansavel.polambadi.ui.home.HomeActivity
import app.auth.observers.ResultObserver
import app.binding.PbFragmentRunningActivitesBinding
import app.ui.createSpacing
import app.weeks.WeekViewModel
import callback.OnToggleListener
import dialogs.BaseFragment

class RunningActivitiesFragment : BaseFragment() {

    /**
     * `ActivityLaunchHandler` reads this value and sends it as the "title" extra.
     */
    var title: String = ""
    lateinit var mRunningActivityAdapter: FieldActivityAdapter
    lateinit var mBinding: PbFragmentRunningActivitesBinding
    private var hostListener: OnToggleListener? = null

    lateinit var mViewModel: WeekViewModel
    /**
     * This field is assigned by `ActivityLaunchHandler` on every tap before it is read. Reading it
     * before the first tap throws `UninitializedPropertyAccessException`.
     */
    lateinit var intent: Intent

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.productionScroll.isNestedScrollingEnabled = false

        // A missing argument or a null "title" gives an empty string.
        title = arguments?.getString("title", "").orEmpty()

        // The cast throws `ClassCastException` if the host is not a `HomeActivity`. The view model
        // instance is shared with that activity.
        mViewModel = (requireActivity() as HomeActivity).weekViewModel

        mRunningActivityAdapter = FieldActivityAdapter(ActivityLaunchHandler(this))

        mBinding.productionGapsList.addItemDecoration(createSpacing(bottom = 16))
        mBinding.productionGapsList.adapter = mRunningActivityAdapter

        with(mViewModel) {
            // The observer is tied to `viewLifecycleOwner`, so it is removed when the view is
            // destroyed.
            detailsLiveData.observe(viewLifecycleOwner, ResultObserver(this@RunningActivitiesFragment))
        }
        showProgress()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // `hostListener` stays null unless the host implements `OnToggleListener`.
        if (context is OnToggleListener) {
            hostListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created here, and `onActivityCreated` relies on it existing.
        mBinding = PbFragmentRunningActivitesBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    /**
     * A screen opened from the list (request 518) returns here; the week's list that holds this
     * page reloads on it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When there is no parent fragment, the result goes no further.
        parentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
