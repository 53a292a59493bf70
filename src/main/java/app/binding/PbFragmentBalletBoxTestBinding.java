/*
 * Declares the views of the pb_fragment_ballet_box_test layout, the binding of an included
 * upload-image layout and a bindable Boolean named visible. The subclass passes thirteen view and
 * binding arguments by position. The constructor keeps eleven of them, skipping headerLabel and
 * footNoteLabel, and setVisible is left abstract. The static inflate and bind overloads fetch the
 * default component when none is given and hand the layout id to ViewDataBinding, which creates
 * the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Farmer form views, plus the binding of an included survey list and a bindable visible flag.
 */
public abstract class PbFragmentBalletBoxTestBinding extends ViewDataBinding {
    public static final int NO_STATE    = 0;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final AppCompatEditText cropInput;
    @NonNull
    public final AppCompatEditText areaInput;
    @NonNull
    public final AppCompatEditText noteInput;
    /**
     * Binding of the included layout; its views are reached through includedLayout, not through
     * fields of this class.
     */
    @NonNull
    public final PbLayoutUploadImageAndListBinding includedLayout;
    /**
     * A nullable Boolean; the subclass decides how null is shown.
     */
    @Bindable
    public Boolean visible;
    /**
     * Views arrive by position. titleLabel is the fourth parameter, after headerLabel and the two
     * buttons, so callers must keep exactly this order.
     */
    public PbFragmentBalletBoxTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView headerLabel, AppCompatButton saveButton, AppCompatButton cancelButton,
        AppCompatTextView titleLabel, AppCompatImageView iconImage,
        AppCompatTextView footNoteLabel, RelativeLayout container, FrameLayout progressContainer,
        AppCompatEditText nameInput, AppCompatEditText cropInput, AppCompatEditText areaInput,
        AppCompatEditText noteInput, PbLayoutUploadImageAndListBinding includedLayout) {
        // Must come first. ViewDataBinding stores the component, the root and the number of
        // observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.iconImage = iconImage;
        this.container = container;
        this.progressContainer = progressContainer;
        this.nameInput = nameInput;
        this.cropInput = cropInput;
        this.areaInput = areaInput;
        this.noteInput = noteInput;
        // Stored as given. This class neither registers the included binding nor rebinds it.
        this.includedLayout = includedLayout;
    }

    /**
     * Setter for visible; the abstract class leaves storing the value and rebinding to the
     * subclass.
     */
    public abstract void setVisible(@Nullable Boolean visible);

    @androidx.annotation.NonNull
    public static PbFragmentBalletBoxTestBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, called with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentBalletBoxTestBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding made for it.
        return androidx.databinding.ViewDataBinding.<PbFragmentBalletBoxTestBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_ballet_box_test, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PbFragmentBalletBoxTestBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, supplying the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PbFragmentBalletBoxTestBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null root and false attachToRoot, the new view stays detached and its root
        // element's layout params are not applied.
        return androidx.databinding.ViewDataBinding.<PbFragmentBalletBoxTestBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_fragment_ballet_box_test, null, false, component);
    }

    public static PbFragmentBalletBoxTestBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // For a view already inflated from this layout; supplies the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PbFragmentBalletBoxTestBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind builds the binding for this layout id around the existing view, and
        // the result is cast to this class.
        return (PbFragmentBalletBoxTestBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_fragment_ballet_box_test);
    }

    @Nullable
    public Boolean getVisible() {
        // Returns the field as stored, which is null until a value is assigned.
        return visible;
    }
}
