/*
 * Lets the user pick a season from a list and routes the tap. onCreate connects the view model's
 * season LiveData to ResultObserver before asking for seasons. onPositionClicked maps an adapter
 * position into seasonList, saves the season to Prefs and chooses the next screen.
 */
package lansavel.polambadi.ui.authentication

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.auth.observers.ResultObserver
import app.auth.observers.SeasonAdapter
import app.auth.observers.ViewModelFactory
import app.ui.Prefs
import app.viewmodel2.SeasonViewModel
import lansavel.polambadi.base.PbBaseActivity
import lansavel.polambadi.data.response.SeasonItem
import lansavel.polambadi.ui.home.HomeActivity
import com.ns.rbkassetmanagement.R

/**
 * Shows one card per season (pb/season/list). Only seasons running today are enabled (see
 * ResultObserver kind 1). A tap stores the season and opens the home screen when a crop is
 * already chosen for that season, else the crop selection.
 */
class SeasonSelectionActivity : PbBaseActivity(), SeasonAdapter.OnSeasonClickListener {

    lateinit var mSeasonViewModel: SeasonViewModel
    lateinit var mSeasonAdapter: SeasonAdapter
    /**
     * Indexed by onPositionClicked, whose bounds check keeps an empty list from throwing.
     */
    var seasonList = ArrayList<SeasonItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pb_activity_season_selection)
        setupActionBar(true, getString(R.string.select_season))
        mSeasonViewModel = ViewModelFactory.createViewModel(SeasonViewModel::class.java)
        mSeasonAdapter = SeasonAdapter(this)
        findViewById<RecyclerView>(R.id.seasonRv).adapter = mSeasonAdapter
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        mSeasonViewModel.seasonResultLive.observe(this, ResultObserver(this))
        runIfOnline {
            showProgress()
            mSeasonViewModel.getSeason()
        }
    }

    override fun onPositionClicked(position: Int) {
        // -1 comes from a row no longer bound; locked (not running) seasons are disabled cards.
        if (position < 0 || position >= seasonList.size) return
        val season = seasonList[position]
        if (!season.isWeekLocked) return
        // Compared before Prefs.save overwrites seasonId, with a null id counted as 0. Example:
        // with 4 stored, tapping season 4 keeps the crop; tapping season 5 resets it.
        val sameSeason = Prefs.getInt("seasonId") == (season.id ?: 0)
        Prefs.save {
            putInt("seasonId", season.id ?: 0)
            putInt("preliminary_activity_id", season.preliminaryId ?: 0)
            putString("seasonName", season.name)
            // Switching season clears cropId, so a crop chosen for the earlier season is not
            // reused.
            if (!sameSeason) putInt("cropId", 0)
        }
        // Home needs the same season and a positive cropId; after a switch cropId was just reset
        // to 0, so crop selection always follows.
        if (sameSeason && Prefs.getInt("cropId") > 0) {
            navigate(HomeActivity::class.java)
        } else {
            navigate(CropSelectionActivity::class.java)
        }
    }
}
