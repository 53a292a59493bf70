/*
 * Holds the title text, tab strip and ViewPager2 of a tabbed pager layout as final fields set once
 * in the constructor. The constructor first hands the component, root and field count to the data
 * binding base.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    public TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText,
            TabLayout tabs, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tabs = tabs;
        this.pager = pager;
    }
}
