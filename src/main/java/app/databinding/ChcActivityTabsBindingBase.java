/*
 * Abstract parent for the tabbed screen binding. Its constructor takes the pager, tab strip, both
 * toolbar images, the toolbar row and the title text. It passes only the component, root and local
 * field count on to ViewDataBinding and stores none of the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ChcActivityTabsBindingBase extends ViewDataBinding {

    public ChcActivityTabsBindingBase(Object _bindingComponent, View _root,
                                      int _localFieldCount, ViewPager chcActivityOneViewPager,
                                      TabLayout chcactivityoneTabLayout, ImageView ivBackChcmode,
                                      ImageView ivFinishChcmode, LinearLayout lyChcToolbar,
                                      TextView tvTitleRental) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
