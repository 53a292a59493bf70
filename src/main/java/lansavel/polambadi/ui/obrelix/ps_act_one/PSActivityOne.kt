/*
 * Hosts this flow's navigation graph and keeps the action bar in step with the current
 * destination. onCreate takes the controller from the NavHostFragment, builds the app bar
 * configuration from its graph, and stores the rbk_activity_id extra on the activity and in shared
 * preferences. From onStart the activity listens for destination changes and takes the title from
 * each label. Up presses the controller cannot handle fall back to a normal back press.
 */
package lansavel.polambadi.ui.obrelix.ps_act_one

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import lansavel.polambadi.base.PbBaseActivity
import app.ui.Prefs
import app.ui.orEmpty
import com.ns.rbkassetmanagement.R

class PSActivityOne : PbBaseActivity(), NavController.OnDestinationChangedListener {

    private val navHostId = R.id.ps_one_nav
    private lateinit var navController: NavController

    private lateinit var currentDestination: NavDestination
    var rbkActivityId: Int = -1
    var screenTitle: String = ""

    private lateinit var appBarConfiguration: AppBarConfiguration


    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_p_s_one)

        navController = findNavController(navHostId)

        val navHostFragment = supportFragmentManager.findFragmentById(navHostId) as NavHostFragment?
        navController =  navHostFragment?.navController!!


        // No drawer is attached, and the fallback listener returns false, so an up press at a
        // top-level destination reports that it did not navigate.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        // A missing extra gives -1, and that value is saved to preferences as well.
        rbkActivityId = intent.getIntExtra("rbk_activity_id", -1)
        screenTitle = intent.getStringExtra("title") ?: ""
        Prefs.preference.edit().putInt("rbk_activity_id", rbkActivityId).apply()

    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        currentDestination = destination
        hideKeyboard()
        // A destination without a label leaves the previous title and back arrow unchanged.
        destination.label?.let {
            supportActionBar?.title = it.toString().orEmpty()
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_white_back)
        }
    }

    override fun onStart() {
        super.onStart()
        navController.addOnDestinationChangedListener(this)
    }


    override fun onSupportNavigateUp(): Boolean {
        val navigated = navController.navigateUp(appBarConfiguration)
        // When navigateUp fails, for example at a top-level destination, the normal back press
        // runs, which can finish the activity.
        if (!navigated) super.onBackPressed()
        return navigated
    }


}
