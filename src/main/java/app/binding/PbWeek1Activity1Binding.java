/*
 * Abstract data binding base for a form screen whose concrete subclass passes every view in
 * through the constructor. The constructor copies the views into public final fields, several of
 * them under a different name than the parameter, and keeps the included toolbar as a nested
 * binding. The two bindable variables, editable and viewModel, are plain public fields. The
 * subclass setters write them and the getters here read them back with no extra logic.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.VillageDetailsViewModel;

/**
 * Base for the survey form. It exposes its views as fields and two bindable variables, editable
 * and viewModel, whose setters the subclass supplies.
 */
public abstract class PbWeek1Activity1Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView areaLabel;
    @NonNull
    public final AppCompatEditText areaEdit;
    /**
     * Holds the view passed as addButton2.
     */
    @NonNull
    public final AppCompatButton tvSubmit;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatTextView cropLabel;
    @NonNull
    public final AppCompatTextView yieldLabel;
    @NonNull
    public final AppCompatEditText nameEdit;
    @NonNull
    public final AppCompatEditText mobileEdit;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final FrameLayout progressContainer;
    /**
     * Holds the view passed as saveButton2.
     */
    @NonNull
    public final AppCompatButton btnEditVillageDetails;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final AppCompatTextView titleLabel;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final AppCompatEditText cropEdit;
    @NonNull
    public final AppCompatEditText yieldEdit;
    @NonNull
    public final AppCompatEditText priceEdit;
    @NonNull
    public final AppCompatEditText remarksEdit;
    /**
     * The toolbar is the nested binding of an included layout, typed as PbLayoutUploadImageAndListBinding.
     */
    @NonNull
    public final PbLayoutUploadImageAndListBinding toolbar;

    /**
     * A nullable Boolean, so it has three states: true, false and not yet set.
     */
    @Bindable
    public Boolean editable;

    /**
     * Null until setViewModel or a direct write provides a view model.
     */
    @Bindable
    public VillageDetailsViewModel viewModel;

    /**
     * The subclass must pass views in exactly this order. Many share a type, so a swapped argument
     * compiles but lands in the wrong field. separator and remarksLabel are not stored.
     */
    public PbWeek1Activity1Binding(Object bindingComponent, View root, int localFieldCount, @NonNull AppCompatTextView titleLabel2, @NonNull AppCompatButton saveButton2, @NonNull AppCompatButton cancelButton2, View separator, @NonNull AppCompatTextView yieldLabel, @NonNull AppCompatEditText nameEdit, @NonNull AppCompatEditText mobileEdit, @NonNull AppCompatTextView areaLabel2, @NonNull AppCompatEditText areaEdit2, @NonNull AppCompatTextView cropLabel2, @NonNull AppCompatEditText cropEdit2, @NonNull AppCompatEditText yieldEdit2, @NonNull AppCompatEditText priceEdit2, @NonNull AppCompatEditText remarksEdit2, @NonNull RelativeLayout contentLayout2, @NonNull FrameLayout progressContainer2, @NonNull NestedScrollView scrollContainer2, @NonNull RecyclerView itemsList2, @NonNull AppCompatTextView remarksLabel, @NonNull AppCompatButton addButton2, @NonNull PbLayoutUploadImageAndListBinding toolbar2) {
        // ViewDataBinding sizes its table of observed fields from localFieldCount, so this call
        // must come before any field is used.
        super(bindingComponent, root, localFieldCount);
        // Parameters ending in 2 are stored under the name without the suffix. The exceptions are
        // saveButton2 and addButton2, which go to differently named fields.
        this.titleLabel = titleLabel2;
        // The save button is exposed to callers as btnEditVillageDetails, so code that needs the
        // save button must use this field.
        this.btnEditVillageDetails = saveButton2;
        this.cancelButton = cancelButton2;
        this.yieldLabel = yieldLabel;
        this.nameEdit = nameEdit;
        this.mobileEdit = mobileEdit;
        this.areaLabel = areaLabel2;
        this.areaEdit = areaEdit2;
        this.cropLabel = cropLabel2;
        this.cropEdit = cropEdit2;
        this.yieldEdit = yieldEdit2;
        this.priceEdit = priceEdit2;
        this.remarksEdit = remarksEdit2;
        this.contentLayout = contentLayout2;
        this.progressContainer = progressContainer2;
        this.scrollContainer = scrollContainer2;
        this.itemsList = itemsList2;
        // The add button ends up in tvSubmit, so a click listener set on tvSubmit fires for the
        // view passed as addButton2.
        this.tvSubmit = addButton2;
        // Storing the nested binding lets callers reach the included layout's own views through
        // toolbar.
        this.toolbar = toolbar2;
    }

    /**
     * Abstract so callers can set editable through this base type.
     */
    public abstract void setEditable(@Nullable Boolean bool);

    /**
     * Abstract so callers can set the view model through this base type.
     */
    public abstract void setViewModel(@Nullable VillageDetailsViewModel viewModel);

    @Nullable
    public Boolean getEditable() {
        // No default is applied. A null result means editable was never set or was set to null.
        return editable;
    }

    @Nullable
    public VillageDetailsViewModel getViewModel() {
        // Returns the last view model written, or null.
        return viewModel;
    }
}
