/*
 * Hosts the navigation graph for this activity and passes launch data to its fragments. onCreate
 * copies the "rbk_activity_id" and "activity_id" intent extras into Prefs, where NorteDexFragment
 * reads them, and keeps the "title" extra as tabTitle, which that fragment compares to decide
 * whether it can be edited. From onStart on, each destination change hides the keyboard and resets
 * the action bar title. Up navigation falls back to a back press.
 */
package lansavel.polambadi.ui.week3.activity4

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import app.binding.ToolbarBinding
import app.ui.Prefs
import lansavel.polambadi.base.PbBaseActivity
import com.ns.rbkassetmanagement.R

class Week3Activity4 : PbBaseActivity(), NavController.OnDestinationChangedListener {


    lateinit var tabTitle: String
    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var currentDestination: NavDestination


    private var rbkActivityId = -1
    private var activityId = -1

    val navHostId = R.id.week3Activity4Nav

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ToolbarBinding =
            DataBindingUtil.setContentView(this, R.layout.pb_activity4_week3)

        rbkActivityId = intent.getIntExtra("rbk_activity_id", -1)
        activityId = intent.getIntExtra("activity_id", -1)

        // Missing extras are saved as -1, replacing any ids left in Prefs by an earlier launch.
        Prefs.save {
            putInt("rbk_activity_id", rbkActivityId)
            putInt(
                "activity_id",
                activityId
            )
        }

        // A missing title becomes an empty string, so the fragment's tab-title check fails.
        tabTitle = intent.getStringExtra("title") ?: ""
        navController = findNavController(navHostId)

        navController =
            (supportFragmentManager.findFragmentById(navHostId) as NavHostFragment?)?.navController!!
        // The fallback listener returns false, so navigateUp reports failure when there is no up
        // destination, and onSupportNavigateUp then calls onBackPressed.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }.build()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        currentDestination = destination
        hideKeyboard()
        // The title text does not depend on the destination. It is only set for destinations that
        // have a label.
        if (currentDestination.label != null) {
            setupActionBar(
                true, getString(
                    R.string.w3A4, Prefs.preference.getInt(
                        "selected_week",
                        0
                    ).toString()
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        navController.addOnDestinationChangedListener(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        if (!navController.navigateUp(appBarConfiguration)) {
            onBackPressed()
        }
        // Returning true in every case marks the up press as handled, whichever path ran.
        return true
    }
}
