/*
 * Gives code access to the activities fragment's spinner, header texts, note, tabs, pager and
 * list, together with static helpers that inflate or bind that layout. Overloads that take no
 * component pass the default one on, and the deprecated ones call inflateInternal or bind with the
 * layout id. The class keeps no bound variables; it only stores view references.
 */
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
    public final AppCompatTextView note;

    @NonNull
    public final AppCompatTextView noteDesc;

    /**
     * Nothing in this class connects the tab strip to the pager.
     */
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final RecyclerView listRv;

    /**
     * The icon, both guidelines and the footer text are accepted but not stored, so they are not
     * reachable as fields of this class.
     */
    public TabbedSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSpinner spinner,
            AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView dateText, Guideline guidelineOne, Guideline guidelineTwo, RelativeLayout headerLayout,
            AppCompatTextView note, AppCompatTextView noteDesc, TabLayout tabs, AppCompatTextView footerText,
            ViewPager2 pager, RecyclerView listRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.headerLayout = headerLayout;
        this.note = note;
        this.noteDesc = noteDesc;
        this.tabs = tabs;
        this.pager = pager;
        this.listRv = listRv;
    }

    @androidx.annotation.NonNull
    public static TabbedSpinnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TabbedSpinnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the activities fragment layout under root, attaching only when attachToRoot is
        // true, and returns the binding created for it.
        return androidx.databinding.ViewDataBinding.<TabbedSpinnerBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_activities, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static TabbedSpinnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TabbedSpinnerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent and a false attach flag leave the new view detached, so its root layout
        // params are not resolved against any container.
        return androidx.databinding.ViewDataBinding.<TabbedSpinnerBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_activities, null, false, component);
    }

    public static TabbedSpinnerBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Uses the default component so callers need not supply one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabbedSpinnerBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from the activities fragment layout instead of inflating
        // it again, and casts the result to this type.
        return (TabbedSpinnerBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_fragment_activities);
    }
}
