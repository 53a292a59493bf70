package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing three views of a production gap layout. It declares no variables.
 */
public abstract class AbstractProductionGapBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public AbstractProductionGapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView pgiLabel
        , androidx.core.widget.NestedScrollView nsvProdInter
        , androidx.recyclerview.widget.RecyclerView prodcutionGapsRV
        ) {
        // _localFieldCount is the number of observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.pgiLabel = pgiLabel;
        this.nsvProdInter = nsvProdInter;
        this.prodcutionGapsRV = prodcutionGapsRV;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pgiLabel;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvProdInter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView prodcutionGapsRV;
}
