/*
 * Wires the add and update buttons of a survey form to a SurveyViewModel. The constructor creates
 * two ClickHandler listeners, with source ids 2 and 1, and passes this binding as their callback.
 * executeBindings attaches the listeners only on a full refresh (flag 0x2).
 * _internalCallbackOnClick handles both source ids and reads this.viewModel when the click
 * happens. Because of that, setViewModel can change the target without reattaching the listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

public class SurveyFormBindingImpl extends PbFragmentAddSurveyBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.farmerNameTv, 3);
        sViewsWithIds.put(R.id.farmerNameSpinner, 4);
        sViewsWithIds.put(R.id.cropNameTv, 5);
        sViewsWithIds.put(R.id.cropDetailsSpinner, 6);
        sViewsWithIds.put(R.id.surveyFormRv, 7);
    }
    /**
     * Listener for the add button, built with source id 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    /**
     * Listener for the update button, built with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public SurveyFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SurveyFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.addResultButton.setTag(null);
        this.updateResultButton.setTag(null);
        this.contentScrollView.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so both listeners exist by the first executeBindings pass.
        mCallback10 = new ClickHandler(this, 2);
        mCallback9 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag, the only one executeBindings checks.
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
        // Variable id 27 is the view model; any other id returns false.
        if (27 == variableId) {
            setViewModel((app.viewmodel.SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.SurveyViewModel ViewModel) {
        // The view model is stored without registering it as an observable, so only this setter
        // marks it changed.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A new view model sets only 0x1 and does not reattach the listeners. They need no
        // reattaching, because the click path reads this.viewModel each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addResultButton.setOnClickListener(mCallback10);
            this.updateResultButton.setOnClickListener(mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the update button and id 2 the add button; a click while the view model
        // is null does nothing.
        switch(sourceId) {
            case 1: {
                app.viewmodel.SurveyViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getSavingState().setValue(true);
                }
                break;
            }
            case 2: {
                app.viewmodel.SurveyViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getProgressState().setValue(true);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
