/*
 * Connects the 37 id-bearing views of a layout made of cards, guidelines, images and text views to
 * the ActivityMain2Binding superclass, with no data expressions. The public constructor has
 * mapBindings scan the root into a 38-slot array. The private constructor then casts the slots in
 * the superclass's parameter order, tags the root with this binding and requests a first rebind.
 * From then on the class only tracks a dirty flag: invalidateAll raises it, hasPendingBindings
 * reads it and executeBindings lowers it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ns.rbkassetmanagement.R;

public class DashboardBinding extends ActivityMain2Binding  {

    /**
     * A static map shared by all instances, where each id's number is its slot in the bindings
     * array. Renumbering one entry shifts which superclass argument receives that view.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideline_bottom, 1);
        viewIdMap.put(R.id.cardView_TopLayout, 2);
        viewIdMap.put(R.id.guideline_top_inter, 3);
        viewIdMap.put(R.id.img_notification, 4);
        viewIdMap.put(R.id.notificationCounterTv, 5);
        viewIdMap.put(R.id.textView_title, 6);
        viewIdMap.put(R.id.textView_User_Name, 7);
        viewIdMap.put(R.id.imageView_User, 8);
        viewIdMap.put(R.id.cardView_Improve, 9);
        viewIdMap.put(R.id.image_smiley, 10);
        viewIdMap.put(R.id.textView_Status, 11);
        viewIdMap.put(R.id.textView_Info, 12);
        viewIdMap.put(R.id.textView_Improve, 13);
        viewIdMap.put(R.id.txt_explore, 14);
        viewIdMap.put(R.id.cardView_Middel_Layout, 15);
        viewIdMap.put(R.id.layout_mainWorkingLayout, 16);
        viewIdMap.put(R.id.cardView_Activity, 17);
        viewIdMap.put(R.id.textView_activity, 18);
        viewIdMap.put(R.id.cardView_Task, 19);
        viewIdMap.put(R.id.textView_task, 20);
        viewIdMap.put(R.id.layout_AttendanceFeedback, 21);
        viewIdMap.put(R.id.cardView_Attendance, 22);
        viewIdMap.put(R.id.textView_Attendance, 23);
        viewIdMap.put(R.id.imageView_Attendance, 24);
        viewIdMap.put(R.id.cardView_Feedback, 25);
        viewIdMap.put(R.id.textView_feedback, 26);
        viewIdMap.put(R.id.imageView_Feedback, 27);
        viewIdMap.put(R.id.cardView_Assets, 28);
        viewIdMap.put(R.id.textView_assets, 29);
        viewIdMap.put(R.id.imageView_assets, 30);
        viewIdMap.put(R.id.cardView_CHC, 31);
        viewIdMap.put(R.id.textView_chc, 32);
        viewIdMap.put(R.id.imageChc, 33);
        viewIdMap.put(R.id.cardView_More, 34);
        viewIdMap.put(R.id.textView_more, 35);
        viewIdMap.put(R.id.imageMore, 36);
        viewIdMap.put(R.id.img_bottom, 37);
    }
    /**
     * The initial -1 is nonzero, so the binding counts as pending even before invalidateAll sets
     * it to 1.
     */
    public long dirtyFlags = -1L;

    public DashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the 37 mapped ids plus the root, which the private constructor reads from index 0.
        // The array must cover the highest slot in viewIdMap, 37.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, null, viewIdMap));
    }

    /**
     * Casts follow the superclass's parameter order. bindings[17], from R.id.cardView_Activity,
     * comes first as a MaterialCardView, and the guidelines at slots 1 and 3 come right after the
     * top card at slot 2.
     */
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.card.MaterialCardView) bindings[17],
                (com.google.android.material.card.MaterialCardView) bindings[28],
                (com.google.android.material.card.MaterialCardView) bindings[22],
                (com.google.android.material.card.MaterialCardView) bindings[31],
                (com.google.android.material.card.MaterialCardView) bindings[25],
                (com.google.android.material.card.MaterialCardView) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (com.google.android.material.card.MaterialCardView) bindings[34],
                (com.google.android.material.card.MaterialCardView) bindings[19],
                (com.google.android.material.card.MaterialCardView) bindings[2],
                (androidx.constraintlayout.widget.Guideline) bindings[1],
                (androidx.constraintlayout.widget.Guideline) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[33],
                (androidx.appcompat.widget.AppCompatImageView) bindings[36],
                (androidx.appcompat.widget.AppCompatImageView) bindings[10],
                (androidx.appcompat.widget.AppCompatImageView) bindings[30],
                (androidx.appcompat.widget.AppCompatImageView) bindings[24],
                (androidx.appcompat.widget.AppCompatImageView) bindings[27],
                (androidx.appcompat.widget.AppCompatImageView) bindings[8],
                (androidx.appcompat.widget.AppCompatImageView) bindings[37],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[21],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[29],
                (androidx.appcompat.widget.AppCompatTextView) bindings[23],
                (androidx.appcompat.widget.AppCompatTextView) bindings[32],
                (androidx.appcompat.widget.AppCompatTextView) bindings[26],
                (androidx.appcompat.widget.AppCompatTextView) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12],
                (androidx.appcompat.widget.AppCompatTextView) bindings[35],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, whose former tag was cleared just before, so
        // the binding can be fetched from that view later.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules executeBindings for a later pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes happen under this binding's monitor, the same one that hasPendingBindings and
        // executeBindings lock.
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Issued after the lock is released; it queues the pass instead of running it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the argument is ignored, yet every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so this always answers false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is evaluated or pushed to views; the pass only resets the flag to 0.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
