/*
 * Abstract base for the farmer group mapping layout binding. A subclass passes the views in by
 * position, and this class keeps all but one of them as final fields for screen code to use. The
 * FarmerViewModel item is set only through setItem; storing it and scheduling the rebind belong to
 * the subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.farmer.viewmodel.FarmerViewModel;

/**
 * Views of the meeting detail screen; a FarmerViewModel item is supplied through setItem.
 */
public abstract class FarmerGroupMappingFragmentBinding extends ViewDataBinding {
    public static final int NO_STATE    = 0;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatEditText farmerSearch;
    @NonNull
    public final RecyclerView farmerList;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final AppCompatSpinner cropSpinner;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final RecyclerView cropList;
    @NonNull
    public final AppCompatTextView totalText;
    /**
     * The view parameters are positional. farmerEntryForm sits between statusText and footerText,
     * so a caller passing views by index must keep this exact order.
     */
    public FarmerGroupMappingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton submitButton, AppCompatTextView titleText, AppCompatEditText farmerSearch,
        RecyclerView farmerList, AppCompatTextView emptyText, AppCompatSpinner cropSpinner,
        AppCompatTextView statusText, LinearLayoutCompat farmerEntryForm,
        AppCompatTextView footerText, RecyclerView cropList, AppCompatTextView totalText) {
        // ViewDataBinding takes the component, the root and the local field count first; only then
        // are the view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned once here, so the same view instances stay in place for
        // the binding's whole life.
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.farmerSearch = farmerSearch;
        this.farmerList = farmerList;
        this.emptyText = emptyText;
        this.cropSpinner = cropSpinner;
        this.statusText = statusText;
        // farmerEntryForm is skipped, so that form can be reached only through the root view.
        this.footerText = footerText;
        this.cropList = cropList;
        this.totalText = totalText;
    }

    /**
     * Abstract; storing the item and scheduling a rebind are left to the subclass.
     */
    public abstract void setItem(@Nullable FarmerViewModel item);
}
