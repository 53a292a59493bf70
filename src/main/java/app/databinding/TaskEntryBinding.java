/*
 * Holds the views of a task entry form. The id table fills slots 2 to 30 of the mapBindings array.
 * Slots 0 and 1 are the root RelativeLayout and a LinearLayoutCompat, found by binding tag. The
 * constructor casts each slot and passes it to the base class, then clears the two tagged views'
 * tags and tags the root. No variable is bound, so the dirty flag only records that a first pass
 * is due, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ns.rbkassetmanagement.R;

public class TaskEntryBinding extends FragmentMyTasksAddBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aac_layout, 2);
        sViewsWithIds.put(R.id.task_name_layout, 3);
        // This id is taken from the androidx.media R class rather than the app's own R. The view
        // with that id fills slot 4 and is cast to AppCompatTextView.
        sViewsWithIds.put(androidx.media.R.id.title, 4);
        sViewsWithIds.put(R.id.task_name_edittext, 5);
        sViewsWithIds.put(R.id.construction_layout, 6);
        sViewsWithIds.put(R.id.tv_stage, 7);
        sViewsWithIds.put(R.id.stage_spinner, 8);
        sViewsWithIds.put(R.id.tv_activity, 9);
        sViewsWithIds.put(R.id.substage_spinner, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
        sViewsWithIds.put(R.id.status_spinner, 12);
        sViewsWithIds.put(R.id.mao_layout, 13);
        sViewsWithIds.put(R.id.tv_rbk, 14);
        sViewsWithIds.put(R.id.rbk_spinner, 15);
        sViewsWithIds.put(R.id.tvSpinner, 16);
        sViewsWithIds.put(R.id.rbk_in_textview, 17);
        sViewsWithIds.put(R.id.lv_PunchInValue, 18);
        sViewsWithIds.put(R.id.tvPunchInValue, 19);
        sViewsWithIds.put(R.id.tv_description, 20);
        sViewsWithIds.put(R.id.task_desc_layout, 21);
        sViewsWithIds.put(R.id.task_desc_edittext, 22);
        sViewsWithIds.put(R.id.taskImage_Layout, 23);
        sViewsWithIds.put(R.id.add_pic_view, 24);
        sViewsWithIds.put(R.id.btn_uploadImage, 25);
        sViewsWithIds.put(R.id.tv_upload, 26);
        sViewsWithIds.put(R.id.task_image, 27);
        sViewsWithIds.put(R.id.layout_save, 28);
        sViewsWithIds.put(R.id.send_button, 29);
        // rbk_in takes the last slot, 30, so the array passed in needs 31 entries.
        sViewsWithIds.put(R.id.rbk_in, 30);
    }

    /**
     * Starts at -1, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    public TaskEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot, 30, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private TaskEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2 comes
        // first as a plain View, then 24 and 25. Each cast must match the view type in the layout,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[2], (RelativeLayout) bindings[24], (AppCompatButton) bindings[25], (LinearLayoutCompat) bindings[6], (RelativeLayout) bindings[28], (LinearLayout) bindings[18], (LinearLayoutCompat) bindings[13], (AppCompatButton) bindings[30], (AppCompatButton) bindings[17], (AppCompatSpinner) bindings[15], (AppCompatButton) bindings[29], (AppCompatSpinner) bindings[8], (AppCompatSpinner) bindings[12], (AppCompatSpinner) bindings[10], (TextInputEditText) bindings[22], (TextInputLayout) bindings[21], (AppCompatImageView) bindings[27], (LinearLayoutCompat) bindings[23], (AppCompatEditText) bindings[5], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[26]);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Runs after the tags of slots 0 and 1 are cleared, so only the root keeps a binding tag.
        setRootTag(root);
        // Sets the flag to 1 and schedules one pass, which writes nothing and only clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no bound values, so this pass only resets the flag under the lock shared
            // with invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so every variable is reported as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so no field change can arrive.
        return false;
    }

}
