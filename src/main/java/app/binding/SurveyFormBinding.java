/*
 * Binds a layout whose root frame holds an included pb_layout_upload_image_and_list layout, and
 * exposes the mapped views through ButtonBarBindingBase fields. The static tables tell mapBindings
 * that the include goes in slot 2 inside slot 1 and which view ids fill slots 3 to 10. The private
 * constructor casts those slots and passes them to the base class. No view here is driven by data:
 * executeBindings only clears the dirty flags and runs the included binding held in toolbar.
 * Lifecycle owner, invalidation and pending-work checks are forwarded to that included binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ns.rbkassetmanagement.R;

public class SurveyFormBinding extends ButtonBarBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 11 is the total slot count, matching the size passed to mapBindings. setIncludes records
        // that the view in slot 1 contains the include, and that its binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[] {"pb_layout_upload_image_and_list"},
                new int[] {2},
                new int[] {R.layout.pb_layout_upload_image_and_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ballet_box_label, 3);
        sViewsWithIds.put(R.id.info_label, 4);
        sViewsWithIds.put(R.id.pf_rl, 5);
        sViewsWithIds.put(R.id.p_b_f, 6);
        sViewsWithIds.put(R.id.npf_rl, 7);
        sViewsWithIds.put(R.id.np_b_f, 8);
        sViewsWithIds.put(R.id.btnSubmitSurvey, 9);
        sViewsWithIds.put(R.id.btnEdit, 10);
    }

    public SurveyFormBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root){
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,11,sIncludes,sViewsWithIds));
    }

    // the views are mapped once and handed to the base constructor
    private SurveyFormBinding(@Nullable DataBindingComponent bindingComponent,@NonNull View root,Object[] bindings){
        // Slot 0 is the root FrameLayout and slot 1 the frame holding the include. localFieldCount
        // 1 reserves the single observed slot that onFieldChange handles as case 0.
        super(bindingComponent,root,1,(AppCompatTextView)bindings[3],
                (AppCompatButton)bindings[10],(AppCompatButton)bindings[9],
                (AppCompatTextView)bindings[4],(FrameLayout)bindings[1],(AppCompatTextView)bindings[8],
                (RelativeLayout)bindings[7],(AppCompatTextView)bindings[6],(RelativeLayout)bindings[5],
                (PbLayoutUploadImageAndListBinding)bindings[2]);
        // -1 sets every bit, but invalidateAll at the end of the constructor overwrites it with
        // 0x4.
        mDirtyFlags=-1L;
        // The tags were only needed to place views into slots during mapping, so they are cleared
        // on the bound views.
        this.contentFrame.setTag(null);
        ((FrameLayout)bindings[0]).setTag(null);
        // Registers this binding as the container of the included one, so the two bindings are
        // rebound together.
        this.setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that a later bind call on that root returns this
        // instance.
        this.setRootTag(root);
        this.invalidateAll();
    }
    




    @Override
    public boolean setVariable(int variableId, @Nullable Object value)
    {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and it must be a Boolean or the cast throws
        // ClassCastException. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (10 == variableId)
        {
            // the variable is accepted but no view of this layout uses it
            Boolean editable = (Boolean) value;
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slot 0 is the included binding; any other slot is ignored and returns false, so no
        // rebind is scheduled.
        switch (localFieldId)
        {
            case 0:
                return onChangeUploadImageListLayoutId((PbLayoutUploadImageAndListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadImageListLayoutId(PbLayoutUploadImageAndListBinding UploadImageListLayoutId, int fieldId)
    {
        // fieldId 0 means the whole observed object changed; other property ids return false and
        // set nothing.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // Setting bit 0x1 and returning true lets the runtime schedule a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe its own LiveData.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // No view in this layout reads the flags, so they are only reset before the included
            // binding executes its pending work.
            mDirtyFlags=0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Own flags are read under the lock before the include is asked, so pending work in
            // either binding makes this return true.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x4 replaces any pending bits. The include is invalidated as well, and one
            // requestRebind schedules the pass for both.
            mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }


}
