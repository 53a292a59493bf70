/*
 * Gives typed access to the views of a form layout: a header and tab area, four spinners, remarks
 * and amount inputs, an attach image, four labels and four buttons. A subclass passes twenty-nine
 * views in a fixed order. This class stores twenty-three of them as public final fields, for the
 * caller that fills spinners, reads inputs and wires clicks. No factories are declared here, so an
 * instance comes only from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Extends ViewDataBinding directly, so the base class handles rebinding and this class only adds
 * view handles.
 */
public abstract class FragmentMyTasksAddBinding extends ViewDataBinding {
    @NonNull
    public final View aacLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * There are four AppCompatButton fields: submitButton, cancelButton, saveButton and
     * sendButton. cancelButton and saveButton are adjacent arguments, so swapping them compiles
     * and wires each click to the other view.
     */
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final LinearLayoutCompat tabContainer;
    @NonNull
    public final RelativeLayout layoutSave;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayoutCompat formContainer;
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton saveButton;
    /**
     * sendButton separates typeSpinner from the other spinners in the argument list.
     * categorySpinner, statusSpinner and substageSpinner are consecutive arguments of one type, so
     * a shift among them goes unnoticed by the compiler.
     */
    @NonNull
    public final AppCompatSpinner typeSpinner;
    @NonNull
    public final AppCompatButton sendButton;
    @NonNull
    public final AppCompatSpinner categorySpinner;
    @NonNull
    public final AppCompatSpinner statusSpinner;
    @NonNull
    public final AppCompatSpinner substageSpinner;
    @NonNull
    public final TextInputEditText remarksInput;
    @NonNull
    public final TextInputLayout remarksLayout;
    @NonNull
    public final AppCompatImageView attachImage;
    /**
     * amountInput is a plain AppCompatEditText, unlike remarksInput, so this binding holds no
     * TextInputLayout for it.
     */
    @NonNull
    public final AppCompatEditText amountInput;
    @NonNull
    public final LinearLayoutCompat optionsContainer;
    /**
     * label1 to label4 are consecutive AppCompatTextView arguments, between the dropped header and
     * footer text views, which share their type. A one-place shift there compiles and moves every
     * label.
     */
    @NonNull
    public final AppCompatTextView label1;
    @NonNull
    public final AppCompatTextView label2;
    @NonNull
    public final AppCompatTextView label3;
    @NonNull
    public final AppCompatTextView label4;

    /**
     * The views are matched by position. There are four spinners and three buttons, many of them
     * adjacent, so a swap compiles silently. Six arguments are accepted and dropped: optionsLabel,
     * the two header text views and the three footer text views.
     */
    public FragmentMyTasksAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View aacLayout
        , RelativeLayout headerLayout
        , AppCompatButton submitButton
        , LinearLayoutCompat tabContainer
        , RelativeLayout layoutSave
        , LinearLayout contentLayout
        , LinearLayoutCompat formContainer
        , AppCompatButton cancelButton
        , AppCompatButton saveButton
        , AppCompatSpinner typeSpinner
        , AppCompatButton sendButton
        , AppCompatSpinner categorySpinner
        , AppCompatSpinner statusSpinner
        , AppCompatSpinner substageSpinner
        , TextInputEditText remarksInput
        , TextInputLayout remarksLayout
        , AppCompatImageView attachImage
        , LinearLayoutCompat optionsLabel
        , AppCompatEditText amountInput
        , LinearLayoutCompat optionsContainer
        , AppCompatTextView headerTextView
        , AppCompatTextView headerSubView
        , AppCompatTextView label1
        , AppCompatTextView label2
        , AppCompatTextView label3
        , AppCompatTextView label4
        , AppCompatTextView footerTextView
        , AppCompatTextView footerSubView
        , AppCompatTextView footerTextView_2
    ) {
        // The base constructor runs before any field is set, and the six dropped arguments are
        // never referenced after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.aacLayout = aacLayout;
        this.headerLayout = headerLayout;
        this.submitButton = submitButton;
        this.tabContainer = tabContainer;
        this.layoutSave = layoutSave;
        this.contentLayout = contentLayout;
        this.formContainer = formContainer;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.typeSpinner = typeSpinner;
        this.sendButton = sendButton;
        this.categorySpinner = categorySpinner;
        this.statusSpinner = statusSpinner;
        this.substageSpinner = substageSpinner;
        this.remarksInput = remarksInput;
        this.remarksLayout = remarksLayout;
        this.attachImage = attachImage;
        this.amountInput = amountInput;
        this.optionsContainer = optionsContainer;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }
}
