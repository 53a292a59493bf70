/*
 * Sets up a screen that hosts a navigation graph: it copies two integer ids from the launching
 * intent into shared preferences, reads a title, and takes its controller from the host fragment.
 * Once started, it listens for destination changes to hide the keyboard and title the action bar
 * with each destination's label.
 */
package lansavel.polambadi.ui.week14

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import lansavel.polambadi.base.PbBaseActivity
import app.binding.ToolbarActivityBinding
import app.ui.Prefs
import com.ns.rbkassetmanagement.R

class Week14Activity :PbBaseActivity(), NavController.OnDestinationChangedListener {

    /**
     * -1 stands for an id missing from the intent and is still written to preferences.
     */
    private var rbkActivityId = -1
    private var activityId = -1
    lateinit var navController: NavController
    lateinit var title: String
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var currentDestination: NavDestination
    private val navHostId= R.id.week14Activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ToolbarActivityBinding = DataBindingUtil.setContentView(this, R.layout.pb_activity_week14)
        rbkActivityId= intent.getIntExtra("rbk_activity_id",-1)
        activityId= intent.getIntExtra("activity_id",-1)
        Prefs.preference.edit()
                .putInt("rbk_activity_id",rbkActivityId)
                .putInt("activity_id",activityId)
                .apply()
        title = this.intent.getStringExtra("title")?:""
        navController = this.findNavController(navHostId)
        // This replaces the controller found just above; the cast and !! throw if that id holds no
        // NavHostFragment.
        val navHostFragment = supportFragmentManager
                .findFragmentById(navHostId) as NavHostFragment?
        navController = navHostFragment!!.navController
        // Returning false reports that up navigation failed, so onSupportNavigateUp falls back to
        // onBackPressed.
        appBarConfiguration = AppBarConfiguration(navController.graph,
                fallbackOnNavigateUpListener = {
                    false
                })
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        currentDestination = destination
        hideKeyboard()
        // A destination without a label leaves the action bar unchanged.
        currentDestination.label?.let { setupActionBar(true, it.toString()) }
    }

    override fun onStart() {
        super.onStart()
        navController.addOnDestinationChangedListener(this)

    }

    override fun onSupportNavigateUp(): Boolean {
        if (!navController.navigateUp(appBarConfiguration)) {
            onBackPressed()
        }
        // True is returned even when the back press handled the up action.
        return true
    }
}
