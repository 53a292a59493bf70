/*
 * Abstract binding base for the checklist question item, rbk_checklist_item_layout: a question
 * text, a yes/no radio group with its two buttons, and a remark input with its layout. The plain
 * inflate and bind overloads add DataBindingUtil's default component and forward to the deprecated
 * ones. Those inflate or bind this fixed layout through ViewDataBinding and cast the result. No
 * variable is declared, so the binding itself sets no values on these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ns.rbkassetmanagement.R;

/**
 * Binding base class for layout rbk_checklist_item_layout, as the data-binding compiler generates it: the views
 * as fields, the variables with their abstract setters, and the static inflate/bind.
 */
public abstract class QuestionBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup grpAnswer;

    @NonNull
    public final AppCompatRadioButton radioNo;

    @NonNull
    public final AppCompatRadioButton radioYes;

    @NonNull
    public final TextInputEditText remarkEdit;

    @NonNull
    public final TextInputLayout remarkLayout;

    @NonNull
    public final AppCompatTextView questionText;

    /**
     * Protected, so callers get instances through inflate or bind. The views arrive in field
     * order.
     */
    protected QuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup grpAnswer,
            AppCompatRadioButton radioNo,
            AppCompatRadioButton radioYes,
            TextInputEditText remarkEdit,
            TextInputLayout remarkLayout,
            AppCompatTextView questionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grpAnswer = grpAnswer;
        this.radioNo = radioNo;
        this.radioYes = radioYes;
        this.remarkEdit = remarkEdit;
        this.remarkLayout = remarkLayout;
        this.questionText = questionText;
    }

    /**
     * root supplies layout params for the inflated view. attachToRoot decides whether the view is
     * also added to it, as with LayoutInflater.
     */
    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding, typed by the type
        // argument.
        return ViewDataBinding.<QuestionBinding>inflateInternal(inflater, R.layout.rbk_checklist_item_layout, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, forwarded through the two-argument deprecated form.
     */
    @NonNull
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QuestionBinding>inflateInternal(inflater, R.layout.rbk_checklist_item_layout, null, false, component);
    }

    /**
     * For a view already inflated from rbk_checklist_item_layout, such as a recycled row.
     */
    public static QuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns the binding for this view and layout id as a
        // ViewDataBinding, hence the cast.
        return (QuestionBinding)bind(component, view, R.layout.rbk_checklist_item_layout);
    }
}
