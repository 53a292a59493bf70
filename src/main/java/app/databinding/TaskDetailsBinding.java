package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ns.rbkassetmanagement.domain.networking.response.task.details.TaskDetails;

/**
 * Binding for the task details screen. Its one variable is the TaskDetails shown, and its views
 * are public final fields.
 */
public abstract class TaskDetailsBinding extends ViewDataBinding {

    /**
     * Each field is assigned exactly once in the constructor, from the argument of the same name,
     * and stays fixed for the binding's life.
     */
    @NonNull
    public final AppCompatTextView tvHeader;
    @NonNull
    public final AppCompatTextView tvSubHeader;
    @NonNull
    public final AppCompatButton btnAction1;
    @NonNull
    public final AppCompatButton btnAction2;
    @NonNull
    public final AppCompatButton btnAction3;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final FloatingActionButton fabAdvisories;
    @NonNull
    public final FloatingActionButton fabReports;
    @NonNull
    public final LinearLayoutCompat llLocation;
    @NonNull
    public final LinearLayout llTaskDetails;
    @NonNull
    public final LinearLayout llWorkTaskAssignee;
    @NonNull
    public final AppCompatImageView locationIcon;
    @NonNull
    public final AppCompatTextView remarksTv;
    @NonNull
    public final AppCompatTextView taskLatLng;
    @NonNull
    public final AppCompatTextView tvAddress;
    @NonNull
    public final AppCompatTextView tvBpText;
    @NonNull
    public final AppCompatTextView tvFooter;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final AppCompatTextView tvNote;
    @NonNull
    public final AppCompatImageView tvOpen;
    @NonNull
    public final AppCompatTextView tvRemarksDate;
    @NonNull
    public final AppCompatTextView tvRemarksTv;
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView txtFinYear;
    @NonNull
    public final AppCompatTextView txtMonth;
    @NonNull
    public final AppCompatTextView txtPlannedDate;
    @NonNull
    public final AppCompatTextView txtScheduledLocation;
    @NonNull
    public final AppCompatTextView txtTag;
    @NonNull
    public final AppCompatTextView txtWeek;
    @NonNull
    public final AppCompatTextView txtWorkGroup;
    @NonNull
    public final AppCompatTextView txtWorkOrder;
    @Bindable
    public TaskDetails mTaskDetails;

    public TaskDetailsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView tvHeader, AppCompatTextView tvSubHeader, AppCompatButton btnAction1, AppCompatButton btnAction2, AppCompatButton btnAction3, AppCompatImageView ivAvatar, FloatingActionButton fabAdvisories, FloatingActionButton fabReports, AppCompatTextView fancyShowCaseQuickView, LinearLayoutCompat llLocation, LinearLayout llTaskDetails, LinearLayout llWorkTaskAssignee, AppCompatImageView locationIcon, AppCompatTextView remarksTv, AppCompatTextView taskLatLng, AppCompatTextView tvAddress, AppCompatTextView tvBpText, AppCompatTextView tvFooter, AppCompatTextView tvLocation, AppCompatTextView tvNote, AppCompatImageView tvOpen, AppCompatTextView tvRemarksDate, AppCompatTextView tvRemarksTv, AppCompatTextView tvStatus, AppCompatTextView tvTitle, AppCompatTextView txtFinYear, AppCompatTextView txtMonth, AppCompatTextView txtPlannedDate, AppCompatTextView txtScheduledLocation, AppCompatTextView txtTag, AppCompatTextView txtWeek, AppCompatTextView txtWorkGroup, AppCompatTextView txtWorkOrder) {
        super(bindingComponent, root, localFieldCount);
        this.tvHeader = tvHeader;
        this.tvSubHeader = tvSubHeader;
        this.btnAction1 = btnAction1;
        this.btnAction2 = btnAction2;
        this.btnAction3 = btnAction3;
        this.ivAvatar = ivAvatar;
        this.fabAdvisories = fabAdvisories;
        this.fabReports = fabReports;
        this.llLocation = llLocation;
        this.llTaskDetails = llTaskDetails;
        this.llWorkTaskAssignee = llWorkTaskAssignee;
        this.locationIcon = locationIcon;
        this.remarksTv = remarksTv;
        this.taskLatLng = taskLatLng;
        this.tvAddress = tvAddress;
        this.tvBpText = tvBpText;
        this.tvFooter = tvFooter;
        this.tvLocation = tvLocation;
        this.tvNote = tvNote;
        this.tvOpen = tvOpen;
        this.tvRemarksDate = tvRemarksDate;
        this.tvRemarksTv = tvRemarksTv;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
        this.txtFinYear = txtFinYear;
        this.txtMonth = txtMonth;
        this.txtPlannedDate = txtPlannedDate;
        this.txtScheduledLocation = txtScheduledLocation;
        this.txtTag = txtTag;
        this.txtWeek = txtWeek;
        this.txtWorkGroup = txtWorkGroup;
        this.txtWorkOrder = txtWorkOrder;
    }

    /**
     * Nullable: a caller may pass null to clear the task, and implementations must bind that case.
     */
    public abstract void setTaskDetails(@Nullable TaskDetails taskDetails);

}
