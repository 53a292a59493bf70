/*
 * Shows a paged list of activities of one type, loaded from the web service when online or, for
 * RBK users only, from the local database when offline. The overridden hooks setupViews,
 * setupAdapter, refreshData and loadPage set pageNo on the view model and call fetchActivities,
 * which hands the request and activityListLiveData to ResponseHandler inside the view model's
 * scope; activityList is observed from onActivityCreated on. ActivityListResponseHandler and
 * LoadActivitiesTask both deliver rows through showActivities. Tapping a row opens
 * ActivityDetailsActivity with an ActivityInfoBundle, and tapping a picture opens
 * CircleToSquareActivity with a shared-element transition.
 */
package activity.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.viewModelScope
import app.activity.adapter.ActivityAdapter
import app.assetdetails.ResponseHandler
import app.auth.observers.ViewModelFactory
import app.auth.observers.ResultObserver
import app.prefs.PreferenceStore
import app.ui.base.BaseListFragment
import app.ui.hide
import app.ui.orEmpty
import app.ui.show
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.ActivityInfoBundle
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.ActivityType
import com.ns.rbkassetmanagement.domain.offline.database.AppDatabase
import com.ns.rbkassetmanagement.ui.activity_details.ActivityDetailsActivity
import com.ns.rbkassetmanagement.ui.circle_to_square.CircleToSquareActivity
import com.ns.rbkassetmanagement.utils.NetworkUtils
import com.ns.rbkassetmanagement.ysrkotlin.network.ApiClient
import kotlinx.coroutines.launch

class ActivityListFragment : BaseListFragment() {
    /**
     * Null until setupAdapter runs; getItemCount and showActivities treat null as no rows and skip
     * the adapter update.
     */
    var adapter: ActivityAdapter? =
        null
    /**
     * Filled from the ACTIVITY_TYPE argument in setupViews and sent as the type parameter of every
     * online request.
     */
    var activityType: String? = ""
    /**
     * A separate copy of the rows from the last showActivities call; pages appended later by
     * ActivityListResponseHandler go to the adapter's list, not here.
     */
    val activities: ArrayList<Activity> = ArrayList()

    /**
     * Set only by refreshData; LoadActivitiesTask reads it, and while it is null the offline load
     * yields an empty list.
     */
    var database: AppDatabase? = null
    lateinit var viewModel: RunningActivityViewModel
    /**
     * Types from the latest showActivities call, passed into the details bundle on each row tap.
     */
    var activityTypes: ArrayList<ActivityType> = ArrayList()

