/*
 * Binds an OTP/login screen to an AuthViewModel set through setFormState. executeBindings shows
 * formState.mobileNumber in amountEdit. On the first pass it also installs a text watcher that
 * writes edits back into that LiveData, and click handlers on labelBottom and saveButton that post
 * TRUE to the view model's otp-sent and login-success flags. The mobileNumber LiveData is observed
 * as local field 0, so its changes set a dirty bit and schedule a new pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.AuthViewModel;
import com.ns.rbkassetmanagement.R;

public class OtpFragmentBinding extends PbActivityLoginBinding implements ClickHandler.ClickCallback {

    /**
     * Fixed views sit at slots 4 to 15; slots 1 to 3 are the bound edit text, label and button,
     * found by binding tag, and the constructor clears those tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 4);
        sViewsWithIds.put(R.id.glEnd, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.ivPolambadiIcon, 7);
        sViewsWithIds.put(R.id.tvOTPLabel, 8);
        sViewsWithIds.put(R.id.tvMobileNumber, 9);
        sViewsWithIds.put(R.id.etOne, 10);
        sViewsWithIds.put(R.id.etTwo, 11);
        sViewsWithIds.put(R.id.etThree, 12);
        sViewsWithIds.put(R.id.etFour, 13);
        sViewsWithIds.put(R.id.tvWrongMobileNumber, 14);
        sViewsWithIds.put(R.id.tvGoBack, 15);
    }

    /**
     * Click listeners built once in the constructor; executeBindings attaches them to labelBottom
     * and saveButton.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;

    public OtpFragmentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private OtpFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1,
                (AppCompatEditText) bindings[1],
                (AppCompatEditText) bindings[13],
                (AppCompatEditText) bindings[10],
                (AppCompatEditText) bindings[12],
                (AppCompatEditText) bindings[11],
                (Guideline) bindings[5],
                (Guideline) bindings[4],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[15],
                (AppCompatButton) bindings[3],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[14]
        );
        this.amountEdit.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.labelBottom.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int viewId, View view) {
        // Reads mFormState at click time, so a click before setFormState, or after it is set to
        // null, does nothing.
        switch (viewId) {
            case 1: {
                // localize variables for thread safety
                // formState
                final AuthViewModel formState = this.mFormState;
                // formState != null
                final boolean formStateJavaLangObjectNull = (formState != null);


                if (formStateJavaLangObjectNull) {


                    // postValue updates the LiveData asynchronously on the main thread, so
                    // observers see TRUE only after this handler returns.
                    formState.getOtpSentFlag().postValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // formState
                final AuthViewModel formState = this.mFormState;
                // formState != null
                final boolean formStateJavaLangObjectNull = (formState != null);


                if (formStateJavaLangObjectNull) {


                    formState.getLoginSuccessFlag().postValue(Boolean.TRUE);
                }
                break;
            }
        }
    }

    @Override
    public void setFormState(@Nullable final AuthViewModel formState) {
        this.mFormState = formState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Two-way half of the mobileNumber binding: each text change in amountEdit is copied into
     * formState.mobileNumber with setValue, which LiveData allows only on the main thread. A null
     * form state or LiveData drops the edit.
     */
    public InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: formState.mobileNumber
            String textString = TextViewBindingAdapter.getTextString(amountEdit);
            // localize variables for thread safety
            // formState
            AuthViewModel formState = mFormState;
            // formState != null
            boolean formStateJavaLangObjectNull = formState != null;
            // formState.mobileNumber
            MutableLiveData<String> formStateMobileNumber = null;
            // formState.mobileNumber != null
            boolean formStateMobileNumberJavaLangObjectNull = false;

            if (formStateJavaLangObjectNull) {

                formStateMobileNumber = formState.getMobileNumber();

                formStateMobileNumberJavaLangObjectNull = (formStateMobileNumber) != (null);
                if (formStateMobileNumberJavaLangObjectNull) {
                    formStateMobileNumber.setValue(((String) (textString)));
                }
            }
        }
    };

    @Override
    public void executeBindings() {
        // Flags are read and cleared under the lock, so updates arriving mid-pass set bits for the
        // following pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // formState
        final AuthViewModel formState = this.mFormState;
        // formState.mobileNumber.getValue()
        String formStateMobileNumberGetValue = null;

        // Every bit in 0x7 leads here: 0x1 for a mobileNumber change, 0x2 for a new form state and
        // 0x4 for invalidateAll. Each re-registers and re-reads the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
            // formState.mobileNumber
            MutableLiveData<String> formStateMobileNumber = null;
            if (formState != null) {
                formStateMobileNumber = formState.getMobileNumber();
            }
            // Passing null when formState or its LiveData is missing removes the previous
            // registration, so an old view model stops driving this view.
            this.updateLiveDataRegistration(0, formStateMobileNumber);

            if (formStateMobileNumber != null) {
                formStateMobileNumberGetValue = formStateMobileNumber.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips a value equal to the current text, which keeps
            // the watcher from looping back into mobileNumber.
            TextViewBindingAdapter.setText(this.amountEdit, formStateMobileNumberGetValue);
        }
        // Only the invalidation bit 0x4 installs listeners, so this runs on the first pass after
        // construction and otherwise only after another invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
            this.labelBottom.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeFormStateMobileNumber((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeFormStateMobileNumber(MutableLiveData<String> formStateMobileNumber, int fieldId) {
        // fieldId 0 marks the mobileNumber LiveData as changed; other ids return false and leave
        // the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 maps to setFormState; any other id returns false.
        if (16 == variableId) {
            setFormState((AuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
