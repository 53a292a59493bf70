/*
 * Abstract binding base for the remarks screen, activity_remarks. It keeps ten views as final
 * fields: a toolbar, a plan-executed question with its radio group and two radio buttons, a
 * description input with its label, two more text views and a submit button. The plain inflate and
 * bind overloads supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those inflate or bind activity_remarks through ViewDataBinding and cast the result.
 * No bindable variable is declared, so the binding sets no values on the views itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;

/**
 * Binding base class for layout activity_remarks, as the data-binding compiler generates it: the views
 * as fields, the variables with their abstract setters, and the static inflate/bind.
 */
public abstract class RemarksBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText descriptionET;

    @NonNull
    public final AppCompatTextView descriptionTv;

    /**
     * Both isPlanExecutedNoCb and planExecutedCheckBox are typed AppCompatRadioButton.
     */
    @NonNull
    public final AppCompatRadioButton isPlanExecutedNoCb;

    @NonNull
    public final RadioGroup isPlanExecutedRG;

    @NonNull
    public final AppCompatTextView isPlanExecutedTv;

    @NonNull
    public final AppCompatRadioButton planExecutedCheckBox;

    @NonNull
    public final AppCompatTextView notedescrptionremarks;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView remarksviewTv;

    /**
     * Protected, so instances come from inflate or bind. The ten views arrive in field order after
     * the three values passed to ViewDataBinding.
     */
    protected RemarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText descriptionET,
            AppCompatTextView descriptionTv,
            AppCompatRadioButton isPlanExecutedNoCb,
            RadioGroup isPlanExecutedRG,
            AppCompatTextView isPlanExecutedTv,
            AppCompatRadioButton planExecutedCheckBox,
            AppCompatTextView notedescrptionremarks,
            AppCompatButton submitButton,
            Toolbar toolbar,
            AppCompatTextView remarksviewTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionET = descriptionET;
        this.descriptionTv = descriptionTv;
        this.isPlanExecutedNoCb = isPlanExecutedNoCb;
        this.isPlanExecutedRG = isPlanExecutedRG;
        this.isPlanExecutedTv = isPlanExecutedTv;
        this.planExecutedCheckBox = planExecutedCheckBox;
        this.notedescrptionremarks = notedescrptionremarks;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.remarksviewTv = remarksviewTv;
    }

    /**
     * A null root with attachToRoot false inflates the screen unattached. A non-null root also
     * supplies its layout params.
     */
    @NonNull
    public static RemarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RemarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated form takes the component as Object. inflateInternal returns the binding
        // already typed by the type argument.
        return ViewDataBinding.<RemarksBinding>inflateInternal(inflater, R.layout.activity_remarks, root, attachToRoot, component);
    }

    /**
     * Same as inflate(inflater, null, false) with the default component.
     */
    @NonNull
    public static RemarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RemarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RemarksBinding>inflateInternal(inflater, R.layout.activity_remarks, null, false, component);
    }

    /**
     * For a view already inflated from activity_remarks.
     */
    public static RemarksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RemarksBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a ViewDataBinding for the layout id, which is cast here to
        // RemarksBinding.
        return (RemarksBinding)bind(component, view, R.layout.activity_remarks);
    }
}
