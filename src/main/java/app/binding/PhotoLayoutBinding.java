/*
 * Abstract data binding base whose inflate and bind methods all target the
 * pb_agro_eco_system_analysis_fragment layout. The subclass constructor hands every view in by
 * position. This constructor copies a subset of them into public final fields with generic names
 * such as firstList or secondSpinner, and keeps the nested upload binding as
 * includedUploadBinding. Two bindable values, mProgressValue and mAllowAction, are public fields
 * that the subclass setters write and the getters read back unchanged. The static inflate
 * overloads either use DataBindingUtil's default component or pass a caller-supplied one straight
 * to ViewDataBinding.
 */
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
public abstract class PhotoLayoutBinding extends ViewDataBinding {

    /**
     * Stays null until setProgressValue or a direct write assigns it.
     */
    @Bindable
    public Float mProgressValue;
    /**
     * A nullable Boolean, so besides true and false it can be unset.
     */
    @Bindable
    public Boolean mAllowAction;

    /**
     * Unlike includedUploadBinding, these view fields carry no nullability annotation, so Kotlin
     * callers see them as platform types.
     */
    public final AppCompatTextView activityLabelView;
    public final AppCompatTextView activityPositionView;
    public final AppCompatTextView firstDetailView;
    public final AppCompatTextView secondDetailView;
    public final AppCompatTextView subActivityNameView;
    public final AppCompatButton btnEdit;
    public final AppCompatButton secondActionButton;
    /**
     * The five lists map by order: firstList from activityDatesList, secondList from
     * attendanceDatesList, thirdList from otherActivitiesList, fourthList from seedCommoditiesList
     * and fifthList from spacingList.
     */
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final RecyclerView fourthList;
    public final AppCompatEditText etDecisionTaken;
    public final AppCompatImageView imageView;
    public final RecyclerView fifthList;
    public final RelativeLayout rootLayout;
    public final FrameLayout contentFrame;
    /**
     * The three spinners come from inspectionSpinner, textInputEditText and varietySpinner, in
     * that order.
     */
    public final AppCompatSpinner firstSpinner;
    public final AppCompatSpinner secondSpinner;
    public final AppCompatSpinner thirdSpinner;
    public final TextInputLayout descriptionLayout;
    /**
     * The included upload layout must be present; this reference is never null.
     */
    @NonNull
    public final PbLayoutUploadImageAndListBinding includedUploadBinding;

    /**
     * Fields are filled by parameter position, not by name. For example, leftWorkingTime is stored
     * as subActivityNameView and inputDateField as etDecisionTaken. Keep argument order in step with
     * any subclass constructor.
     */
    public PhotoLayoutBinding(Object bindingComponent, View root, int localFieldCount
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
        , PbLayoutUploadImageAndListBinding includedUploadLayout
    ) {
        // localFieldCount sizes the table of observed fields that the subclass registers.
        super(bindingComponent, root, localFieldCount);
        // farmerLabel, removedSeedsLabel, processNamePreview, subActivityName, tiletcroppingtype
        // and tvcropname are accepted but not stored in any field of this class.
        this.activityLabelView = activityLabelTv;
        this.activityPositionView = activityPosition;
        this.firstDetailView = attendanceCount;
        this.secondDetailView = farmerAttendanceCount;
        this.subActivityNameView = leftWorkingTime;
        this.btnEdit = primaryDateButton;
        this.secondActionButton = secondaryDateButton;
        this.firstList = activityDatesList;
        this.secondList = attendanceDatesList;
        this.thirdList = otherActivitiesList;
        this.fourthList = seedCommoditiesList;
        this.etDecisionTaken = inputDateField;
        this.imageView = imagePreview;
        this.fifthList = spacingList;
        // rootLayout holds the view passed as headerLayout, not the binding's root, which comes
        // from ViewDataBinding's getRoot.
        this.rootLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.firstSpinner = inspectionSpinner;
        this.secondSpinner = textInputEditText;
        this.thirdSpinner = varietySpinner;
        this.descriptionLayout = descriptionLayout;
        // Callers reach the included layout's views through this nested binding rather than
        // through fields of this class.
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

    @androidx.annotation.NonNull
    public static PhotoLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PhotoLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Every inflate path ends here or in the parentless overload, always with the
        // pb_agro_eco_system_analysis_fragment layout id.
        return androidx.databinding.ViewDataBinding.<PhotoLayoutBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_agro_eco_system_analysis_fragment, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static PhotoLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static PhotoLayoutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the new root view gets no layout
        // parameters from a container until it is added.
        return androidx.databinding.ViewDataBinding.<PhotoLayoutBinding>inflateInternal(inflater, com.ns.rbkassetmanagement.R.layout.pb_agro_eco_system_analysis_fragment, null, false, component);
    }

    public static PhotoLayoutBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Meant for a view tree already inflated from the same layout. Uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoLayoutBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes ViewDataBinding returns this layout's generated subclass for the given
        // id.
        return (PhotoLayoutBinding)bind(component, view, com.ns.rbkassetmanagement.R.layout.pb_agro_eco_system_analysis_fragment);
    }

    @Nullable
    public Float getProgressValue() {
        // Returns the field unchanged. No default replaces null.
        return mProgressValue;
    }

    @Nullable
    public Boolean getAllowAction() {
        // A null result means the value was never set or was set to null.
        return mAllowAction;
    }
}
