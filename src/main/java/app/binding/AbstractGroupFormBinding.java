/*
 * Declares the views of a group form: a save button, labels, a farmer search field, a farmer list
 * and a selected-farmer list, a group spinner and a no-records message. It also declares a
 * bindable click handler of type FarmerViewModel. A concrete subclass resolves the views from its
 * layout and passes them in. It also implements setClickHandler, while getClickHandler simply
 * returns the stored field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractGroupFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The views arrive already cast by the subclass. Eight of the nine view parameters are kept in
     * final fields; lytConstraintFarmer is received but not assigned here.
     */
    public AbstractGroupFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton saveButton
        , androidx.appcompat.widget.AppCompatTextView createGroupLabel
        , androidx.appcompat.widget.AppCompatEditText farmerSearch
        , androidx.recyclerview.widget.RecyclerView farmersList
        , androidx.appcompat.widget.AppCompatTextView groupLabel
        , androidx.appcompat.widget.AppCompatSpinner groupSelect
        , androidx.appcompat.widget.LinearLayoutCompat lytConstraintFarmer
        , androidx.appcompat.widget.AppCompatTextView noRecordsMsg
        , androidx.recyclerview.widget.RecyclerView selectedFarmersList
        ) {
        // Must come first so ViewDataBinding knows the component, root and observed-field count
        // before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.createGroupLabel = createGroupLabel;
        this.farmerSearch = farmerSearch;
        this.farmersList = farmersList;
        this.groupLabel = groupLabel;
        this.groupSelect = groupSelect;
        this.noRecordsMsg = noRecordsMsg;
        this.selectedFarmersList = selectedFarmersList;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView createGroupLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText farmerSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView farmersList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView groupLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner groupSelect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noRecordsMsg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView selectedFarmersList;
    /**
     * Protected so that subclasses can write it in their setClickHandler; it stays null until a
     * handler is set.
     */
    @androidx.databinding.Bindable
    protected app.farmer.viewmodel.FarmerViewModel mClickHandler;
    @Nullable
    public app.farmer.viewmodel.FarmerViewModel getClickHandler() {
        // Returns whatever the subclass last stored, which may be null.
        return mClickHandler;
    }
    /**
     * The subclass chooses whether setting the handler also marks the binding dirty or requests a
     * rebind.
     */
    public abstract void setClickHandler(@Nullable app.farmer.viewmodel.FarmerViewModel viewModel);
}
