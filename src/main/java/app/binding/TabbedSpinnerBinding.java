package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding with a spinner, header texts, tabs, a pager and a list. The icon, both guidelines and
 * footerText passed in are not stored.
 */
public abstract class TabbedSpinnerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final AppCompatSpinner spinner;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final RecyclerView listRv;

    /**
     * Arguments are positional. titleText, subtitleText and dateText share a type, so passing them
     * in the wrong order still compiles and silently misassigns them.
     */
    public TabbedSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSpinner spinner,
            AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView dateText, Guideline guidelineOne, Guideline guidelineTwo, RelativeLayout headerLayout,
            AppCompatTextView countText, AppCompatTextView statusText, TabLayout tabs, AppCompatTextView footerText,
            ViewPager2 pager, RecyclerView listRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.headerLayout = headerLayout;
        this.countText = countText;
        this.statusText = statusText;
        this.tabs = tabs;
        this.pager = pager;
        this.listRv = listRv;
    }
}
