/*
 * Concrete binding for a ConstraintLayout screen with a guideline, three text views, an image and
 * a MaterialButton, and no bound variables. ViewDataBinding.mapBindings collects the views into a
 * 7-slot array using viewIdMap. The private constructor forwards slots 1 to 6 to
 * MaterialButtonBaseBinding in the order that class declares. Because nothing is bound, the
 * binding only records whether its first pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ns.rbkassetmanagement.R;

public class NoInternetBinding extends MaterialButtonBaseBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.glTop, 1);
        viewIdMap.put(R.id.internet_connection, 2);
        viewIdMap.put(R.id.no_internet_iv, 3);
        viewIdMap.put(R.id.no_internet_tv, 4);
        viewIdMap.put(R.id.internet_desc, 5);
        viewIdMap.put(R.id.no_internet_btn, 6);
    }

    public long mDirtyFlags = -1L;
    
    public NoInternetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root in slot 0 plus the six ids mapped to slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private NoInternetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's parameter order, not slot order, decides this sequence: slot 5
        // (internet_desc) is passed before slot 6 (no_internet_btn) and slot 3 (no_internet_iv).
        super(bindingComponent, root, 0, (Guideline) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (MaterialButton) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding pending; 0x1 is the only bit this class
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
