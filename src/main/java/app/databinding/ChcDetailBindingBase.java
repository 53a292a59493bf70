/*
 * Abstract parent for detail-form bindings such as the review screen. The constructor accepts
 * fifteen views: a button, three TextInputEditText fields, three TextInputLayouts, a
 * ConstraintLayout and seven text views. It forwards only the component, root and local field
 * count to ViewDataBinding and keeps no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChcDetailBindingBase extends ViewDataBinding {

    /**
     * Subclasses fill these parameters by position alone; the parameter names need not describe
     * the views a subclass passes.
     */
    public ChcDetailBindingBase(Object _bindingComponent, View _root,
                                int _localFieldCount, AppCompatButton btnChcContinue,
                                TextInputEditText etChcPresentStatus, TextInputLayout etChcPresentStatusText,
                                TextInputEditText etChcAmount, TextInputEditText etChcNumber,
                                TextInputLayout etChcNumberText, ConstraintLayout lyChcnameText,
                                AppCompatTextView tvChcAmount, TextInputLayout tvChcAmountText,
                                AppCompatTextView tvChcNumberText,
                                TextView tvChcFillDetail, TextView tvChcName,
                                TextView tvChcNameText, TextView tvChcStatusType,
                                AppCompatTextView tvChcStatusText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
