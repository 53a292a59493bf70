/*
 * Base binding for a survey screen. It keeps only the recycler view out of the three views its
 * subclass passes in and leaves the rest of ViewDataBinding's work to that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySurveyBinding extends ViewDataBinding {

    /**
     * This is non-null only while the inflated layout contains this id, because mapBindings leaves
     * a slot null when its view is absent.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views are matched by position, not by name, so a subclass must pass the button, list and
     * checkbox in this order.
     */
    public ActivitySurveyBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, AppCompatButton logout,
                                 RecyclerView recyclerview, AppCompatCheckBox selectAllCheckbox) {
        // _localFieldCount goes to ViewDataBinding unchanged, and that class sizes its table of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerview;
    }

}
