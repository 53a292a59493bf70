/*
 * Hosts the navigation graph for this activity and gives its fragments the ids and tab title read
 * from the launching intent. onCreate stores rbk_activity_id and activity_id, defaulting to -1, in
 * the fields and in Prefs, keeps the title, and builds the up-navigation configuration. onStart
 * registers the activity for destination changes, and each labelled destination sets the action
 * bar title.
 */
package lansavel.polambadi.ui.week3.act_one_agroeco

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import lansavel.polambadi.base.PbBaseActivity
import app.binding.ToolbarOnlyBinding
import com.ns.rbkassetmanagement.R
import app.ui.Prefs

class Week3Activity1 : PbBaseActivity(), NavController.OnDestinationChangedListener {
    private lateinit var actName: String
    /**
     * Fragments compare this value with the running tab's title to decide whether editing is
     * allowed. It is empty when the "title" extra is absent.
     */
    lateinit var tabTitle: String
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var currentDestination: NavDestination
    var rbkActivityId = -1
    var activityId = -1



    @IdRes
    private val navHostId: Int = R.id.week3Activity1Nav


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ToolbarOnlyBinding>(this, R.layout.pb_activity1_week3)
        rbkActivityId = intent.getIntExtra("rbk_activity_id", -1)
        activityId = intent.getIntExtra("activity_id", -1)
        actName = "${intent.getStringExtra("activity_title")}"
        Prefs.save {
            putInt("rbk_activity_id", rbkActivityId)
            putInt("activity_id", activityId)
        }
        tabTitle = intent.getStringExtra("title") ?: ""
        navController = findNavController(navHostId)
        val navHostFragment =
            supportFragmentManager.findFragmentById(navHostId) as NavHostFragment?
        navController = navHostFragment!!.navController
        val navGraph = navController.graph
        // The fallback listener returns false, so navigateUp reports failure at the graph's start
        // destination, and onSupportNavigateUp then falls back to onBackPressed.
        appBarConfiguration = AppBarConfiguration.Builder(navGraph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()
    }


    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        currentDestination = destination
        hideKeyboard()
        currentDestination.apply {
            // Only destinations with a label change the bar. The title joins the saved "weekName"
            // (empty if missing) and actName with ", ", then strips every "-"; for example,
            // "Week-3" and "Agro" become "Week3, Agro".
            if (this.label != null)
                setupActionBar(true, "${Prefs.preference.getString("weekName", null) ?: ""}, $actName".replace("-", ""))
        }
    }

    override fun onStart() {
        super.onStart()
        navController.addOnDestinationChangedListener(this)
    }

    /**
     * Returns the result of navigateUp even when it falls back to onBackPressed, so a failed
     * up-navigation still reports false.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navigated = navController.navigateUp(appBarConfiguration)
        if (!navigated) {
            onBackPressed()
        }
        return navigated
    }
}
