package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views and bindable values for the attendance screen. Subclasses supply the setters.
 */
public abstract class ActivityAttendanceBinding extends ViewDataBinding {

    @Bindable
    public Float mProgressValue;
    @Bindable
    public Boolean mAllowAction;

    public final AppCompatTextView activityLabelView;
    public final AppCompatTextView activityPositionView;
    public final AppCompatTextView firstDetailView;
    public final AppCompatTextView secondDetailView;
    public final AppCompatTextView subActivityNameView;
    public final AppCompatButton firstActionButton;
    public final AppCompatButton secondActionButton;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final RecyclerView fourthList;
    public final AppCompatEditText commentInput;
    public final AppCompatImageView imageView;
    public final RecyclerView fifthList;
    public final RelativeLayout rootLayout;
    public final FrameLayout contentFrame;
    public final AppCompatSpinner firstSpinner;
    public final AppCompatSpinner secondSpinner;
    public final AppCompatSpinner thirdSpinner;
    public final TextInputLayout descriptionLayout;
    /**
     * The included upload layout must be present; this reference is never null.
     */
    @NonNull
    public final SurveyListBinding includedUploadBinding;

    /**
     * Fields are filled by parameter position, not by name. For example, leftWorkingTime is stored
     * as subActivityNameView and inputDateField as commentInput. Keep argument order in step with
     * any subclass constructor.
     */
    public ActivityAttendanceBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView activityLabelTv
        , AppCompatTextView activityPosition
        , AppCompatTextView attendanceCount
        , AppCompatTextView farmerAttendanceCount
        , AppCompatTextView leftWorkingTime
        , AppCompatButton primaryDateButton
        , AppCompatButton secondaryDateButton
        , RecyclerView activityDatesList
        , RecyclerView attendanceDatesList
        , AppCompatTextView farmerLabel
        , RecyclerView otherActivitiesList
        , RecyclerView seedCommoditiesList
        , AppCompatEditText inputDateField
        , AppCompatTextView removedSeedsLabel
        , AppCompatImageView imagePreview
        , AppCompatTextView processNamePreview
        , RecyclerView spacingList
        , AppCompatTextView subActivityName
        , RelativeLayout headerLayout
        , FrameLayout contentFrame
        , AppCompatTextView tiletcroppingtype
        , AppCompatTextView tvcropname
        , AppCompatSpinner inspectionSpinner
        , AppCompatSpinner textInputEditText
        , AppCompatSpinner varietySpinner
        , TextInputLayout descriptionLayout
        , SurveyListBinding includedUploadLayout
    ) {
        // localFieldCount sizes the table of observed fields that the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.activityLabelView = activityLabelTv;
        this.activityPositionView = activityPosition;
        this.firstDetailView = attendanceCount;
        this.secondDetailView = farmerAttendanceCount;
        this.subActivityNameView = leftWorkingTime;
        this.firstActionButton = primaryDateButton;
        this.secondActionButton = secondaryDateButton;
        this.firstList = activityDatesList;
        this.secondList = attendanceDatesList;
        this.thirdList = otherActivitiesList;
        this.fourthList = seedCommoditiesList;
        this.commentInput = inputDateField;
        this.imageView = imagePreview;
        this.fifthList = spacingList;
        this.rootLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.firstSpinner = inspectionSpinner;
        this.secondSpinner = textInputEditText;
        this.thirdSpinner = varietySpinner;
        this.descriptionLayout = descriptionLayout;
        this.includedUploadBinding = includedUploadLayout;
    }

    /**
     * Null is allowed; how it is bound is left to the subclass.
     */
    public abstract void setProgressValue(@Nullable Float ProgressValue);

    /**
     * Null is allowed; how it is bound is left to the subclass.
     */
    public abstract void setAllowAction(@Nullable Boolean AllowAction);

    public static final int DEFAULT_ID = 0x0;

}
