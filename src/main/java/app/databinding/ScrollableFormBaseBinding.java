/*
 * Abstract base binding for a scrollable form layout whose constructor accepts nineteen views,
 * from buttons and text views to the ScrollView and ConstraintLayout, and passes the binding
 * component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollableFormBaseBinding extends ViewDataBinding {
  public ScrollableFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCorrect, AppCompatTextView mobileNumber, ImageView prevBtn,
      ImageView nextBtn, LinearLayout bottomLayout, ConstraintLayout containerLayout,
      AppCompatTextView date, ScrollView form, TextView ipAddress, TextView lat, TextView lng,
      AppCompatTextView otp, AppCompatTextView reEntrymobileNumber,
      AppCompatTextView tvAadhaarName, AppCompatTextView tvAadhaarNumber,
      AppCompatTextView tvCurrentAddress, AppCompatTextView tvLabelAadhaar,
      AppCompatTextView tvLabelManual, AppCompatTextView tvMobileNumber) {
    // Only these three values reach ViewDataBinding, which uses the count to size its table of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
