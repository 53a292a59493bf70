/*
 * Declares the abstract binding type for a form layout with a name field, a description field, a
 * type spinner, two guidelines, two labels and a submit button. Its constructor accepts those
 * views but passes only the binding component, root and local field count on to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityFormBinding extends ViewDataBinding {

    public ActivityFormBinding(Object bindingComponent, View root, int localFieldCount,
        AppCompatEditText etActivityName, AppCompatEditText etdescription, Guideline glEnd,
        Guideline glStart, AppCompatTextView labelActivytName,
        AppCompatTextView lavelActivityType, TextInputLayout tilDescription,
        TextInputLayout tiletActivityName, AppCompatSpinner tvActivityType,
        AppCompatButton tvSubmit) {
        super(bindingComponent, root, localFieldCount);
    }
}
