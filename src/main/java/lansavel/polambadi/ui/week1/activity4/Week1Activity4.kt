/*
 * Hosts a navigation graph and keeps the action bar title in step with it. onCreate reads the ids
 * and title from the launching intent, saves the ids to Prefs, and builds navController and
 * appBarConfiguration. onStart runs after onCreate and registers this activity as a destination
 * listener. Up presses that the graph cannot handle fall through to back-press handling.
 */
package lansavel.polambadi.ui.week1.activity4

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import lansavel.polambadi.base.PbBaseActivity
import com.ns.rbkassetmanagement.R
import app.ui.Prefs

class Week1Activity4 : PbBaseActivity(), NavController.OnDestinationChangedListener {

    /**
     * Stays -1 when the intent lacks the extra.
     */
    var rbkActivityId: Int = -1
    var activityId: Int = -1
    var activityTitle: String = ""
    private val navHostId = R.id.week4Nav
    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var currentDestination: NavDestination
    override fun onSupportNavigateUp(): Boolean {
        val navigated = navController.navigateUp(appBarConfiguration)
        // False when there is no up destination, because the fallback listener returns false.
        if (!navigated) {
            onBackPressed()
        }
        return navigated
    }
    override fun onStart() {
        super.onStart()
        navController.addOnDestinationChangedListener(this)
    }
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        currentDestination = destination
        hideKeyboard()
        if (currentDestination.label != null) {
            // Example: week name "Week 1" and title "Activity-4" give "Week 1, Activity4"; every
            // hyphen is removed, including any in the week name.
            setupActionBar(true, (Prefs.weekName ?: "").plus(", ").plus(activityTitle).replace("-", ""))
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pb_activity_week_one_four)
        rbkActivityId = intent.getIntExtra("rbk_activity_id", -1)
        activityId = intent.getIntExtra("activity_id", -1)
        // A missing extra becomes the text "null" through the string template.
        activityTitle = "${intent.getStringExtra("activity_title")}"
        Prefs.save {
            putInt("rbk_activity_id", rbkActivityId)
            putInt("activity_id", activityId)
        }
        navController = findNavController(navHostId)
        val navHostFragment =
            supportFragmentManager.findFragmentById(navHostId) as NavHostFragment?
        navController = navHostFragment!!.navController
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        this.appBarConfiguration = appBarConfiguration
    }
}
