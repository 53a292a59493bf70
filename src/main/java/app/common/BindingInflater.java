/*
 * Inflates a data-binding layout using the LayoutInflater of parent's context, after checking that
 * parent is non-null. The two String arguments only name the values in the null-check failure
 * messages.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater {

    public static ViewDataBinding inflateBinding(ViewGroup parent, String viewHolder, int layoutRes, ViewGroup parent1, boolean attachToRoot, String binding) {
        Intrinsics.checkNotNullParameter(parent, viewHolder);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutRes, parent1, attachToRoot);
        Intrinsics.checkNotNullExpressionValue(inflate, binding);
        return inflate;
    }
}
