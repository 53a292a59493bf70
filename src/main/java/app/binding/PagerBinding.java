/*
 * Holds the single ViewPager2 of a pager layout as a final field, after the data binding base
 * stores the component, root and field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 pager;

    public PagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }
}
