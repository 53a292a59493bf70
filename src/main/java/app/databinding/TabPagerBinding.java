/*
 * Abstract binding base holding a TabLayout and its ViewPager as final fields set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

  /**
   * Given the value 0 once, in the static block below.
   */
  public static final int DEFAULT_POSITION;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  static {
    DEFAULT_POSITION = 0;
  }

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TabLayout tabLayout
      , ViewPager viewPager
      ) {
    // Only the component, root and field count go to the parent; the two views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