    companion object {
        private const val selectedPosition : Int = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Assigned to the lateinit field before observing, since loadPage, refreshData and the
        // response handler read viewModel and would throw if it were unset.
        val viewModel: RunningActivityViewModel =
            ViewModelFactory.createViewModel(RunningActivityViewModel::class.java)
        this.viewModel = viewModel
        // Observed with viewLifecycleOwner, so delivery stops once the view is destroyed.
        viewModel.activityList.observe(
            viewLifecycleOwner,
            ResultObserver(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the static title that onActivityClick sets, so it does not outlive this list's
        // view.
        ActivityDetailsActivity.lastTitle = ""
    }

    private val listener: ActivityClickListener? = object : ActivityClickListener {

        override fun onActivityClick(mActivity : Activity) {
            // Case-insensitive match against the RBK AAC type string.
            if (mActivity.activity_type.equals(
                    getString(R.string.str_rbk_aac),
                    true
                )
            ) {
                // The stored limit is set to this activity's aab_task_cnt.
                PreferenceStore.YPreference.edit()
                    .putInt("aab_task_limit", mActivity.aab_task_cnt).apply()
            }
            val mFragment: ActivityListFragment = this@ActivityListFragment
            Intent(
                mFragment.context,
                ActivityDetailsActivity::class.java
            ).apply {
                // The title is taken from pic, and the bundle below carries the same pic.
                ActivityDetailsActivity.lastTitle = orEmpty(mActivity.pic)
                // The bundle marks the activity as assigned, not a personal task and not past, and
                // carries no separate details object.
                putExtra(
                    "ACTIVITY_INFO_BUNDLE",
                    ActivityInfoBundle.ActivityInfoBundleBuilder().setActivity(
                        mActivity
                    ).setActivityDetails(null).setActivityTypeArrayList(
                        mFragment.activityTypes
                    ).setMyTaskActivity(false).setAssignedActivity(true)
                        .setPastActivity(
                            false
                        ).build()
                )
                // Started from the fragment with request code 1002, so the result returns to this
                // fragment's onActivityResult.
                mFragment.startActivityForResult(
                    this,
                    1002
                )
            }
        }

        override fun onImageClick(imageView: ImageView, activity: Activity) {
            // Activities without a picture ignore the tap.
            if (!TextUtils.isEmpty(activity.pic)) {
                try {
                    val mContext: Context? = imageView.context
                    mContext?.let {activ->
                        val intent = Intent(
                            activ, CircleToSquareActivity::class.java
                        )
                        intent.putExtra(
                            "PROFILE_AVATAR_TRANSISTION_URL",
                            activity.pic
                        )
                        val blue_name =
                            activ.getString(R.string.blue_name)
                        // The scene transition needs an Activity, so the view's context is cast;
                        // if it is not one, the ClassCastException is caught below and nothing
                        // opens.
                        val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            activ as android.app.Activity, imageView, blue_name
                        )
                        activ.startActivity(intent, options.toBundle())
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun setupAdapter() {
        // The adapter is stored even when binding is null, but in that case it is not attached to
        // the RecyclerView.
        val l: ActivityAdapter =
            ActivityAdapter(listener!!)
        this.adapter = l
        binding?.let { it1->
            it1.recyclerView.adapter = l
        }
    }

    override fun setupViews() {
        val mArguments: Bundle? = getArguments()
        if (mArguments != null) {
            this.activityType = mArguments.getString("ACTIVITY_TYPE")
        }
    }

    override fun getItemCount(): Int {
        val len: ActivityAdapter? = adapter
        // Zero until setupAdapter has created the adapter.
        return if ((len == null)) 0 else len.itemCount
    }
    override fun loadPage(pageNumber: Int) {
        // Example: loadPage(3) sets pageNo to 3, so the request carries pageNo "3" and the
        // response handler appends instead of replacing.
        viewModel.pageNo = pageNumber
        fetchActivities()
    }
    override fun refreshData() {
        viewModel
        // Refreshing acquires the database for the offline path and resets to page 1, so the
        // response replaces the list.
        this.database = AppDatabase.getInstance()
        viewModel.pageNo = 1
        fetchActivities()
    }


    private fun fetchActivities() {
        // Stops any pull-to-refresh spinner up front; online loads use the progress overlay
        // instead.
        this.binding?.swipeRefreshLayout?.setRefreshing(false)
        if (!NetworkUtils.isNetworkAvailable(context)) {
            // Offline: only RBK users fall back to the locally stored activities
            PreferenceStore.YPreference.getString(
                "user_type",
                null
            ).also {
                // A missing user_type counts as an empty string, never matches, and ends in
                // dismissNoInternet.
                if (!(it ?: "").equals(
                        getString(R.string.str_user_rbk),
                        true
                    )
                ) {
                    dismissNoInternet()
                } else {
                    LoadActivitiesTask(
                        this
                    ).execute(*arrayOfNulls<Void>(0))
                }
            }
            // No request is made while offline, whichever branch ran.
            return
        }
        val viewModel: RunningActivityViewModel = viewModel
        // showActivities is where this overlay is hidden again.
        show(requireView().findViewById<FrameLayout>(R.id.progressLayout))
        val hashMap: HashMap<String, String> = HashMap<String, String>()
        hashMap["type"] = orEmpty(activityType)
        hashMap["pageNo"] = viewModel.pageNo.toString()
        // Failures go to the handler and are posted as Result.Error to the same LiveData.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            ResponseHandler.handleResponse(
                ApiClient.webServices.getActivitiesList(hashMap),
                viewModel.activityListLiveData
            )
        }
    }

    fun showActivities(activities: ArrayList<Activity>, activityTypes: ArrayList<ActivityType>) {
        activities.size
        val l: ActivityAdapter? = adapter
        if (l != null) {
            // The adapter takes the passed list object itself, so later appends by
            // ActivityListResponseHandler grow this same list.
            l.activities = activities
            l.notifyDataSetChanged()
        }
        this.activityTypes = activityTypes
        updateEmptyState()
        this.activities.clear()
        this.activities.addAll(activities)
        // requireView throws if the view is gone, so this must run while the fragment's view
        // exists.
        hide(requireView().findViewById<FrameLayout>(R.id.progressLayout))
    }
}
