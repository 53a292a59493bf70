/*
 * Abstract binding for an OTP entry layout. It keeps the submit button and OTP input as fields and
 * holds an AuthViewModel variable that subclasses apply through setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.AuthViewModel;

public abstract class OtpLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatEditText otpInput;

    /**
     * Bindable backing field read by getViewModel; it is null until a subclass's setViewModel
     * stores a model.
     */
    @Bindable
    public AuthViewModel mViewModel;

    public OtpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, AppCompatEditText otpInput, Guideline glStart, Guideline glEnd, AppCompatImageView ivLogo, AppCompatImageView ivPolambadiIcon, AppCompatTextView tvGoBack, AppCompatTextView tvOTPLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.otpInput = otpInput;
    }

    /**
     * Subclasses decide how a new view model is stored and when a rebind is requested.
     */
    public abstract void setViewModel(@Nullable AuthViewModel viewModel);

    @Nullable
    public AuthViewModel getViewModel() {
        return mViewModel;
    }
}
