/*
 * Exposes twenty-four form views so a caller can fill choices, read entries and show coordinates.
 * They are four spinners, three text inputs each paired with a layout, a location block of image,
 * label, and latitude and longitude texts, title and subdivision texts, and a submit button. A
 * subclass constructor supplies twenty-six views by position, and all but two are stored. The
 * class has no static inflate or bind, so an instance comes only through a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the asset form: spinners, text fields, a latitude and longitude block and a
 * submit button. commaText and noteText are taken by the constructor but not kept, so they cannot
 * be reached through this binding.
 */
public abstract class FragmentRbkEnrollmentBinding extends ViewDataBinding {

    /**
     * buildingTypeSpinner and districtSpinner are the first two view arguments and share a type,
     * so swapping them compiles and caller code then fills the wrong spinner.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner buildingTypeSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner districtSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView latLongImage;
    /**
     * latLongImage, latLongLayout and latLongValueLayout have three different types, so the
     * compiler rejects a reorder among them.
     */
    @NonNull
    public final android.widget.RelativeLayout latLongLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout latLongValueLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mandalIdText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner mandalSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mandalTitle;
    /**
     * Each of the three text inputs (rbkId, spaceOccupied and villageSecrCode) has two fields: a
     * TextInputEditText for the text and a TextInputLayout beside it.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText rbkIdEdittext;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout rbkIdLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner rbkSpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rbkTitle;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText spaceOccupiedEdittext;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout spaceOccupiedLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    /**
     * textView is a plain TextView. An AppCompatTextView can still be passed for it, because
     * AppCompatTextView extends TextView, but a plain TextView cannot fill the AppCompatTextView
     * parameters next to it.
     */
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView latLongLabel;
    /**
     * latitudeText and longitudeText sit between the dropped commaText and noteText, and all four
     * are TextView. Reversing latitude and longitude compiles, and each coordinate then shows in
     * the other's view.
     */
    @NonNull
    public final android.widget.TextView latitudeText;
    @NonNull
    public final android.widget.TextView longitudeText;
    /**
     * subDivisionText and subDivisionValueText are adjacent AppCompatTextView fields, so a swap
     * compiles and exchanges caption and value.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subDivisionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subDivisionValueText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView villageSecrCodeText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText villageSecrCodeEdittext;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout villageSecrCodeLayout;

    /**
     * Parameter order is a contract with AssetFormBindingImpl, which passes views by position.
     * Inserting or reordering a parameter shifts views into the wrong fields without error when
     * the types match, and fails to compile only when they do not.
     */
    public FragmentRbkEnrollmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatSpinner buildingTypeSpinner
        , androidx.appcompat.widget.AppCompatSpinner districtSpinner
        , androidx.appcompat.widget.AppCompatImageView latLongImage
        , android.widget.RelativeLayout latLongLayout
        , androidx.constraintlayout.widget.ConstraintLayout latLongValueLayout
        , androidx.appcompat.widget.AppCompatTextView mandalIdText
        , androidx.appcompat.widget.AppCompatSpinner mandalSpinner
        , androidx.appcompat.widget.AppCompatTextView mandalTitle
        , com.google.android.material.textfield.TextInputEditText rbkIdEdittext
        , com.google.android.material.textfield.TextInputLayout rbkIdLayout
        , androidx.appcompat.widget.AppCompatSpinner rbkSpinner
        , androidx.appcompat.widget.AppCompatTextView rbkTitle
        , com.google.android.material.textfield.TextInputEditText spaceOccupiedEdittext
        , com.google.android.material.textfield.TextInputLayout spaceOccupiedLayout
        , androidx.appcompat.widget.AppCompatButton submitButton
        , android.widget.TextView textView
        , androidx.appcompat.widget.AppCompatTextView latLongLabel
        , android.widget.TextView commaText
        , android.widget.TextView latitudeText
        , android.widget.TextView longitudeText
        , android.widget.TextView noteText
        , androidx.appcompat.widget.AppCompatTextView subDivisionText
        , androidx.appcompat.widget.AppCompatTextView subDivisionValueText
        , androidx.appcompat.widget.AppCompatTextView villageSecrCodeText
        , com.google.android.material.textfield.TextInputEditText villageSecrCodeEdittext
        , com.google.android.material.textfield.TextInputLayout villageSecrCodeLayout
    ) {
        // The base constructor runs first; the fields below are public and final, so each is set
        // exactly once here and is readable by any caller.
        super(_bindingComponent, _root, _localFieldCount);
        this.buildingTypeSpinner = buildingTypeSpinner;
        this.districtSpinner = districtSpinner;
        this.latLongImage = latLongImage;
        this.latLongLayout = latLongLayout;
        this.latLongValueLayout = latLongValueLayout;
        this.mandalIdText = mandalIdText;
        this.mandalSpinner = mandalSpinner;
        this.mandalTitle = mandalTitle;
        this.rbkIdEdittext = rbkIdEdittext;
        this.rbkIdLayout = rbkIdLayout;
        this.rbkSpinner = rbkSpinner;
        this.rbkTitle = rbkTitle;
        this.spaceOccupiedEdittext = spaceOccupiedEdittext;
        this.spaceOccupiedLayout = spaceOccupiedLayout;
        this.submitButton = submitButton;
        this.textView = textView;
        this.latLongLabel = latLongLabel;
        this.latitudeText = latitudeText;
        this.longitudeText = longitudeText;
        this.subDivisionText = subDivisionText;
        this.subDivisionValueText = subDivisionValueText;
        this.villageSecrCodeText = villageSecrCodeText;
        this.villageSecrCodeEdittext = villageSecrCodeEdittext;
        this.villageSecrCodeLayout = villageSecrCodeLayout;
    }

}
