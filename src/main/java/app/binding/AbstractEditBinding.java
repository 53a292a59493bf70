package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an edit layout. It exposes six views and a bindable editable flag.
 */
public abstract class AbstractEditBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public AbstractEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView farmerList
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , androidx.appcompat.widget.AppCompatEditText txtDecisionTakenInput
        , androidx.appcompat.widget.AppCompatTextView txtDecisionTakenLabel
        , androidx.appcompat.widget.AppCompatEditText txtRemarksInput
        ) {
        // _localFieldCount is the number of observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.farmerList = farmerList;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.txtDecisionTakenInput = txtDecisionTakenInput;
        this.txtDecisionTakenLabel = txtDecisionTakenLabel;
        this.txtRemarksInput = txtRemarksInput;
    }
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView farmerList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton primaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText txtDecisionTakenInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDecisionTakenLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText txtRemarksInput;
    @Bindable
    public Boolean mIsEditable;
    /**
     * Accepts null.
     */
    public abstract void setEditable(@Nullable Boolean IsEditable);

}
