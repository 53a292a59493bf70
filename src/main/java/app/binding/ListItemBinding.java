/*
 * Declares the shared base for a list-row binding, holding two image buttons and four text labels
 * as final fields that are set once in the constructor. A subclass passes the row views by
 * position and the base stores six of them, with localFieldCount handed straight to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    /**
     * The two buttons and four labels are public and final, so callers read them directly and they
     * never change after construction.
     */
    public final AppCompatImageButton btnDeleteSoilTestResult;
    public final AppCompatImageButton btnEditSoilTestResult;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelFour;

    /**
     * Fields are filled by position. deleteButton becomes btnDeleteSoilTestResult, editButton becomes
     * btnEditSoilTestResult, and createdAt, leftWorkingTime, activityDate and attendanceCount become
     * labelOne to labelFour.
     */
    public ListItemBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton deleteButton
        , AppCompatImageButton editButton
        , View headerLayout
        , AppCompatTextView header
        , AppCompatTextView createdAt
        , AppCompatImageView isSynced
        , AppCompatTextView leftWorkingTime
        , AppCompatTextView note
        , AppCompatTextView activityDate
        , AppCompatTextView attendanceCount
    ) {
        // The superclass call has to come first; localFieldCount sizes the observed-field slots
        // the subclass uses.
        super(bindingComponent, root, localFieldCount);
        this.btnDeleteSoilTestResult = deleteButton;
        this.btnEditSoilTestResult = editButton;
        this.labelOne = createdAt;
        this.labelTwo = leftWorkingTime;
        this.labelThree = activityDate;
        this.labelFour = attendanceCount;
    }

}
