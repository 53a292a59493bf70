package app.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates a data-bound layout with this group's context, not attached to parent.
 */
fun <T : ViewDataBinding> ViewGroup.inflateBinding(
    @LayoutRes layout: Int,
    parent: ViewGroup = this,
    attachToParent: Boolean = false
): T = DataBindingUtil.inflate(LayoutInflater.from(context), layout, parent, attachToParent)
