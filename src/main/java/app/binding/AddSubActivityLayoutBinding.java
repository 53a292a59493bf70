package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the add sub-activity screen. It declares no bindable variables.
 */
public abstract class AddSubActivityLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;

    @NonNull
    public final AppCompatButton btnAddNew;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final AppCompatSpinner spinnerSeason;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final RecyclerView rvList;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * The parameters put tvLabel before scrollContainer, unlike the field order. Callers must pass
     * views in parameter order.
     */
    public AddSubActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnAddNew, AppCompatButton btnSubmit, AppCompatSpinner spinnerSeason, AppCompatTextView tvLabel, NestedScrollView scrollContainer, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddNew = btnAddNew;
        this.btnSubmit = btnSubmit;
        this.spinnerSeason = spinnerSeason;
        this.scrollContainer = scrollContainer;
        this.tvLabel = tvLabel;
        this.rvList = rvList;
    }
}
