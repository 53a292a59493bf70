/*
 * Declares view references, an included PbLayoutUploadImageAndListBinding and three nullable
 * bindable variables (alpha, active and expanded) for the pb_fragment_group_dynamics layout. The
 * constructor receives everything by position and stores eleven of the arguments in final fields.
 * Static inflate and bind overloads go through the default binding component to the library
 * helpers with this layout id, and those helpers build the concrete subclass. Getters return the
 * raw boxed fields. Subclass setters are expected to store new values and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract binding for the farmer attendance layout. It holds the view references and the three
 * bindable variables, and leaves the setters to a concrete subclass.
 */
public abstract class PbFragmentGroupDynamicsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set to 0 in the static block below.
     */
    public static final int NONE;

    /**
     * The bindable values are nullable boxes. A binding pass has to unbox them with a default for
     * null.
     */
    @Bindable
    public Float alpha;
    /**
     * Starts null. getActive returns it unboxed-free, so callers must handle null themselves.
     */
    @Bindable
    public Boolean active;
    @Bindable
    public Boolean expanded;
    /**
     * All view fields are final. Those declared below the constructor still have to be assigned in
     * it, and Java rejects a constructor that skips one.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSubmitActivity;

    static {
        NONE = 0;
    }

    /**
     * Views arrive by position, so callers must cast in this exact order. appCompatTextView2 and
     * nestedScrollView are taken but not kept in any field.
     */
    public PbFragmentGroupDynamicsBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatImageButton appCompatImageButton, androidx.appcompat.widget.AppCompatButton appCompatButton, androidx.appcompat.widget.AppCompatButton appCompatButton2, androidx.appcompat.widget.AppCompatTextView appCompatTextView, androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.appcompat.widget.AppCompatTextView appCompatTextView2, androidx.core.widget.NestedScrollView nestedScrollView, androidx.appcompat.widget.AppCompatSpinner appCompatSpinner, RelativeLayout relativeLayout, android.widget.FrameLayout frameLayout, androidx.cardview.widget.CardView cardView, TextView textView, PbLayoutUploadImageAndListBinding surveyListBinding) {
        // i is the number of observable local fields the subclass registers.
        super(obj, view, i);

        // Parameter order and field names differ. For example, the first AppCompatButton becomes
        // btnEdit and the second becomes btnSubmitActivity, so swapping the two arguments would
        // silently swap the buttons.
        this.btnClose = appCompatImageButton;
        this.btnEdit = appCompatButton;
        // The included layout's binding comes last in the parameters but is stored together with
        // the views.
        this.uploadLayout = surveyListBinding;
        this.btnSubmitActivity = appCompatButton2;
        this.attendanceCount = appCompatTextView;
        this.imageView = appCompatImageView;
        this.spinner = appCompatSpinner;
        this.headerLayout = relativeLayout;
        this.contentFrame = frameLayout;
        this.cardView = cardView;
        this.selectedGdLabel = textView;
    }



    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView attendanceCount;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinner;
    @NonNull
    public final android.widget.TextView selectedGdLabel;
    /**
     * Binding of the included upload layout, kept so the subclass can forward lifecycle and rebind
     * calls to it.
     */
    @NonNull
    public final PbLayoutUploadImageAndListBinding uploadLayout;

    /**
     * Each setter may receive null.
     */
    public abstract void setAlpha(@Nullable Float alpha);

    /**
     * Null is allowed, as with setAlpha.
     */
    public abstract void setActive(@Nullable Boolean active);

    public abstract void setExpanded(@Nullable Boolean expanded);

    /**
     * Delegates with the default binding component.
     */
    @androidx.annotation.NonNull
    public static PbFragmentGroupDynamicsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentGroupDynamicsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.pb_fragment_group_dynamics. A null root is allowed, and attachment
        // happens only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<PbFragmentGroupDynamicsBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_group_dynamics, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PbFragmentGroupDynamicsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentGroupDynamicsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Null root and false, so the returned view has no parent.
        return androidx.databinding.ViewDataBinding.<PbFragmentGroupDynamicsBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_group_dynamics, null, false, component);
    }

    /**
     * For a view already inflated from this layout.
     */
    public static PbFragmentGroupDynamicsBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PbFragmentGroupDynamicsBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        return (PbFragmentGroupDynamicsBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_fragment_group_dynamics);
    }

    @Nullable
    public Float getAlpha() {
        // Returns the boxed value. Null means no alpha has been stored yet.
        return alpha;
    }

    @Nullable
    public Boolean getActive() {
        return active;
    }

    @Nullable
    public Boolean getExpanded() {
        return expanded;
    }
}
