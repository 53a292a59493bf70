/*
 * Abstract ViewDataBinding base for a layout with a message text, a RecyclerView and a
 * SwipeRefreshLayout; its constructor hands the binding component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerViewBindingBase extends ViewDataBinding {

    public RecyclerViewBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView textMessage,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
    }
}
