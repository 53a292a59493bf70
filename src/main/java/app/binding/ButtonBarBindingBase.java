/*
 * Declares the typed view fields for the p_s_two_home_fragment layout and the static factories
 * that produce them. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract, so
 * callers get the concrete binding the data binding library builds for that layout; the
 * constructor only stores view references.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBindingBase extends ViewDataBinding {
    public static final int NO_BINDING_FLAGS = 0;
    @NonNull
    public final AppCompatButton btnEdit;
    @NonNull
    public final AppCompatButton btnSubmitSurvey;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final AppCompatTextView pageText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final RelativeLayout navBar;
    /**
     * A nested binding object rather than a view; its own fields give access to the toolbar's
     * child views.
     */
    @NonNull
    public final PbLayoutUploadImageAndListBinding toolbar;

    /**
     * Stores views the concrete subclass has already located. btnEdit takes the backButton2
     * argument, btnSubmitSurvey takes nextButton2 and pageText takes pageText3, so argument
     * position, not argument name, decides which view lands in which field.
     */
    public ButtonBarBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatTextView of, AppCompatButton backButton2, AppCompatButton nextButton2, AppCompatTextView pageText2, @NonNull FrameLayout contentFrame2, @NonNull AppCompatTextView titleText2, @NonNull RelativeLayout bottomBar2, @NonNull AppCompatTextView pageText3, @NonNull RelativeLayout navBar2, @NonNull PbLayoutUploadImageAndListBinding toolbar2) {
        super(bindingComponent, root, localFieldCount);
        this.btnEdit = backButton2;
        this.btnSubmitSurvey = nextButton2;
        this.contentFrame = contentFrame2;
        this.titleText = titleText2;
        this.bottomBar = bottomBar2;
        this.pageText = pageText3;
        this.navBar = navBar2;
        this.toolbar = toolbar2;
    }

    @androidx.annotation.NonNull
    public static ButtonBarBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not pass one, then reuses the
        // four-argument path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ButtonBarBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the binding's
        // root is not added to it, as with a plain LayoutInflater call.
        return androidx.databinding.ViewDataBinding.<ButtonBarBindingBase>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.p_s_two_home_fragment, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ButtonBarBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ButtonBarBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add
        // binding.getRoot() to a container itself.
        return androidx.databinding.ViewDataBinding.<ButtonBarBindingBase>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.p_s_two_home_fragment, null, false, component);
    }

    public static ButtonBarBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonBarBindingBase bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Binds a view that was already inflated from this layout id; the cast returns the
        // subclass instance the library creates for that layout.
        return (ButtonBarBindingBase)bind(component, view, com.ns.rbkassetmanagement.R.layout.p_s_two_home_fragment);
    }
}
