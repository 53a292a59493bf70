/*
 * Builds the view binding for the bank-details enrollment layout. A static table gives each view
 * id a slot, and mapBindings fills a 25-slot array from the inflated tree. The private constructor
 * hands those views to FragmentVaaBankDetailsBinding in that class's parameter order. Slot 2 holds
 * the binding of the included enrollment_bottom_layout, which becomes includedPanel and is
 * attached as a contained binding. Its own state is mDirtyFlags, guarded by synchronized(this),
 * and invalidation, pending checks, the lifecycle owner and execution are each forwarded to
 * includedPanel so the nested layout refreshes with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.ui.custom.CaptchaImageView;

public class AccountEnrollmentBinding extends FragmentVaaBankDetailsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    // Declares that the view in slot 1, the ConstraintLayout, contains one include of
    // enrollment_bottom_layout whose binding goes into slot 2; the three arrays line up by
    // position, so they must keep the same length.
    sIncludes.setIncludes(1,
      new String[]{"enrollment_bottom_layout"},
      new int[]{2},
      new int[]{R.layout.enrollment_bottom_layout});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 24 are the id-bearing views. Slots 0 and 1 are the tagged ScrollView and
    // ConstraintLayout and slot 2 is the include, so the 25 passed to mapBindings is the highest
    // slot plus one.
    sViewsWithIds.put(R.id.bankDetailsLayout, 3);
    sViewsWithIds.put(R.id.bank_name_spinner, 4);
    sViewsWithIds.put(R.id.account_number_layout, 5);
    sViewsWithIds.put(R.id.account_number, 6);
    sViewsWithIds.put(R.id.ifsc_code_layout, 7);
    sViewsWithIds.put(R.id.ifsc_code_edittext, 8);
    sViewsWithIds.put(R.id.captcha_image_layout, 9);
    sViewsWithIds.put(R.id.captcha_image, 10);
    sViewsWithIds.put(R.id.captcha_image_refresh, 11);
    sViewsWithIds.put(R.id.captcha_layout, 12);
    sViewsWithIds.put(R.id.captcha_edittext, 13);
    sViewsWithIds.put(R.id.tvMobileNumber, 14);
    sViewsWithIds.put(R.id.mobilelayout, 15);
    sViewsWithIds.put(R.id.mobile_edittext, 16);
    sViewsWithIds.put(R.id.request_otp_button, 17);
    sViewsWithIds.put(R.id.view_hr, 18);
    sViewsWithIds.put(R.id.otp_layout_parent, 19);
    sViewsWithIds.put(R.id.otp_layout, 20);
    sViewsWithIds.put(R.id.one_et, 21);
    sViewsWithIds.put(R.id.two_et, 22);
    sViewsWithIds.put(R.id.three_et, 23);
    sViewsWithIds.put(R.id.four_et, 24);
  }

  /**
   * Starts with every bit set. Bit 0x1 marks a full change reported by includedPanel and bit 0x2
   * is the invalidate-all bit, which the constructor sets through invalidateAll after this
   * initializer has run.
   */
  public long mDirtyFlags = -1L;

  public AccountEnrollmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  // bindings holds the views found in the layout, indexed as mapped above
  private AccountEnrollmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts index the slots mapped above; for example, bindings[6] is account_number and
    // bindings[2] is the included binding. The superclass takes them by position, so swapping two
    // arguments of the same type would still compile but bind the wrong view. The 1 is the count
    // of observed local fields, matching the single case in onFieldChange.
    super(bindingComponent, root, 1, (TextInputEditText) bindings[6],
      (TextInputLayout) bindings[5], (LinearLayoutCompat) bindings[3],
      (AppCompatSpinner) bindings[4], (PrevNextBindingBase) bindings[2],
      (TextInputEditText) bindings[13], (CaptchaImageView) bindings[10],
      (LinearLayoutCompat) bindings[9], (AppCompatImageView) bindings[11],
      (TextInputLayout) bindings[12], (AppCompatEditText) bindings[24],
      (TextInputEditText) bindings[8], (TextInputLayout) bindings[7],
      (TextInputEditText) bindings[16], (TextInputLayout) bindings[15],
      (AppCompatEditText) bindings[21], (LinearLayout) bindings[20],
      (LinearLayoutCompat) bindings[19], (AppCompatButton) bindings[17],
      (AppCompatEditText) bindings[23], (AppCompatTextView) bindings[14],
      (AppCompatEditText) bindings[22], (View) bindings[18]);
    // Makes this the containing binding of includedPanel, so rebind requests from the nested
    // layout are routed through this binding.
    setContainedBinding(this.includedPanel);
    ((ScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    includedPanel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedPanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedPanel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeIncludedPanel((PrevNextBindingBase) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludedPanel(PrevNextBindingBase IncludedPanel, int fieldId) {
    // field id 0 means that all properties changed
    if (fieldId == 0) {
      synchronized (this) {
        // Only bit 0x1 is set here; returning true makes ViewDataBinding request a rebind of this
        // binding.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the nested panel runs. This binding has no expressions of its
      // own, so execution consists only of the include's pending bindings.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(includedPanel);
  }

  /* flag mapping
      flag 0 (0x1L): includedPanel
      flag 1 (0x2L): null
    flag mapping end*/
}
