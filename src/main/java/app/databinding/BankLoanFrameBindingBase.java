/*
 * Abstract parent for the bank-loan frame binding; its constructor passes the component, root and
 * local field count to ViewDataBinding and does not keep the FrameLayout it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BankLoanFrameBindingBase extends ViewDataBinding {

    public BankLoanFrameBindingBase(Object _bindingComponent, View _root,
                                    int _localFieldCount, FrameLayout flBankLoanContainerActivity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
