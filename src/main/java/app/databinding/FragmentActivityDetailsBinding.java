/*
 * Stores eleven view references for the fragment_activity_details layout in final fields and
 * provides the static inflate and bind entry points for it. A subclass locates the views and
 * passes them to the protected constructor in parameter order. Each inflate overload reaches
 * ViewDataBinding.inflateInternal, and each bind overload reaches ViewDataBinding.bind, with this
 * layout id, substituting DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;

/**
 * Binding base class for layout fragment_activity_details, as the data-binding compiler generates it, with the views its
 * callers use as fields and the static inflate/bind.
 */
public abstract class FragmentActivityDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout e;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView f;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView g;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView h;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView i;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton j;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView k;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView l;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView m;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView n;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView o;

    /**
     * Arguments bind to fields strictly by position. Eight of them are AppCompatTextView, so
     * passing two of those in swapped order compiles without error. _localFieldCount is forwarded
     * to ViewDataBinding.
     */
    protected FragmentActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout e,
            androidx.appcompat.widget.AppCompatTextView f,
            androidx.appcompat.widget.AppCompatTextView g,
            androidx.appcompat.widget.AppCompatTextView h,
            androidx.appcompat.widget.AppCompatTextView i,
            androidx.appcompat.widget.AppCompatButton j,
            androidx.appcompat.widget.AppCompatTextView k,
            androidx.appcompat.widget.AppCompatTextView l,
            androidx.appcompat.widget.AppCompatImageView m,
            androidx.appcompat.widget.AppCompatTextView n,
            androidx.appcompat.widget.AppCompatTextView o) {
        super(_bindingComponent, _root, _localFieldCount);
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    /**
     * root supplies the layout parameters and receives the view when attachToRoot is true; the
     * default component is filled in.
     */
    @NonNull
    public static FragmentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflation with a parent ends here, and the type argument fixes the return type without a
     * cast.
     */
    @NonNull
    @Deprecated
    public static FragmentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentActivityDetailsBinding>inflateInternal(inflater, R.layout.fragment_activity_details, root, attachToRoot, component);
    }

    /**
     * Delegates with no parent, so parent layout parameters are not applied during inflation.
     */
    @NonNull
    public static FragmentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and attachToRoot false with the given component.
     */
    @NonNull
    @Deprecated
    public static FragmentActivityDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentActivityDetailsBinding>inflateInternal(inflater, R.layout.fragment_activity_details, null, false, component);
    }

    /**
     * For a view already inflated from fragment_activity_details, using the default component.
     */
    public static FragmentActivityDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The ViewDataBinding result is cast to this type.
     */
    @Deprecated
    public static FragmentActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentActivityDetailsBinding)bind(component, view, R.layout.fragment_activity_details);
    }
}
