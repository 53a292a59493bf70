/*
 * Base binding for a history list row that keeps three of its five row views as public fields. A
 * subclass maps the views and passes them in the declared positional order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseChcHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvChcFarmerAmountGet;
    @NonNull
    public final android.widget.TextView tvChcFarmerImplementType;
    @NonNull
    public final android.widget.TextView tvChcFarmerName;

    /**
     * The image and date arguments fill their positions but are not stored.
     */
    public BaseChcHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivChcHistoryProfile
        , android.widget.TextView tvChcFarmerAmountGet
        , android.widget.TextView tvChcFarmerDate
        , android.widget.TextView tvChcFarmerImplementType
        , android.widget.TextView tvChcFarmerName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChcFarmerAmountGet = tvChcFarmerAmountGet;
        this.tvChcFarmerImplementType = tvChcFarmerImplementType;
        this.tvChcFarmerName = tvChcFarmerName;
    }
}
