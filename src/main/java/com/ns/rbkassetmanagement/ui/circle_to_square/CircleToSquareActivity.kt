/*
 * Shows one picture full-screen as the end of a shared-element transition, and holds the enter
 * transition until the image is ready. onCreate reads either a remote URL or a local URI string
 * from the intent extras. A non-empty URL is loaded through Picasso with memory and network
 * caching off, and the postponed transition resumes from the load callback. The URI or
 * fallback-drawable path resumes it straight away. A tap on the root layout and the back button
 * both run the reverse transition before finishing.
 */
package com.ns.rbkassetmanagement.ui.circle_to_square

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import com.squareup.picasso.Picasso

import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy

class CircleToSquareActivity : YSRBaseActivity() {

    private lateinit var picture: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_second)
        picture = findViewById(R.id.picture)
        // After this postpone, each branch below that shows an image must call
        // supportStartPostponedEnterTransition, or this code never starts the entering animation.
        supportPostponeEnterTransition()
        try {
            if (intent != null && intent.extras != null) {
                val uri = intent.extras!!.getString("IMAGE_URI")
                val url=intent.extras!!.getString("PROFILE_AVATAR_TRANSISTION_URL")
                if(url!=null && url.isNotEmpty()) {
                    // The transition name is assigned only on the URL path; the URI path keeps
                    // whatever name the layout gives the view.
                    picture.transitionName=applicationContext.getString(R.string.blue_name)
                    Picasso.get()
                        .load(url)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .priority(Picasso.Priority.HIGH)
                        .into(picture,object : Callback {
                            // Resuming on error as well keeps the transition from staying
                            // postponed when the download fails.
                            override fun onError(e: Exception) {
                                supportStartPostponedEnterTransition()
                            }

                            override fun onSuccess() {
                                supportStartPostponedEnterTransition()
                            }

                        })
                }else {
                    // With no URL, a URI string is parsed and shown directly; if IMAGE_URI is
                    // absent, the person icon is shown as a placeholder.
                    uri?.let {
                        val pictureUri = Uri.parse(it)
                        picture.setImageURI(pictureUri)
                    } ?: kotlin.run {
                        picture.setImageResource(R.drawable.ic_person)
                    }
                    // Both local branches set the image synchronously, so the transition can
                    // resume at once.
                    supportStartPostponedEnterTransition()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Tapping anywhere on the root layout closes the screen the same way as back.
        findViewById<View>(R.id.rootLayout).setOnClickListener {
            supportFinishAfterTransition()
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        supportFinishAfterTransition()
        super.onBackPressed()
    }
}
