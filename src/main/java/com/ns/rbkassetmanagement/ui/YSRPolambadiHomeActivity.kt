/*
 * Home screen that hides the action bar, asks a SeasonViewModel for the season, checks for an app
 * update and wires two cards to click handlers. Views are looked up through a per-activity cache,
 * and the back button closes the screen only when pressed twice within two seconds.
 */
package com.ns.rbkassetmanagement.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.cardview.widget.CardView
import app.auth.observers.ViewModelFactory
import app.clicks.ClickDispatcher
import app.clicks.ClickHandler
import app.viewmodel2.SeasonViewModel
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

class YSRPolambadiHomeActivity : YSRBaseActivity() {
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_y_s_r_polambadi_home)

        if (supportActionBar != null)
            supportActionBar?.hide()

        val seasonViewModel = ViewModelFactory.createViewModel(SeasonViewModel::class.java)
        seasonViewModel.getSeason()

        setLightStatusBar(this)
        checkForAppUpdate()
        (findViewCached(R.id.cardView_RBK) as CardView).setOnClickListener(ClickHandler(this))
        (findViewCached(R.id.cardView_Polambadi) as CardView).setOnClickListener(ClickDispatcher(this))
    }

    /**
     * Only non-null results are cached, so a missing id is looked up again on every call.
     */
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    companion object {

        const val INITIAL_FLAG: Int = 0

        @JvmStatic fun createIntent(context: Context): Intent {
            return Intent(context, YSRPolambadiHomeActivity::class.java).apply {
                // INITIAL_FLAG is 0, so the or adds nothing beyond CLEAR_TASK; together with
                // NEW_TASK this starts the screen as the only activity in a fresh task.
                addFlags(INITIAL_FLAG or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }

    private var lastBackPressTime: Long = 0
    override fun onBackPressed() {
        val time = System.currentTimeMillis()
        // The first press always shows the toast since lastBackPressTime starts at 0; a second
        // press 1500 ms later exits, while one 2500 ms later shows the toast again and restarts
        // the window.
        if (time - lastBackPressTime > 2000) {
            lastBackPressTime = time
            Toast.makeText(
                this@YSRPolambadiHomeActivity,
                getString(R.string.press_back_again_to_exit),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            super.onBackPressed()
        }
    }


}
