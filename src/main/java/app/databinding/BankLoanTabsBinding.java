/*
 * Abstract ViewDataBinding base for a tab screen. Its constructor takes a view pager, a tab layout
 * and toolbar views, but passes only the binding component, root and local field count up to the
 * superclass.
 */
package app.databinding;

import android.view.View;

public abstract class BankLoanTabsBinding extends androidx.databinding.ViewDataBinding{

    public BankLoanTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager viewPager
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.ImageView ivBackBankLoan
        , android.widget.ImageView ivBankLoanFinish
        , android.widget.LinearLayout lyChcBankLoanToolbar
        , android.widget.TextView tvBankloanTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
