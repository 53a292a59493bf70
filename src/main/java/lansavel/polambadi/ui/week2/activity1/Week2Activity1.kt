/*
 * Hosts the week 2 activity 1 navigation graph and keeps the launching Intent's ids and tab title
 * for its fragments. onCreate writes "rbk_activity_id" and "activity_id" to Prefs, where
 * SoilTestFragment reads them back, and stores tabTitle, which canEdit compares. onStart registers
 * this activity as destination listener, so each destination's label becomes the action bar title.
 */
package lansavel.polambadi.ui.week2.activity1

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import app.binding.ToolbarContainerBinding
import app.ui.Prefs
import lansavel.polambadi.base.PbBaseActivity
import com.ns.rbkassetmanagement.R

class Week2Activity1 : PbBaseActivity(), NavController.OnDestinationChangedListener {
    var rbkActivityId = -1
    var mActivityId = -1
    lateinit var currentDestination: NavDestination
    val navHostId = R.id.week2Activity1Nav
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var tabTitle: String
    lateinit var navController: NavController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ToolbarContainerBinding = DataBindingUtil.setContentView(
            this, R.layout.pb_week2_activity1
        )

        // A missing extra gives -1, and that -1 is still written to Prefs, replacing any earlier
        // value.
        rbkActivityId = intent.getIntExtra("rbk_activity_id", -1)
        mActivityId = intent.getIntExtra("activity_id", -1)

        Prefs.preference.edit().putInt("rbk_activity_id", rbkActivityId)
            .putInt("activity_id", mActivityId).apply()

        // A missing title becomes an empty string, so tabTitle is always initialized once onCreate
        // ends.
        tabTitle = intent.getStringExtra("title") ?: ""
        navController = findNavController(navHostId)
        navController =
            (supportFragmentManager.findFragmentById(navHostId) as NavHostFragment?)!!.navController

        val navGraph = navController.graph
        // The fallback returns false, so when navigateUp cannot go up in the graph,
        // onSupportNavigateUp falls through to onBackPressed.
        appBarConfiguration =
            AppBarConfiguration.Builder(navGraph).setOpenableLayout(null).setFallbackOnNavigateUpListener {
                false
            }.build()
    }
    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        currentDestination = destination
        hideKeyboard()
        // A destination without a label leaves the previous title in place.
        currentDestination.label?.let { showTitle(it.toString()) }
    }

    override fun onStart() {
        super.onStart()
        // On registration, NavController calls onDestinationChanged at once with the current
        // destination, so the title is set as the activity starts.
        navController.addOnDestinationChangedListener(this)
    }
    override fun onSupportNavigateUp(): Boolean {
        if (!navController.navigateUp(
                appBarConfiguration
            )
        ) onBackPressed()
        // Always true, since the up press is handled either by navigateUp or by onBackPressed.
        return true
    }
    fun showTitle(it: String) {
        setupActionBar(true, title = it)
    }
}
