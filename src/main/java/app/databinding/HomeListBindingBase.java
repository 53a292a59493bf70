/*
 * Abstract binding for a list screen with a toolbar, a header list, an item list and an action
 * button area. The constructor receives eleven views but stores only five in public final fields:
 * the action button, the left and right icons, the item list and the title text. It sends the
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeListBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView titleText;

    public HomeListBindingBase(Object _bindingComponent, View _root,
                               int _localFieldCount, RecyclerView headerList,
                               AppCompatButton actionButton, CardView actionLayout,
                               ConstraintLayout actionLayoutContainer, AppCompatImageView leftIcon,
                               AppCompatImageView rightIcon, RecyclerView itemList, View padder,
                               AppCompatTextView titleText, Toolbar toolbar,
                               AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        // The header list, action card and its container, padder, toolbar and toolbar title are
        // passed in but not kept, so callers cannot reach them through this type.
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.itemList = itemList;
        this.titleText = titleText;
    }

}
