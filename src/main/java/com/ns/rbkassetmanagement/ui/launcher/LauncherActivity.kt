/*
 * Entry screen that sends the user either to enrollment or to mobile-number login. onCreate
 * inflates the layout, routes clicks on the enroll and login layouts to one ViewClickListener
 * built on this activity, shows the app version and makes the window fullscreen. It also computes
 * swipeThreshold from the screen width and attaches a TouchListener to the login layout. The swipe
 * fields are public JVM fields, so listener-side code holding this activity can read and write
 * them directly.
 */
package com.ns.rbkassetmanagement.ui.launcher

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.clicks2.ViewClickListener
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.enroll_vaa.GalveVelActivity
import com.ns.rbkassetmanagement.ui.vaa_login.TaldeFenMobileNumberActivity
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.launcher.TouchListener

class LauncherActivity : YSRBaseActivity() {


    @JvmField
    var swapImage: ImageView? = null
    @JvmField
    var touchStartX = 0f
    @JvmField
    var swipeThreshold = 0f


    var clickListener: View.OnClickListener = ViewClickListener(this)



    fun openEnrollActivity() {

        // CLEAR_TASK together with NEW_TASK empties the current task before the enroll screen
        // starts, so back cannot return here; finish() also ends this activity at once.
        Intent(this, GalveVelActivity::class.java).also { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    fun openLoginActivity() {
        Intent(this, TaldeFenMobileNumberActivity::class.java).also { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launcher)
        supportActionBar?.hide()
        findViewById<View>(R.id.layout_enroll).setOnClickListener(clickListener)
        findViewById<View>(R.id.layout_login_rbk).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.app_version)?.text = getAppVersionName()
        setLightStatusBar(this)

        swapImage = findViewById<ImageView>(R.id.img_swap)
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // The threshold is the screen width minus a tenth of it, using integer division: a width
        // of 1080 px gives 1080 - 108 = 972.
        swipeThreshold = (width - width/10).toFloat()
        findViewById<View>(R.id.layout_login).setOnTouchListener(TouchListener(this))

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        supportActionBar?.hide()
    }







}
