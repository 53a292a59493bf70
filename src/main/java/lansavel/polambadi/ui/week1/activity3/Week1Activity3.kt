/*
 * Hosts the week3Nav navigation graph and holds the values its fragments read: the activity id,
 * also copied into Prefs, the activity title and the tab title. onCreate reads the intent and sets
 * up navigation, onStart registers for destination changes that set the action bar title, and
 * navigate-up falls back to back handling.
 */
package lansavel.polambadi.ui.week1.activity3

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import lansavel.polambadi.base.PbBaseActivity
import app.ui.Prefs
import com.ns.rbkassetmanagement.R

class Week1Activity3 : PbBaseActivity(), NavController.OnDestinationChangedListener {

    lateinit var navController: NavController
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var currentDestination: NavDestination
    val navHostId = R.id.week3Nav

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.pb_activity_week_one_three)
        rbkActivityId = intent.getIntExtra("rbk_activity_id", -1)
        // A missing extra becomes the text "null" through toString, which then shows in the title.
        activityTitle = intent.getStringExtra("activity_title").toString()
        Prefs.preference.edit().putInt("rbk_activity_id", rbkActivityId).apply()
        // Read by the fragment's isEditLocked(); a missing extra becomes an empty string.
        tabTitle = intent.getStringExtra("title").orEmpty()

        navController = findNavController(navHostId)

        val navHost = (supportFragmentManager.findFragmentById(navHostId) as NavHostFragment?)
        navController = navHost!!.navController
        // The fallback returns false, so navigateUp reports failure when it cannot go up.
        appBarConfiguration =
            AppBarConfiguration.Builder(navController.graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
    }

    var activityTitle: String? = ""
    var rbkActivityId: Int = -1
    lateinit var tabTitle: String

    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        currentDestination = destination
        hideKeyboard()
        if (currentDestination.label != null) {
            // Week-1 and Ballet-Box would give the title Week1, BalletBox, since every hyphen is
            // removed.
            setupActionBar(
                true,
                (Prefs.preference.getString("weekName", null).orEmpty() +
                        ", ${activityTitle}").replace("-", "")
            )
        }
    }

    override fun onStart() {
        super.onStart()
        navController.addOnDestinationChangedListener(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        // onBackPressed runs registered back callbacks, including the fragment's exit
        // confirmation.
        if (!navController.navigateUp(appBarConfiguration)) {
            onBackPressed()
        }
        return true
    }
}
