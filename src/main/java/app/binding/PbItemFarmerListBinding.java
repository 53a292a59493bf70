/*
 * Abstract binding base for a list row laid out in a ConstraintLayout. It stores the root layout,
 * two icons and three text views passed by a subclass. It has no inflate or bind helpers and no
 * bindable variables, so an instance exists only through a concrete subclass's constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a crop list row; no variables are declared.
 */
public abstract class PbItemFarmerListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * Parameters are positional: leftIcon follows rightIcon, and titleText follows addFiles, so a
     * caller must pass the views in exactly this order.
     */
    public PbItemFarmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, AppCompatImageView rightIcon,
        AppCompatImageView leftIcon, AppCompatImageView addFiles,
        AppCompatTextView titleText, AppCompatTextView subtitleText,
        AppCompatTextView valueText) {
        // Forwards the component, root and observed-field count to ViewDataBinding, which Java
        // requires before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rightIcon = rightIcon;
        this.leftIcon = leftIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
