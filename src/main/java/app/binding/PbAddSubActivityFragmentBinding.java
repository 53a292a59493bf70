/*
 * Declares the views of a form layout, a bindable Boolean named selected, and the binding of an
 * included upload layout. A subclass passes fourteen view and binding arguments by position, and
 * the constructor stores twelve of them. setSelected is left abstract, so the subclass decides how
 * the flag reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the add-gaps layout. Subclasses implement setSelected and bind selected.
 */
public abstract class PbAddSubActivityFragmentBinding extends ViewDataBinding {

    /**
     * A blank static final, so Java requires the static block below to assign it exactly once.
     */
    public static final int NONE;

    /**
     * Public and mutable, and null until assigned. getSelected returns it unchanged.
     */
    @Bindable
    public Boolean selected;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    /**
     * The included upload layout comes in as its own binding rather than a plain view.
     */
    @NonNull
    public final PbLayoutUploadImageAndListBinding uploadLayout;

    static {
        NONE = 0;
    }

    /**
     * Views arrive by position, so subclasses must pass them in this exact order.
     * appCompatTextView4 and nestedScrollView are accepted but not stored in any field.
     */
    public PbAddSubActivityFragmentBinding(Object obj, View view, int i, androidx.appcompat.widget.AppCompatTextView appCompatTextView, androidx.appcompat.widget.AppCompatTextView appCompatTextView2, androidx.appcompat.widget.AppCompatButton appCompatButton, androidx.appcompat.widget.AppCompatButton appCompatButton2, androidx.appcompat.widget.AppCompatEditText appCompatEditText, androidx.appcompat.widget.AppCompatTextView appCompatTextView3, androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.appcompat.widget.AppCompatTextView appCompatTextView4, RelativeLayout relativeLayout, android.widget.FrameLayout frameLayout, androidx.appcompat.widget.AppCompatTextView appCompatTextView5, androidx.core.widget.NestedScrollView nestedScrollView, com.google.android.material.textfield.TextInputLayout textInputLayout, PbLayoutUploadImageAndListBinding surveyListBinding) {
        // Must run before the fields are set. ViewDataBinding keeps the component, the root view
        // and the count i of observed local fields.
        super(obj, view, i);
        this.labelTitle = appCompatTextView;
        this.labelSubtitle = appCompatTextView2;
        this.btnSave = appCompatButton;
        this.btnEdit = appCompatButton2;
        this.etDescription = appCompatEditText;
        this.labelName = appCompatTextView3;
        this.imagePreview = appCompatImageView;
        // relativeLayout and frameLayout come right after the skipped appCompatTextView4, as the
        // ninth and tenth view arguments.
        this.headerLayout = relativeLayout;
        this.contentFrame = frameLayout;
        // labelCount takes appCompatTextView5, the argument after frameLayout, not the earlier
        // appCompatTextView4.
        this.labelCount = appCompatTextView5;
        this.inputLayout = textInputLayout;
        this.uploadLayout = surveyListBinding;
    }



    /**
     * These finals are declared after the constructor, but Java still requires each one to be
     * assigned exactly once in it, and it is.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imagePreview;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelCount;

    /**
     * selected is a nullable Boolean, so implementations must handle null.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    /**
     * Takes no lock and returns whatever the field holds, null included.
     */
    @Nullable
    public Boolean getSelected() {
        return selected;
    }
}
