package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract binding for the farmer attendance layout. It holds the view references and the three
 * bindable variables, and leaves the setters to a concrete subclass.
 */
public abstract class FarmerAttendanceBinding3 extends androidx.databinding.ViewDataBinding {

    public static final int NONE;

    /**
     * The bindable values are nullable boxes. A binding pass has to unbox them with a default for
     * null.
     */
    @Bindable
    public Float alpha;
    @Bindable
    public Boolean active;
    @Bindable
    public Boolean expanded;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnNext;

    static {
        NONE = 0;
    }

    /**
     * Views arrive by position, so callers must cast in this exact order. appCompatTextView2 and
     * nestedScrollView are taken but not kept in any field.
     */
    public FarmerAttendanceBinding3(Object obj, View view, int i, androidx.appcompat.widget.AppCompatImageButton appCompatImageButton, androidx.appcompat.widget.AppCompatButton appCompatButton, androidx.appcompat.widget.AppCompatButton appCompatButton2, androidx.appcompat.widget.AppCompatTextView appCompatTextView, androidx.appcompat.widget.AppCompatImageView appCompatImageView, androidx.appcompat.widget.AppCompatTextView appCompatTextView2, androidx.core.widget.NestedScrollView nestedScrollView, androidx.appcompat.widget.AppCompatSpinner appCompatSpinner, RelativeLayout relativeLayout, android.widget.FrameLayout frameLayout, androidx.cardview.widget.CardView cardView, TextView textView, SurveyListBinding surveyListBinding) {
        super(obj, view, i);

        this.btnClose = appCompatImageButton;
        this.btnPrevious = appCompatButton;
        this.uploadLayout = surveyListBinding;
        this.btnNext = appCompatButton2;
        this.attendanceCount = appCompatTextView;
        this.imageView = appCompatImageView;
        this.spinner = appCompatSpinner;
        this.headerLayout = relativeLayout;
        this.contentFrame = frameLayout;
        this.cardView = cardView;
        this.selectedGdLabel = textView;
    }



    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnPrevious;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView attendanceCount;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner spinner;
    @NonNull
    public final android.widget.TextView selectedGdLabel;
    @NonNull
    public final SurveyListBinding uploadLayout;

    /**
     * Each setter may receive null.
     */
    public abstract void setAlpha(@Nullable Float alpha);

    public abstract void setActive(@Nullable Boolean active);

    public abstract void setExpanded(@Nullable Boolean expanded);
}
