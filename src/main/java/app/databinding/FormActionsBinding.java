/*
 * Abstract binding whose constructor takes nine views: a button, spinners, a text field and its
 * layout, and text views. It keeps none of them, so neither subclasses nor callers can reach these
 * views through fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormActionsBinding extends ViewDataBinding {

    public FormActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnStartDateRange
        , androidx.appcompat.widget.AppCompatSpinner scopeTypeSpinner
        , androidx.appcompat.widget.AppCompatSpinner templateSpinner
        , com.google.android.material.textfield.TextInputEditText textInputEditText5
        , com.google.android.material.textfield.TextInputLayout textInputLayout1
        , androidx.appcompat.widget.AppCompatTextView textView
        , android.widget.TextView textView3
        , androidx.appcompat.widget.AppCompatTextView tvStartDateLabel
        , androidx.appcompat.widget.AppCompatTextView tvTemplateTitle
    ) {
        // Only the component, the root and the local field count reach ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
