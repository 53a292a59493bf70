/*
 * Hosts a navigation graph whose controller comes from the NavHostFragment in the layout and
 * builds the app bar setup from that graph in onCreate. onCreate also copies the launching
 * intent's "rbk_activity_id" into Prefs. From onStart the activity listens for destination
 * changes, which set the action bar title and back arrow. Up navigation tries the nav back stack
 * first and falls back to a back press. The navController must be set in onCreate before onStart
 * registers the listener.
 */
package lansavel.polambadi.ui.week1.activity2

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import lansavel.polambadi.base.PbBaseActivity
import com.ns.rbkassetmanagement.R
import app.ui.Prefs
import app.farmer.viewmodel.FarmerViewModel

class Week1Activity2 : PbBaseActivity(),
    NavController.OnDestinationChangedListener {
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var currentDestination: NavDestination
    /**
     * Stays -1 when the intent has no "rbk_activity_id" extra, and that -1 is then saved to Prefs
     * as well.
     */
    var rbkActivityId = -1

    private lateinit var torroVikViewModel: FarmerViewModel

    private val navHostId = R.id.week2Nav

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pb_activity_two_main_screen)
        torroVikViewModel = ViewModelProvider.NewInstanceFactory().create(FarmerViewModel::class.java)
        navController = findNavController(navHostId)

        // The !! throws if the layout has no NavHostFragment under navHostId, so this id must
        // match the nav host in pb_activity_two_main_screen.
        val navHostFragment = supportFragmentManager.findFragmentById(navHostId) as NavHostFragment?
        navController = navHostFragment?.navController!!

        // Top-level destinations come from the graph. The fallback listener returns false, so
        // navigateUp reports unhandled when nothing can be popped.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        rbkActivityId = intent.getIntExtra("rbk_activity_id", -1)
        val activityName = intent.getStringExtra("title")

        // TorroVikFragment reads this key back, with 0 as its default only when nothing was ever
        // saved.
        Prefs.save {
            putInt("rbk_activity_id", rbkActivityId)
        }

        val activeTimeLine = ContextCompat.getDrawable(this, R.drawable.timeline_active_bg)!!
        val inActiveTimeLine = ContextCompat.getDrawable(this, R.drawable.timeline_inactive_bg)!!
        val activeTimeDrawer = ContextCompat.getColor(this, R.color.colorVeniceBlue)
        val inActiveTimeDrawer = ContextCompat.getColor(this, R.color.colorDustyGray)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        currentDestination = destination
        hideKeyboard()
        // A destination without a label leaves the title and up arrow as they were.
        currentDestination.label?.let { s ->
            supportActionBar?.let {
                it.title = s
                it.setDisplayHomeAsUpEnabled(true)
            }
            supportActionBar?.let { it.setHomeAsUpIndicator(R.drawable.ic_white_back) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Destination updates reach onDestinationChanged only after this registration, and it runs
        // on every start.
        navController.addOnDestinationChangedListener(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        // For example, at the graph's start destination nothing is popped, handled is false, and
        // the back press may finish the activity.
        val handled = navController.navigateUp(appBarConfiguration)
        if (!handled) {
            super.onBackPressed()
        }
        return handled
    }
}
