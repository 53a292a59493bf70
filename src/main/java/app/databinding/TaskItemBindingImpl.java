/*
 * Binds a task card to a Task: setTask, or setVariable with the matching id, stores the task, sets
 * bit 0x1 and schedules a rebind, and executeBindings copies the task's time and name into two
 * text views and shows or hides an image from its reject flag. invalidateAll sets 0x2 instead;
 * both bits pass the same 0x3 check, so a full refresh and a new task update the same views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.domain.networking.response.task.listing.Task;

public class TaskItemBindingImpl extends TaskItemBinding {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only views without expressions are listed; slots 1 to 3 hold the expression views, found
        // by their binding tags, and slot 0 is the card root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_task_edit, 4);
        sViewsWithIds.put(R.id.task_name_label, 5);
        sViewsWithIds.put(R.id.task_desc_label, 6);
        sViewsWithIds.put(R.id.layout_isOffline, 7);
    }

    public TaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        // Tags are cleared on the three expression views and the root once they are mapped.
        this.cardViewDate.setTag(null);
        this.isOffline.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 24 is routed to setTask, where a non-Task object fails the cast; any other id
        // returns false without side effects.
        if (24 == variableId) {
            setTask((Task) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTask(@Nullable Task task) {
        this.mTask = task;
        synchronized(this) {
            // Bit 0x1 marks the task change; notifyPropertyChanged then signals id 24 to observers
            // of this binding before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setTask arriving during this pass sets a
        // fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String taskName = null;
        Boolean taskIs_reject = null;
        int isOfflineImgTaskEditAndroidViewViewGONEIsOfflineAndroidViewViewVISIBLE = 0;
        Task task = mTask;
        String taskTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null task all three values stay null, and safeUnbox turns the null flag
                // into false.
                if (task != null) {
                    // read task.name
                    taskName = task.getName();
                    // read task.is_reject
                    taskIs_reject = task.is_reject();
                    // read task.time
                    taskTime = task.getTime();
                }


                // read safeUnbox(task.is_reject)
                boolean taskIs_rejectBoolean = ViewDataBinding.safeUnbox(taskIs_reject);
            // Example for the visibility computed next: is_reject TRUE gives View.VISIBLE, FALSE
            // or null gives View.GONE, so the image stays hidden without a task.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskIs_rejectBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !safeUnbox(task.is_reject) ? View.GONE : View.VISIBLE
                isOfflineImgTaskEditAndroidViewViewGONEIsOfflineAndroidViewViewVISIBLE = ((taskIs_rejectBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when bit 0x1 or 0x2 was set; null text values are passed to
            // the adapter as they are.
            TextViewBindingAdapter.setText(this.cardViewDate, taskTime);
            this.isOffline.setVisibility(isOfflineImgTaskEditAndroidViewViewGONEIsOfflineAndroidViewViewVISIBLE);
            TextViewBindingAdapter.setText(this.nameTextView, taskName);
        }
    }
    // -1 marks every binding as dirty until the first invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}
