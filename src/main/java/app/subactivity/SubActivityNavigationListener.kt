package app.subactivity

import androidx.navigation.fragment.findNavController
import lansavel.polambadi.data.response.SubActivity
import lansavel.polambadi.ui.week2.activity2.SubActivitesFragment
import lansavel.polambadi.ui.week2.activity2.Week2Activity2
import app.ui.toJson

/**
 * Invoked on the user clicks on any Sub Activity to navigate to the next screen.
 *
 * @param fragment the current [SubActivitesFragment]
 */
class SubActivityNavigationListener(private val fragment: SubActivitesFragment) :
    SubActivitiesAdapter.OnSubActivityClickListener {

    override fun onItemClick(position: Int, subActivity: SubActivity) {
        // The position is passed one-based. Editing is enabled only when the host tab title equals
        // this exact literal. The cast throws if the host is not Week2Activity2.
        val action = AddSubActivityDirections(
            subActivity.toJson(),
            position + 1,
            fragment.isWeek2A3,
            (fragment.requireActivity() as Week2Activity2).tabTitle == "Running Activites"
        )
        fragment.findNavController().navigate(action)
    }

}
