/*
 * Hosts a navigation graph and holds the intent extras that its fragments read, such as tabTitle,
 * activityName and rbkActivityId. onCreate copies the extras into fields, saves both ids to Prefs,
 * takes the NavController from the NavHostFragment and builds the app bar configuration from its
 * graph. From onStart the activity listens for destination changes, hiding the keyboard and
 * retitling the action bar on each one.
 */
package lansavel.polambadi.ui.week1.activity5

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

class Week1Activity5 : PbBaseActivity(), NavController.OnDestinationChangedListener {
    private val navHostId = R.id.week5Nav
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var currentDestination: androidx.navigation.NavDestination
    private lateinit var navController: NavController
    lateinit var tabTitle: String
    var activityTitle = ""
    /**
     * Both ids stay at -1 when their extras are missing, and -1 is then what gets saved to Prefs.
     */
    var rbkActivityId: Int = -1
    var mActivityId = -1
    var activityName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pb_activity_week_one_five)


        rbkActivityId = intent.getIntExtra("rbk_activity_id", -1)
        mActivityId = intent.getIntExtra("activity_id", -1)
        // toString on a missing extra yields the text "null" rather than an empty string.
        activityName = intent.getStringExtra("activity_name").toString()
        intent.getStringExtra("description").orEmpty()
        activityTitle = intent.getStringExtra("activity_title").toString()
        Prefs.save {
            putInt("rbk_activity_id", rbkActivityId)
            putInt("activity_id", mActivityId)

        }
        // An empty fallback means isUploadEnabled in the fragment then depends only on
        // forceEditable and the "wpe" preference.
        tabTitle = intent.getStringExtra("title") ?: ""
        // navController is reassigned just below from the NavHostFragment found under the same id.
        navController = findNavController(R.id.week5Nav)
        val navHostFragment =
            supportFragmentManager.findFragmentById(navHostId) as NavHostFragment
        navController = navHostFragment.navController

        appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()

    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        currentDestination = destination
        hideKeyboard()
        // The whole title string loses every hyphen. For example, weekName "Week-1" and
        // activityTitle "Activity 5" give "Week1, Activity 5".
        if (currentDestination.label != null) {
            setupActionBar(
                true,
                "${Prefs.preference.getString("weekName", null) ?: ""}, ${activityTitle}".replace(
                    "-",
                    ""
                )
            )
        }

    }

    override fun onStart() {
        super.onStart()
        // The Navigation library calls the listener at once if a destination is already current,
        // so the title is set on start.
        navController.addOnDestinationChangedListener(this)
    }


    /**
     * When navigateUp returns false, the press falls back to onBackPressed, but false is still
     * returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navigatedUp = navController.navigateUp(appBarConfiguration)
        if (!navigatedUp) onBackPressed()
        return navigatedUp
    }
}
