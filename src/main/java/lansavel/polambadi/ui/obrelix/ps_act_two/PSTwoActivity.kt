/*
 * Hosts the ps_two_nav navigation graph and holds what its fragments read back from this activity:
 * the activity id and title from the launching intent, the nav controller and a shared
 * WelsaTorViewModel. onCreate fills these before any fragment can read them, and also saves the id
 * to Prefs. From onStart on, each destination change hides the keyboard and shows the
 * destination's label in the action bar with a back arrow. Up navigation that the graph cannot
 * handle falls back to a back press.
 */
package lansavel.polambadi.ui.obrelix.ps_act_two

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import lansavel.polambadi.base.PbBaseActivity
import app.welsator.WelsaTorViewModel
import com.ns.rbkassetmanagement.R
import app.ui.Prefs
import app.ui.orEmpty

class PSTwoActivity : PbBaseActivity(), NavController.OnDestinationChangedListener {

    private lateinit var appBarConfiguration: AppBarConfiguration

    lateinit var navController: NavController
    private lateinit var currentDestination: NavDestination
    var mTitle = ""
    val navHostId = R.id.ps_two_nav

    var mRbkActivityId: Int = -1

    lateinit var welsaTorViewModel: WelsaTorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_p_s_two)

        // NewInstanceFactory builds a fresh instance outside the activity's ViewModelStore, so
        // fragments reach this same instance only through this field.
        welsaTorViewModel = ViewModelProvider.NewInstanceFactory().create(WelsaTorViewModel::class.java)

        navController = findNavController(navHostId)

        val navHost = supportFragmentManager
            .findFragmentById(navHostId) as NavHostFragment?
        navController = navHost?.navController!!

        // A fallback of false makes navigateUp report failure at the start destination, and
        // onSupportNavigateUp then turns that into a back press.
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }.build()

        // Stays -1 when the extra is missing, and that value is saved to Prefs and passed to the
        // fragments as is.
        mRbkActivityId = intent.getIntExtra("rbk_activity_id", -1)
        mTitle = intent.getStringExtra("title") ?: ""

        Prefs.save { putInt("rbk_activity_id", mRbkActivityId) }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        currentDestination = destination
        hideKeyboard()

        // A destination without a label keeps the previous title.
        currentDestination.label?.let { updateTitle(it) }
    }

    override fun onStart() {
        super.onStart()
        navController.addOnDestinationChangedListener(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navigated = navController.navigateUp(appBarConfiguration)
        if (!navigated) {
            onBackPressed()
        }
        return navigated
    }

    fun updateTitle(title: CharSequence) {
        supportActionBar?.title = title.toString().orEmpty()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_white_back)
    }
}
