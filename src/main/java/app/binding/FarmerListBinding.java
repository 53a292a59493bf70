package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the farmer list layout: an add-farmer row, the farmers list and the text shown when
 * the list is empty. It declares no layout variables.
 */
public abstract class FarmerListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final RelativeLayout addFarmerLayout;

    @NonNull
    public final RecyclerView farmersRv;

    @NonNull
    public final AppCompatTextView emptyText;

    public FarmerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout addFarmerLayout, RecyclerView farmersRv, AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFarmerLayout = addFarmerLayout;
        this.farmersRv = farmersRv;
        this.emptyText = emptyText;
    }
}
