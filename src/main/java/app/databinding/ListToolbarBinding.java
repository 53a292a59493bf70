/*
 * Base type for a list screen binding that adds a Toolbar and a title text view to the label,
 * RecyclerView and SwipeRefreshLayout, and passes the binding component, root and field count on
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListToolbarBinding extends ViewDataBinding {

    public ListToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView noRecordsFoundLabel, RecyclerView recyclerview, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, MaterialTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
    }

}
