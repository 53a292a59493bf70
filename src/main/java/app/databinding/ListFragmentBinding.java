/*
 * Base type for a list screen binding that takes a text label, a RecyclerView and a
 * SwipeRefreshLayout, and passes the binding component, root and field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListFragmentBinding extends ViewDataBinding {

    public ListFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView noRecordsFoundLabel, RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root, localFieldCount);
    }

}
