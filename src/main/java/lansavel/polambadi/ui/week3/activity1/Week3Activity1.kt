/*
 * Hosts a navigation graph for one activity screen: it copies two ids from the launch intent into
 * preferences, and whenever a labelled destination is shown it sets a subtitle from the stored
 * selected week. onCreate must run first because it assigns navController and appBarConfiguration,
 * which onStart and onSupportNavigateUp read. onStart then registers this activity as the
 * destination listener.
 */
package lansavel.polambadi.ui.week3.activity1

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import lansavel.polambadi.R
import lansavel.polambadi.base.PbBaseActivity
import app.binding.ToolbarOnlyBinding as Week3Activity1Binding
import app.ui.Prefs as PreferenceStore

class Week3Activity1 : PbBaseActivity(), NavController.OnDestinationChangedListener  {
    private var rbkActivityId: Int = -1
    private var activityId: Int = -1
    private val navHostId = R.id.week3Activity1Nav

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val binding: Week3Activity1Binding = DataBindingUtil.setContentView(
            this, R.layout.pb_activity1_week3
        )

        // Missing extras default to -1, and both ids are written to preferences anyway, so a
        // launch without them stores -1.
        rbkActivityId = intent.getIntExtra("rbk_activity_id", -1)
        activityId = intent.getIntExtra("activity_id", -1)
        PreferenceStore.edit {
            putInt("rbk_activity_id", rbkActivityId)
            putInt("activity_id", activityId)
        }
        title = intent.getStringExtra("title") ?: ""
        navController = findNavController(navHostId)

        val navHost = supportFragmentManager.findFragmentById(
            navHostId
        ) as NavHostFragment?

        navController = navHost?.navController!!
        // Up navigation falls back to nothing when the graph has no parent destination
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }

    private var title = ""

    private lateinit var currentDestination: NavDestination

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        currentDestination = destination
        resetToolbar()
        // Unlabelled destinations keep the reset toolbar with no subtitle.
        if (currentDestination.label != null) {
            val w = PreferenceStore.getInt("selected_week")
            // If selected_week is 2, "2" is passed as the string's format argument.
            val txt = getString(R.string.w3A1, w.toString())
            setSubtitleText(txt)
        }
    }

    fun setSubtitleText(subtitle: String) = updateToolbar(true, subtitle)
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController


    override fun onStart() {
        super.onStart()
        navController.addOnDestinationChangedListener(this)
    }
    override fun onSupportNavigateUp(): Boolean {
        // This always reports the up action as handled; when the graph cannot go up, it falls back
        // to a back press.
        if (!navController.navigateUp(appBarConfiguration))
            onBackPressed()
        return true
    }
}
