/*
 * Hosts the week 2 activity navigation graph. It reads ids, flags and titles from the launching
 * intent, stores both ids in shared preferences, and keeps them in public fields that
 * SubActivitesFragment reads through requireActivity. onCreate sets up navController and
 * appBarConfiguration. onStart registers this activity as a destination listener, which retitles
 * the action bar, and onSupportNavigateUp falls back to onBackPressed.
 */
package lansavel.polambadi.ui.week2.activity2

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import app.binding.ToolbarOnlyBindingBase
import app.ui.Prefs
import lansavel.polambadi.base.PbBaseActivity
import com.ns.rbkassetmanagement.R

class Week2Activity2 : PbBaseActivity(), NavController.OnDestinationChangedListener {


    lateinit var appBarConfiguration: AppBarConfiguration

    lateinit var navController: NavController

    private val navHostId = R.id.week2Activity2Nav

    /**
     * Set only by onDestinationChanged, so reading it before the first destination callback
     * throws.
     */
    lateinit var currentDestination: NavDestination

    var isWeek2A3 = false

    var activityName: String? = null

    var activityTitle = ""

    var rbkActivityId = -1

    var activityId = -1
    lateinit var tabTitle: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ToolbarOnlyBindingBase>(this, R.layout.pb_activity2_week2)

        // Both ids default to -1 when the extra is absent.
        rbkActivityId = intent.getIntExtra("rbk_activity_id", -1)
        activityId = intent.getIntExtra("activity_id", -1)

        isWeek2A3 = intent.getBooleanExtra("is_w2_a3", false)
        activityName = intent.getStringExtra("activity_name")

        // If the extra is missing, calling toString on null yields the text "null", which then
        // shows in the title.
        activityTitle = intent.getStringExtra("activity_title").toString()

       val isRequired= intent.getBooleanExtra("isRequired",true)
        // apply writes to preferences asynchronously, and the in-memory values are visible at
        // once.
        Prefs.preference
            .edit()
            .putInt("rbk_activity_id", rbkActivityId)
            .putInt("activity_id", activityId)
            .apply()

        tabTitle = intent.getStringExtra("title") ?: ""

        // This is replaced below by the NavHostFragment's controller, and the !! throws if that
        // fragment is not found.
        navController = findNavController(navHostId)

        (supportFragmentManager.findFragmentById(navHostId) as NavHostFragment?)?.navController!!.let { nc ->
            navController = nc
            appBarConfiguration = AppBarConfiguration(navController.graph)

        }
    }


    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        currentDestination = destination


        hideKeyboard()

        currentDestination.label?.let {

            // The label is only used as a gate. Every hyphen is removed, so weekName "Week-2" with
            // title "Sowing" gives "Week2, Sowing".
            setupActionBar(true, "${Prefs.preference.getString("weekName", null) ?: ""}, $activityTitle".replace("-", ""))

        }
    }

    override fun onStart() {
        super.onStart()
        // NavController calls a newly added listener right away for the current destination, so
        // the title is set on each start.
        navController.addOnDestinationChangedListener(this)
    }


    override fun onSupportNavigateUp(): Boolean {

        // navigateUp returns false at the graph's start destination, and in that case the back
        // press is handled instead.
        if (!navController.navigateUp(appBarConfiguration))
            onBackPressed()
        return true
    }
}
