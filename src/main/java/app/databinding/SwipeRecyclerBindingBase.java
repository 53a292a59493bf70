/*
 * A base binding whose constructor accepts a no-records label, a RecyclerView and a
 * SwipeRefreshLayout but stores none of them. Only the component, root and local field count reach
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SwipeRecyclerBindingBase extends ViewDataBinding{

    public SwipeRecyclerBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView noRecordsFoundLabel
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
