/*
 * Abstract data-binding base for an entry form with a disease spinner, a total-number edit field,
 * two text labels and a save button. A subclass, PestEntryBinding in this document, casts the
 * views from its mapped layout and passes them in. This class keeps six of those views as public
 * final fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AgroDiseaseBaseBinding extends ViewDataBinding {
    /**
     * LAYOUT_VERSION is a public constant, and the static block below sets it to 0.
     */
    public static final int LAYOUT_VERSION;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSaveAgro;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView diseaseLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView diseaseTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etTotalNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinnerDisease;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTwo;

    static {
        LAYOUT_VERSION = 0;
    }

    /**
     * The argument order must match the casts in each subclass constructor. PestEntryBinding, for
     * example, passes bindings[11] as btnSaveAgro and bindings[6] as spinnerDisease.
     */
    public AgroDiseaseBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat btnAddpest
        , androidx.appcompat.widget.AppCompatButton btnSaveAgro
        , androidx.appcompat.widget.AppCompatTextView diseaseLabel
        , androidx.appcompat.widget.AppCompatTextView diseaseTv
        , androidx.appcompat.widget.AppCompatEditText etTotalNumber
        , androidx.constraintlayout.widget.Guideline glEnd
        , androidx.constraintlayout.widget.Guideline glStart
        , androidx.appcompat.widget.AppCompatImageView ivDeleteDisease
        , androidx.appcompat.widget.AppCompatSpinner spinnerDisease
        , androidx.appcompat.widget.AppCompatTextView tvOne
        , androidx.appcompat.widget.AppCompatTextView tvTwo
        ) {
        // This must run first. The fields below are assigned only once ViewDataBinding holds the
        // root and component.
        super(bindingComponent, root, localFieldCount);
        this.btnSaveAgro = btnSaveAgro;
        this.diseaseLabel = diseaseLabel;
        this.diseaseTv = diseaseTv;
        this.etTotalNumber = etTotalNumber;
        this.spinnerDisease = spinnerDisease;
        this.tvTwo = tvTwo;
    }
}
