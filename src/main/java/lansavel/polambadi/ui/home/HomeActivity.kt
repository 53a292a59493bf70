/*
 * Hosts the main navigation graph with a bottom navigation bar. When online, onCreate starts
 * loading crops and the week list for the stored seasonId, and routes crop results to
 * CropsResponseObserver. Registering in onStart makes onDestinationChanged track
 * currentDestination, which controls the bottom bar, the action bar title and what back does.
 * Activity results go to the nav host's last child fragment, and onToggle returns to
 * weeksFragment.
 */
package lansavel.polambadi.ui.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.auth.observers.ViewModelFactory
import app.home.add.CropsResponseObserver
import app.ui.Prefs
import app.ui.hide
import app.ui.visible
import app.viewmodel2.CropsViewModel
import app.weeks.WeekViewModel
import lansavel.polambadi.base.PbBaseActivity
import callback.OnToggleListener
import com.ns.rbkassetmanagement.R
import kotlin.system.exitProcess
import com.google.android.material.bottomnavigation.BottomNavigationView

@Suppress("DEPRECATION")
class HomeActivity : PbBaseActivity(), NavController.OnDestinationChangedListener, OnToggleListener {

    private lateinit var navController: NavController
    private lateinit var currentDestination: NavDestination
    private val navHostId = R.id.navMainFragment
    lateinit var weekViewModel: WeekViewModel
    lateinit var mCropViewModel: CropsViewModel

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pb_activity_home)
        val factory = ViewModelProvider.NewInstanceFactory()
        weekViewModel = factory.create(WeekViewModel::class.java)

        mCropViewModel=ViewModelFactory.createViewModel(CropsViewModel::class.java)
        runIfOnline {
            mCropViewModel.getCrops()
            val preferences = Prefs.preference
            // A missing "seasonId" preference reads as 0 and is sent as the string "0".
            weekViewModel.getWeeksList(preferences.getInt("seasonId",0).toString())
        }


        navController = findNavController(navHostId)
        val nav = supportFragmentManager.findFragmentById(navHostId) as NavHostFragment?
        navController = nav?.navController!!
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        NavigationUI.setupWithNavController(bottomNavigationView, navController)
        // The observer is attached after the request starts, but LiveData hands its latest value
        // to an observer once it becomes active, so an early result still arrives.
        mCropViewModel.cropsResultLive.observe(this, CropsResponseObserver.INSTANCE)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // lastOrNull yields null when the host has no child fragments, and the forward is then
        // skipped. The host itself must exist, or !! throws.
        val activeChildren = supportFragmentManager.findFragmentById(navHostId)!!.childFragmentManager.fragments.lastOrNull()
        activeChildren?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Needs onDestinationChanged to have run at least once, because reading the lateinit
        // currentDestination earlier throws.
        if (currentDestination.id == R.id.weeksFragment) {
            val question = getString(R.string.exit_app)
            showDismissableAlert(message = question, positiveText = getString(R.string.yes), negativeText = getString(R.string.no), positiveFunc = {
                finishAffinity()
                exitProcess(0)
            })
        } else
            super.onBackPressed()
    }

    /**
     * When a destination has no label, the bottom bar and action bar keep their previous state.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        currentDestination = destination
        hideKeyboard()

        if (currentDestination.label != null) {
            val label = currentDestination.label
            // Only these two destinations hide the bottom bar and pass true to setupActionBar.
            // Every other labelled destination shows the bar and passes false.
            if (currentDestination.id == R.id.addFarmersFragment || currentDestination.id == R.id.farmersAttendanceFragment2) {
                val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
                bottomNavigationView.hide()
                setupActionBar(true, label.toString())

            } else {
                val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
                bottomNavigationView.visible()
                setupActionBar(false, label.toString())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // NavController calls a newly added listener right away with the current destination, so
        // currentDestination gets set before back presses are handled.
        navController.addOnDestinationChangedListener(this)
    }

    override fun onToggle(reload: Boolean) {
        // The reload flag is ignored, and every toggle navigates to weeksFragment.
        navController.navigate(R.id.weeksFragment)
    }
}
