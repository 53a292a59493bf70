/*
 * Shows the splash layout with the action bar hidden and registers a ResultObserver on
 * SeasonViewModel's season results. When runIfOnline runs its block, it shows progress and
 * requests the season if preferences hold a user id.
 */
package lansavel.polambadi.ui.authentication

import android.os.Bundle
import lansavel.polambadi.base.PbBaseActivity
import app.auth.observers.ViewModelFactory
import app.auth.observers.ResultObserver
import app.ui.Prefs
import app.viewmodel2.CropsViewModel
import app.viewmodel2.SeasonViewModel
import com.ns.rbkassetmanagement.R

class PolambadiSplashActivity : PbBaseActivity() {
    lateinit var mSeasonViewModel: SeasonViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pb_activity_splash)
        supportActionBar?.hide()
        val cropsViewModel = ViewModelFactory.createViewModel(CropsViewModel::class.java)
        mSeasonViewModel = ViewModelFactory.createViewModel(SeasonViewModel::class.java)
        mSeasonViewModel.seasonResultLive.observe(this, ResultObserver(this))
        val userId = Prefs.getStringPref("userId")
        runIfOnline {
            showProgress()
            // A null or empty userId makes this comparison false, so no season request is made,
            // although progress has already been shown.
            if (userId?.isNotEmpty() == true) {
                mSeasonViewModel.getSeason()
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
