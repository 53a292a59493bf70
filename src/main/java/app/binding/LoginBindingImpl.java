/*
 * Binds a mobile-number field two ways to an AuthViewModel and hooks the submit button to it.
 * executeBindings registers the view model's number LiveData as local field 0, so a new value
 * marks bit 1 and rebinds the field. Text the user types flows back through phoneNumberListener
 * into the same LiveData. A button press goes through a ClickHandler into
 * _internalCallbackOnClick, which posts true to the view model's OTP-sent flag. Bits 1, 2 and 4
 * stand for the LiveData, the view model and full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.AuthViewModel;

import com.ns.rbkassetmanagement.R;

public class LoginBindingImpl extends OtpLayoutBinding implements ClickHandler.ClickCallback {

    // Views
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 8 are found by view id; slots 0 to 2 (root, edit text, button) are found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 3);
        sViewsWithIds.put(R.id.glEnd, 4);
        sViewsWithIds.put(R.id.ivLogo, 5);
        sViewsWithIds.put(R.id.ivPolambadiIcon, 6);
        sViewsWithIds.put(R.id.tvLoginLabel, 7);
        sViewsWithIds.put(R.id.tvMobileNumber, 8);
    }

    // Writes the edited text back into the view model's mobile number
    public InverseBindingListener phoneNumberListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once executeBindings attaches it; with no view model or no
            // LiveData, the edit is not stored anywhere.
            String number = TextViewBindingAdapter.getTextString(otpInput);
            AuthViewModel viewModelNumber = mViewModel;
            if (viewModelNumber != null) {
                MutableLiveData<String> localNumber = viewModelNumber.getMobileNumber();
                if (localNumber != null) {
                    localNumber.setValue(number);
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll assigns 4.
     */
    public long dirtyFlags = -1L;
    /**
     * Built once in the constructor and attached to the button on the first full bind.
     */
    @Nullable
    public final android.view.View.OnClickListener loginClickListener;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers the single observed LiveData, the mobile number.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[2], (AppCompatEditText) bindings[1], (Guideline) bindings[4], (Guideline) bindings[3], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8]);
        this.submitButton.setTag((Object) null);
        this.otpInput.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick, which does not check it because
        // only this one source exists.
        this.loginClickListener = new ClickHandler((ClickHandler.ClickCallback) this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the view model at click time, so the current one is used; with none set, the click
        // does nothing.
        AuthViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        if ((viewModel != null ? 1 : 0) != 0) {
            viewModelJavaLangObjectNull = true;
        }

        if (viewModelJavaLangObjectNull) {

            // postValue hands the value to the main thread, so it does not need to be called
            // there.
            viewModel.getOtpSentFlag().postValue(true);

            return;
        }
    }

    @Override
    public void setViewModel(@Nullable AuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        // 30 is the BR id of viewModel, the same id that setVariable matches.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AuthViewModel viewModel = this.mViewModel;
        String phoneNumberViewModelNum = null;
        // 7 covers the LiveData (1), the view model (2) and full invalidation (4); any of these
        // makes the code re-read the number.
        long phoneNumber = dirtyFlagsLocal & 7L;
        if (phoneNumber != 0L) {
            LiveData<String> number = null;
            if (viewModel != null) {
                number = viewModel.getMobileNumber();
            }

            // Moves local field 0 to the current LiveData and drops the old one; passing null only
            // unregisters it.
            this.updateLiveDataRegistration(0, number);
            if (number != null) {
                phoneNumberViewModelNum = number.getValue();
            }

        }

        // Bit 4 alone gates this block, so the click listener and text watcher are attached once
        // after construction, not on every number change.
        if ((dirtyFlagsLocal & 4L) != 0L) {
            this.submitButton.setOnClickListener(this.loginClickListener);
            TextViewBindingAdapter.setTextWatcher(this.otpInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.phoneNumberListener);
        }

        if (phoneNumber != 0L) {
            // A null number clears the field; TextViewBindingAdapter.setText skips the write when
            // the text is unchanged, so the value echoed back by phoneNumberListener does not
            // loop.
            TextViewBindingAdapter.setText(this.otpInput, phoneNumberViewModelNum);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns bit 4, which makes every mask in executeBindings match.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean ret = false;
        // Only local field 0 exists; case 0 falls into default and returns its result, and any
        // other id returns false.
        switch(localFieldId) {
            case 0:
                ret = this.onChangeViewModelMobileNumber((MutableLiveData<String>) object, fieldId);
            default:
                return ret;
        }
    }

    private boolean onChangeViewModelMobileNumber(MutableLiveData<String> viewModelMobileNumber, int fieldId) {
        // fieldId 0 means the LiveData value changed; that sets bit 1 so the next pass re-reads
        // the number.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id 30 is accepted; every other id returns false.
        if (30 == variableId) {
            this.setViewModel((AuthViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
