/*
 * Shows the details of one activity, taken from an ActivityInfoBundle passed in the fragment
 * arguments, and handles taps on two of its views. newInstance stores the bundle under
 * "ACTIVITY_INFO_BUNDLE", and onCreateView reads it back before it fills the data-bound layout.
 * The image named by ActivityDetailsActivity.lastTitle comes through AppBindingComponent when the
 * network is up, and otherwise from a file under external storage through Glide. The same
 * clickListener is attached to m and j, and onDetailsClick chooses between opening
 * CircleToSquareActivity and opening AddTaskActivity.
 */
package app.activitydetails.ui

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.clicks.ClickHandler
import app.databinding.FragmentActivityDetailsBinding
import app.ui.base.BaseFragment
import app.ui.orEmpty
import com.bumptech.glide.Glide
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.ActivityInfoBundle
import com.ns.rbkassetmanagement.domain.networking.response.activities.listing.Activity
import com.ns.rbkassetmanagement.ui.activity_details.ActivityDetailsActivity
import com.ns.rbkassetmanagement.utils.AppBindingComponent
import com.ns.rbkassetmanagement.utils.NetworkUtils
import com.ns.rbkassetmanagement.domain.models.TaskInfoBundle
import com.ns.rbkassetmanagement.ui.circle_to_square.CircleToSquareActivity
import com.ns.rbkassetmanagement.ui.rbk_activities.tasks.create_task.AddTaskActivity
import java.io.File

class ActivityDetailsFragment : BaseFragment() {

    /**
     * Set only in onCreateView, and every use goes through ?., so calls made before inflation do
     * nothing.
     */
    private var binding: FragmentActivityDetailsBinding? = null

    /**
     * Both stay null when the arguments are missing or newInstance was given null, and every field
     * shown then falls back to its null case.
     */
    private var activity: Activity? = null
    private var activityInfo: ActivityInfoBundle? = null

    companion object {
        const val DEFAULT_INDEX = 0

        /** The details page for one activity bundle ("ACTIVITY_INFO_BUNDLE" argument). */
        @JvmStatic
        fun newInstance(activityInfo: ActivityInfoBundle?): ActivityDetailsFragment =
            ActivityDetailsFragment().apply {
                // This key must match the one read in onCreateView, or the fragment shows empty
                // details.
                arguments = Bundle().apply { putSerializable("ACTIVITY_INFO_BUNDLE", activityInfo) }
            }
    }


    /**
     * A single instance is attached to both m and j at the end of onCreateView.
     */
    private val clickListener: View.OnClickListener = ClickHandler(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the root is returned from onCreateView for the fragment to
        // attach.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_activity_details, container, false
        )
        arguments?.let {
            // The cast is to a nullable type, so a missing key gives null instead of throwing.
            activityInfo = it.getSerializable("ACTIVITY_INFO_BUNDLE") as ActivityInfoBundle?
            activity = activityInfo?.activity
        }
        // j is VISIBLE only when isAssignedActivity is exactly true, so null info hides it.
        binding?.j?.visibility =
            if (activityInfo?.isAssignedActivity == true) View.VISIBLE else View.GONE
        binding?.e?.visibility = if (activityInfo?.isPastActivity == true) View.VISIBLE else View.GONE
        // str_running when the activity is assigned; any other value, including null info, gives
        // str_completed.
        binding?.l?.text =
            getString(if (activityInfo?.isAssignedActivity == true) R.string.str_running else R.string.str_completed)
        binding?.h?.text = activity?.name
        binding?.f?.text = activity?.desc
        binding?.k?.text = activity?.from
        binding?.n?.text = activity?.to
        if (NetworkUtils.isNetworkAvailable(context)) {
            binding?.m?.let {
                AppBindingComponent.loadImage(
                    it,
                    ActivityDetailsActivity.lastTitle
                )
            }
        } else {

            // orEmpty makes a null title and an empty title both skip the file lookup.
            if (ActivityDetailsActivity.lastTitle.orEmpty().isNotEmpty()) {
                try {
                    // The path is the external storage root, a "/" and the title, so "a.jpg"
                    // becomes "<root>/a.jpg". Any exception thrown while the path is built or the
                    // load starts is caught, and the image stays unset.
                    val imgFile =
                        File(Environment.getExternalStorageDirectory().toString() + "/" + ActivityDetailsActivity.lastTitle)
                    binding?.m?.let {
                        Glide.with(it.context)
                            .asDrawable()
                            .load(imgFile)
                            .into(it)
                    }
                } catch (ignored: Exception) {
                }

            }
        }

        // "NA" replaces only an empty string; a null priority leaves the text null.
        binding?.i?.text = if (activity?.priority?.isEmpty() == true) "NA" else activity?.priority
        binding?.g?.text =
            if (activity?.activity_frequency?.isEmpty() == true) "NA" else activity?.activity_frequency
        // Matching is case-insensitive, so "weekly" gets the weekly note and any other non-empty
        // value, such as "Daily", gets the monthly one. An empty or null frequency leaves o as it
        // is.
        if (activity?.activity_frequency?.isNotEmpty() == true) {
            if (activity?.activity_frequency.equals("Weekly", true)) {
                binding?.o?.setText("(to be performed every week)")
            } else {
                binding?.o?.setText("(to be performed every month)")
            }
        }
        binding?.m?.setOnClickListener(clickListener)
        binding?.j?.setOnClickListener(clickListener)
        return binding?.root
    }

    /**
     * The picture (m) opens full size; the add button (j, shown for assigned activities) opens
     * the task form for this activity.
     */
    fun onDetailsClick(view: View) {
        // Returns at once when the view has no context, before any activity is started.
        val context = view.context ?: return
        if (view == binding?.m) {
            // Nothing opens until a title is set, and the title travels as the
            // "PROFILE_AVATAR_TRANSISTION_URL" extra.
            if (ActivityDetailsActivity.lastTitle.isNotEmpty()) {
                val intent = Intent(context, CircleToSquareActivity::class.java)
                intent.putExtra("PROFILE_AVATAR_TRANSISTION_URL", ActivityDetailsActivity.lastTitle)
                startActivity(intent)
            }
        } else if (view == binding?.j) {
            // The fields are copied from the current activity; when the activity is null, each
            // setter gets null.
            val bundle = TaskInfoBundle.TaskInfoBuilder()
                .setActivityId(activity?.id)
                .setActivityName(activity?.name)
                .setActivityType(activity?.activity_type)
                .setFromTimestamp(activity?.from_timestamp)
                .setToTimestamp(activity?.to_timestamp)
                .build()
            startActivity(AddTaskActivity.createIntent(context, bundle))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
