/*
 * Base binding for one row of a bank loan history list. It keeps five text views as fields and
 * provides static factories for the chc_bank_loan_history_item layout. The inflate overloads
 * differ only in parent, attach choice and component. Those without a component pass
 * DataBindingUtil's default, and every one ends in ViewDataBinding with this layout id. bind
 * attaches to a view already inflated from that layout instead of inflating a new one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ns.rbkassetmanagement.R;

/**
 * Binding base class for layout chc_bank_loan_history_item, as the data-binding compiler generates it: the views
 * as fields, the variables with their abstract setters, and the static inflate/bind.
 */
public abstract class ChcBankLoanHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvChcBankloanAmountGot;

    @NonNull
    public final android.widget.TextView dayTextView;

    @NonNull
    public final android.widget.TextView dateTextView;

    @NonNull
    public final android.widget.TextView tvChcBankloanHistoryNameText;

    @NonNull
    public final android.widget.TextView monthTextView;

    protected ChcBankLoanHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvChcBankloanAmountGot,
            android.widget.TextView dayTextView,
            android.widget.TextView dateTextView,
            android.widget.TextView tvChcBankloanHistoryNameText,
            android.widget.TextView monthTextView) {
        // The five views are stored in parameter order, so a subclass must pass them in exactly
        // this sequence or the fields will point at the wrong text views.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChcBankloanAmountGot = tvChcBankloanAmountGot;
        this.dayTextView = dayTextView;
        this.dateTextView = dateTextView;
        this.tvChcBankloanHistoryNameText = tvChcBankloanHistoryNameText;
        this.monthTextView = monthTextView;
    }

    @NonNull
    public static ChcBankLoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChcBankLoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row is added to root at once. With false, root only supplies
        // layout parameters, and the caller adds the view itself.
        return ViewDataBinding.<ChcBankLoanHistoryItemBinding>inflateInternal(inflater, R.layout.chc_bank_loan_history_item, root, attachToRoot, component);
    }

    @NonNull
    public static ChcBankLoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChcBankLoanHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the row is inflated on its own, without layout
        // parameters from a container.
        return ViewDataBinding.<ChcBankLoanHistoryItemBinding>inflateInternal(inflater, R.layout.chc_bank_loan_history_item, null, false, component);
    }

    public static ChcBankLoanHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChcBankLoanHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets DataBindingUtil reuse a binding already tagged on view or create one
        // for this layout, and the result is cast to this type.
        return (ChcBankLoanHistoryItemBinding)bind(component, view, R.layout.chc_bank_loan_history_item);
    }
}
