/*
 * Exposes loadImage to layouts as the "imageUrl" binding attribute and to code as a static call,
 * as CertificateAdapter uses it.
 */
package com.ns.rbkassetmanagement.utils

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.squareup.picasso.Picasso

/**
 * The image adapter of the RBK bindings and screens.
 */
object AppBindingComponent {

    /** Loads the picture at [url] into [view]; null or empty leaves the view as it is. */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) return
        Picasso.get().load(url).into(view)
    }
}
