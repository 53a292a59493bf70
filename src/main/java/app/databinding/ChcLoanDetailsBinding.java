/*
 * Base binding for the loan history details layout. It exposes no view fields and no variables,
 * only static factories for fragment_chc_bank_loan_history_details, so callers reach its views
 * through getRoot, which it inherits from ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default and delegate to the deprecated forms, which call ViewDataBinding with
 * the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;

/**
 * Binding base class for layout fragment_chc_bank_loan_history_details, as the data-binding compiler generates it, with the views its
 * callers use as fields and the static inflate/bind.
 */
public abstract class ChcLoanDetailsBinding extends ViewDataBinding {
    protected ChcLoanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // No view arguments follow _localFieldCount because this base keeps no view fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ChcLoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChcLoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree joins root. With false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ChcLoanDetailsBinding>inflateInternal(inflater, R.layout.fragment_chc_bank_loan_history_details, root, attachToRoot, component);
    }

    @NonNull
    public static ChcLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChcLoanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the layout is inflated detached, without container
        // layout parameters.
        return ViewDataBinding.<ChcLoanDetailsBinding>inflateInternal(inflater, R.layout.fragment_chc_bank_loan_history_details, null, false, component);
    }

    public static ChcLoanDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChcLoanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // DataBindingUtil reuses a binding already tagged on view or creates one for this layout,
        // and the result is cast to this type.
        return (ChcLoanDetailsBinding)bind(component, view, R.layout.fragment_chc_bank_loan_history_details);
    }
}
