/*
 * Abstract binding base for a form layout with a rental button, two spinners with labels, two text
 * inputs with their layouts, image rows and several label views. The constructor takes all of
 * these views but passes only the binding component, root view and observed-field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {

  /**
   * Subclasses pass the views already cast from their mapped view array, in this parameter order.
   */
  public FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton btnRentalEnd
      , AppCompatSpinner extraFormReasons
      , AppCompatSpinner extraFormTypes
      , TextView extraFormTypesLabel
      , TextView extraSpinnerLabel
      , TextInputEditText inputField
      , TextInputLayout inputLayout
      , TextInputEditText inputField2
      , TextInputLayout inputLayout2
      , ConstraintLayout inputLayoutHide
      , LinearLayout layoutImages
      , LinearLayout layoutOildropImages
      , AppCompatTextView layoutRental
      , TextView primaryInputLabel
      , TextView principleMonthToMonth
      , TextView principleReason
      , TextView principleReasonValue
      , TextView principleSelectedMonths
      , AppCompatTextView principleSelectedMonthsList
      , AppCompatTextView principleTotalOutStandingValue
      ) {
    // No view argument is assigned to a field here; only these three values reach the parent.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
