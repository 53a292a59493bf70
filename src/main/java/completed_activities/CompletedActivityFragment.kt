/*
 * Shows a paged list of completed activities and opens an image preview or a details screen when
 * an item is tapped. onActivityCreated creates the view model and observes its result LiveData.
 * loadPage and refreshData store a page number in the view model and then call fetchActivities,
 * which checks the network before requesting that page. The response callback reads the same page
 * number back to choose between replacing and appending. The view model must exist before any page
 * is loaded.
 */
package completed_activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import app.auth.observers.ResultObserver
import app.auth.observers.ViewModelFactory
import app.prefs.PreferenceStore
import app.ui.base.BaseListFragment
import activity.list.ActivityClickListener
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.ActivityInfoBundle
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.ActivityType
import com.ns.rbkassetmanagement.ui.activity_details.ActivityDetailsActivity
import com.ns.rbkassetmanagement.ui.circle_to_square.CircleToSquareActivity
import com.ns.rbkassetmanagement.utils.NetworkUtils
import app.activity.adapter.ActivityAdapter
import imagefx.NoInternetCallback
import java.util.HashMap

class CompletedActivityFragment : BaseListFragment() {
    /**
     * Assigned in onActivityCreated; loadPage, refreshData or the response callback throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var mViewModel: CompletedActivityViewModel
    var adapter: ActivityAdapter? = null
    /**
     * Replaced by each page-one response and passed to the details screen on item click.
     */
    var activityTypes: ArrayList<ActivityType> = ArrayList()
    /**
     * Holds a copy of the first page only; later pages are added to the adapter's list and not to
     * this one.
     */
    val activities = ArrayList<Activity>()

    override fun onActivityCreated(savedState: Bundle?) {
        super.onActivityCreated(savedState)

        mViewModel = ViewModelFactory.createViewModel(CompletedActivityViewModel::class.java)
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        mViewModel.activities.observe(viewLifecycleOwner, ResultObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupViews() {
        arguments
    }
    
    /**
     * Zero while no adapter has been created.
     */
    override fun getItemCount() = adapter?.itemCount ?: DEFAULT_VALUE
    override fun loadPage(page: Int) {
        // The page number is stored before the request so the response callback can tell page 1
        // (replace) from later pages (append).
        mViewModel.pageNo = page
        fetchActivities()
    }
    
    override fun refreshData() {
        mViewModel.apply { pageNo = 1 }
        fetchActivities()
    }

    override fun setupAdapter() {
        adapter = ActivityAdapter(
            activityClickListener
        )
        // If binding is null, the adapter is created but attached to no RecyclerView.
        binding?.recyclerView?.adapter = adapter
    }

    private val activityClickListener = object : ActivityClickListener {
        override fun onImageClick(imageView: ImageView, activity: Activity) {
            // A null or empty picture means the tap does nothing.
            if (!TextUtils.isEmpty(activity.pic)) {
                val pref = activity.pic
                val previewCallback = imageView.context
                try {
                    if (previewCallback != null) {
                        val profileIntent =
                            Intent(previewCallback, CircleToSquareActivity::class.java)
                        profileIntent.putExtra(
                            "PROFILE_AVATAR_TRANSISTION_URL",
                            pref
                        )
                        val transitionName = previewCallback.getString(R.string.blue_name)
                        val options = ActivityOptionsCompat
                            .makeSceneTransitionAnimation(
                                previewCallback as android.app.Activity,
                                imageView,
                                transitionName
                            )
                        previewCallback.startActivity(profileIntent, options.toBundle())
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onActivityClick(mActivity: Activity) {
            if (!NetworkUtils.isNetworkAvailable(
                    this@CompletedActivityFragment.context
                )
            ) {
                // Without network no details screen opens.
                dismissNoInternet()
                return
            }
            val intent = Intent(
                this@CompletedActivityFragment.context,
                ActivityDetailsActivity::class.java
            )
            val savedPic = mActivity.pic
            // The picture value goes to ActivityDetailsActivity.lastTitle, and the activity is
            // bundled with an empty pic; the value is put back after startActivityForResult.
            ActivityDetailsActivity.lastTitle = mActivity.pic.orEmpty()
            mActivity.pic = ""
            intent.putExtra(
                "ACTIVITY_INFO_BUNDLE",
                ActivityInfoBundle.ActivityInfoBundleBuilder()
                    .setActivity(mActivity)
                    .setActivityDetails(null)
                    .setActivityTypeArrayList(activityTypes)
                    .setMyTaskActivity(false)
                    .setAssignedActivity(false)
                    .setPastActivity(true)
                    .build()
            )
            // Result is requested with code 1002.
            startActivityForResult(intent, 1002)
            mActivity.pic = savedPic

        }
    }

    private fun fetchActivities() {
        // The refresh spinner is stopped before the network check, so it also stops when the
        // request is skipped.
        binding?.swipeRefreshLayout?.isRefreshing = false
        if (!NetworkUtils.isNetworkAvailable(
               context
            )
        ) {
            // The stored user type is compared case-insensitively with str_user_rbk, and a missing
            // preference counts as an empty string. A matching user gets a retry dialog; any other
            // user gets dismissNoInternet.
            if (!(PreferenceStore.YPreference.getString("user_type", null) ?: "").equals(
                    getString(R.string.str_user_rbk),
                    true
                )
            ) {
                dismissNoInternet()
            } else {
                // The dialog appears only while the fragment is attached; its retry calls
                // refreshData, which restarts from page 1.
                if (isAdded) {
                    showNoInternetDialog(NoInternetCallback {
                        refreshData()
                    })
                }
            }
            return
        }
        val paramMap = HashMap<String, String>()
        // The page number is the only request parameter, sent as a string.
        paramMap["pageNo"] = mViewModel.pageNo.toString()
        mViewModel.getCompletedActivityList(paramMap)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
