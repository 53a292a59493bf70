/*
 * Hosts the group-creation navigation graph and keeps the action bar in step with it. onCreate
 * takes the NavController from the NavHostFragment, builds an app bar configuration with no
 * drawer, and copies the stored preliminary activity id into the "rbk_activity_id" preference. The
 * activity registers itself as destination listener in onStart, so each destination change
 * retitles the bar. Up navigation falls back to back handling when the graph has nothing to pop.
 * CreateGroupFragment reads screenTitle to decide whether adding groups is offered.
 */
package lansavel.polambadi.ui.groupcreation

import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import lansavel.polambadi.base.PbBaseActivity
import app.ui.Prefs
import com.ns.rbkassetmanagement.R

class CreateGroupActivity : PbBaseActivity(), NavController.OnDestinationChangedListener {

    // region class level fields

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController
    private lateinit var currentDestination: NavDestination
    var preliminaryActivityId=-1
    var screenTitle=""

    private val navHostId = R.id.createGroupNav


    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_group)

        navController = findNavController(navHostId)

        // The controller is taken again from the NavHostFragment, and the !! throws
        // NullPointerException if no such fragment is in the layout.
        val fragment =
            supportFragmentManager.findFragmentById(navHostId) as NavHostFragment?
        navController = fragment?.navController!!


        // Do not show hamburger to open the drawer.
        // Show a back button instead.
        // Fallback used when there is no destination to navigate up to.
        val fallBackProvider = { false }

        val openableDrawer: DrawerLayout? = null
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(openableDrawer)
            .setFallbackOnNavigateUpListener(fallBackProvider)
            .build()

        // Defaults to 0 when the preference is absent, and that 0 is then written as the
        // rbk_activity_id.
        preliminaryActivityId=Prefs.preference.getInt("preliminary_activity_id",0)
        screenTitle= intent.getStringExtra("title")?:""
        // Save to SharedPreferences
        Prefs.preference.edit().apply {
            putInt("rbk_activity_id", preliminaryActivityId)
            apply()
        }

    }



    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        currentDestination = destination
        hideKeyboard()

        // Destinations without a label keep the previous title and up indicator.
        val t = currentDestination.label
        if (t != null) {
            supportActionBar?.apply {
                title = t
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_white_back)
            }

        }
    }
    override fun onStart() {
        super.onStart()
        navController.addOnDestinationChangedListener(this)
    }
    override fun onSupportNavigateUp(): Boolean {
        // When navigateUp fails, back handling takes over. The returned value is the result of that
        // navigateUp call.
        val navigatedUp = navController.navigateUp(appBarConfiguration)
        if(!navigatedUp){
            super.onBackPressed()
        }
        return navigatedUp
    }


}
