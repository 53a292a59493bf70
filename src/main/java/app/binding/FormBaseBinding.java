/*
 * Holds typed references to the views of the pb_add_gaps_fragment layout, and creates them either
 * by inflating that layout or by binding a view already inflated from it. Each inflate or bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its sibling that takes one, so only the two-argument-component overloads reach the data
 * binding runtime. The view fields are final and are filled once by the constructor, which a
 * subclass calls with views it has already mapped from the layout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBaseBinding extends ViewDataBinding {
    /**
     * Assigned once in the static block below and not read anywhere else in this class.
     */
    public static final int NO_ID;

    @NonNull
    public final RelativeLayout addGaps;
    @NonNull
    public final RelativeLayout btnAddGaps;
    @NonNull
    public final AppCompatEditText etGaps;
    @NonNull
    public final AppCompatEditText editTextSecondary;
    @NonNull
    public final AppCompatTextView textViewPrimary;
    @NonNull
    public final AppCompatTextView textViewSecondary;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView textViewTertiary;
    @NonNull
    public final TextInputLayout inputLayout;

    static {
        NO_ID = 0;
    }

    /**
     * Views are stored positionally: the first RelativeLayout becomes addGaps, the second
     * btnAddGaps, and so on. bindingComponent, root and localFieldCount go to ViewDataBinding,
     * which sizes its table of observed-field slots from localFieldCount.
     */
    public FormBaseBinding(Object bindingComponent, View root, int localFieldCount,

                              RelativeLayout relative_layout_primary, RelativeLayout relative_layout_secondary,
                              AppCompatEditText edit_text_primary, AppCompatEditText edit_text_secondary,

                              AppCompatTextView text_view_primary, AppCompatTextView text_view_secondary,
                              RecyclerView recycler_view, AppCompatTextView text_view_tertiary,
                              TextInputLayout text_input_layout,
                              TextInputLayout input_layout) {

        super(bindingComponent,root,localFieldCount);
        this.addGaps = relative_layout_primary;
        this.btnAddGaps = relative_layout_secondary;

        this.etGaps = edit_text_primary;
        this.editTextSecondary = edit_text_secondary;

        this.textViewPrimary = text_view_primary;
        this.textViewSecondary = text_view_secondary;

        this.recyclerView = recycler_view;
        this.textViewTertiary = text_view_tertiary;

        this.inputLayout = text_input_layout;
    }

    @androidx.annotation.NonNull
    public static FormBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and a null root supplies none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FormBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding the runtime created
        // for it, typed here as FormBaseBinding.
        return androidx.databinding.ViewDataBinding.<FormBaseBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_add_gaps_fragment, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FormBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is passed, so the inflated root gets no layout parameters from a container and
        // is left unattached.
        return androidx.databinding.ViewDataBinding.<FormBaseBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_add_gaps_fragment, null, false, component);
    }

    public static FormBaseBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormBaseBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The view must come from pb_add_gaps_fragment; if the runtime returns a binding of
        // another type, the cast throws ClassCastException.
        return (FormBaseBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_add_gaps_fragment);
    }
}
