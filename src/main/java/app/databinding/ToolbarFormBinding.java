/*
 * Declares the abstract base of a form screen binding with a toolbar, a submit button and many
 * labels, text fields, spinners and layouts. The constructor forwards the binding component, root
 * view and local field count to ViewDataBinding. It then stores two of its view arguments in
 * public final fields, which subclasses and callers read directly. It declares no variables,
 * setters or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Abstract base whose constructor takes 31 views but keeps only two: submitButton and
 * toolbar. Any other view must be held by a subclass.
 */
public abstract class ToolbarFormBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    /**
     * Assigned once, from the twenty-eighth view argument, the one between
     * wrongDescibeLayoutApplicability and tv.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameter order is the contract with subclasses. Only positions three and twenty-eight are
   * read here, so those two must hold the submit button and the toolbar.
   */
  public ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backButton,
      androidx.appcompat.widget.AppCompatTextView districtLabel,
      androidx.appcompat.widget.AppCompatButton submitButton,
      androidx.appcompat.widget.AppCompatTextView headerLabel,
      com.google.android.material.textfield.TextInputEditText edittextBottomLinearLayout,
      com.google.android.material.textfield.TextInputEditText applicabilityLabelDescribe,
      com.google.android.material.textfield.TextInputEditText applicabilityLabelDetails,
      com.google.android.material.textfield.TextInputEditText applicabilityLabelWhereOccurred,
      com.google.android.material.textfield.TextInputEditText applicabilityProjectManagerName,
      com.google.android.material.textfield.TextInputEditText applicabilityProjectName,
      androidx.appcompat.widget.AppCompatImageView homeButton,
      androidx.appcompat.widget.AppCompatImageView imageBottomLinearLayout,
      android.widget.TextView invalidAadharNumber,
      androidx.appcompat.widget.AppCompatTextView label,
      androidx.appcompat.widget.AppCompatTextView labelApplicability,
      androidx.appcompat.widget.LinearLayoutCompat layoutCmto,
      androidx.appcompat.widget.AppCompatTextView mandalLabel,
      androidx.appcompat.widget.AppCompatTextView noAccountDetailsText,
      androidx.appcompat.widget.AppCompatSpinner nonApplicableProjectName,
      androidx.appcompat.widget.AppCompatSpinner nonApplicableProjectType,
      androidx.appcompat.widget.AppCompatTextView noteText,
      com.google.android.material.textfield.TextInputLayout projectManagerNameApplicabilityLayout,
      com.google.android.material.textfield.TextInputLayout projectNameApplicabilityLayout,
      com.google.android.material.textfield.TextInputLayout projectTypeApplicabilityLayout,
      com.google.android.material.textfield.TextInputLayout while_an_accidentOccurredApplicabilityLayout,
      com.google.android.material.textfield.TextInputLayout where_the_accidentOccurredApplicabilityLayout,
      com.google.android.material.textfield.TextInputLayout wrongDescibeLayoutApplicability,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.appcompat.widget.AppCompatTextView tv,
      androidx.appcompat.widget.AppCompatTextView tv1,
      androidx.appcompat.widget.AppCompatTextView tv2) {
    // Everything except the component, root and field count is ignored by ViewDataBinding; the two
    // assignments below are the only state this class adds.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }
}
