/*
 * Declares the view handles for the fragment_chc_history_farmer_details layout, along with the
 * static entry points that inflate or bind that layout. The constructor receives seventeen views
 * in a fixed parameter order from its subclass, keeps nine of them in final fields and drops the
 * rest. Each inflate or bind overload without a component argument forwards to the overload that
 * takes the default DataBindingUtil component. That overload hands the layout id to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChcDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView farmerDetailText;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.TextView farmerNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final android.widget.TextView chcNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView hoursText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView benefittedText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView acresText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalAmountText;

    public static final int DEFAULT_INDEX = 0;

    /**
     * The parameters named hoursText, dateText and chcNameText are not stored. Neither are
     * ivFinishChcmode, lyChcToolbar, lyChcnameText, scrollViewTop, chcNameTextTitle and
     * appCompatTextView4's neighbours other than those assigned below.
     */
    public ChcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView farmerDetailText
        , androidx.appcompat.widget.AppCompatTextView hoursText
        , androidx.appcompat.widget.AppCompatTextView dateText
        , android.widget.ImageView backImage
        , android.widget.ImageView ivFinishChcmode
        , android.widget.LinearLayout lyChcToolbar
        , androidx.constraintlayout.widget.ConstraintLayout lyChcnameText
        , android.widget.ScrollView scrollViewTop
        , android.widget.TextView farmerNameText
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView4
        , android.widget.TextView chcNameText
        , android.widget.TextView chcNameTextTitle
        , android.widget.TextView tvChcNameText1
        , androidx.appcompat.widget.AppCompatTextView acresText
        , androidx.appcompat.widget.AppCompatTextView benefittedText
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView8
        , androidx.appcompat.widget.AppCompatTextView totalAmountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.farmerDetailText = farmerDetailText;
        this.backImage = backImage;
        this.farmerNameText = farmerNameText;
        // Several fields take a differently named parameter. dateText comes from
        // appCompatTextView4, chcNameText from tvChcNameText1, hoursText from acresText, and
        // acresText from appCompatTextView8. Go by this mapping, not by the names.
        this.dateText = appCompatTextView4;
        this.chcNameText = tvChcNameText1;
        this.hoursText = acresText;
        this.benefittedText = benefittedText;
        this.acresText = appCompatTextView8;
        this.totalAmountText = totalAmountText;
    }

    @androidx.annotation.NonNull
    public static ChcDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. A null root leaves the
        // tree unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChcDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns the binding for its new root. The
        // type argument assumes that layout maps to a ChcDetailBinding.
        return androidx.databinding.ViewDataBinding.<ChcDetailBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.fragment_chc_history_farmer_details, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ChcDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ChcDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as above with no parent. The root therefore gets no layout params from a parent.
        return androidx.databinding.ViewDataBinding.<ChcDetailBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.fragment_chc_history_farmer_details, null, false, component);
    }

    public static ChcDetailBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChcDetailBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Binds an already inflated view. The cast throws ClassCastException if the view's layout
        // yields a different binding type.
        return (ChcDetailBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.fragment_chc_history_farmer_details);
    }
}
