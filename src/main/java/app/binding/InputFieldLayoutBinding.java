/*
 * Abstract binding that exposes two edit texts and an error text view for an input row and holds
 * no variables; subclasses supply the views from the inflated layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText farmerPracticeEt;

    @NonNull
    public final AppCompatEditText icmPlotEt;

    @NonNull
    public final AppCompatTextView tvError;

    /**
     * Each view is stored once in a final field, so the same instances serve for the binding's
     * lifetime.
     */
    public InputFieldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText farmerPracticeEt, AppCompatEditText icmPlotEt, AppCompatTextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.farmerPracticeEt = farmerPracticeEt;
        this.icmPlotEt = icmPlotEt;
        this.tvError = tvError;
    }
}
