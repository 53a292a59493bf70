/*
 * Declares the binding for a task details screen. It holds final fields for the screen's text
 * views, buttons, floating action buttons, images and layouts, plus a bindable TaskDetails
 * variable. A subclass resolves the views, passes them positionally to the constructor and
 * implements setTaskDetails. getTaskDetails returns whatever mTaskDetails currently holds.
 */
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

public abstract class TaskDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueTen;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final AppCompatButton tertiaryButton;
    @NonNull
    public final AppCompatImageView expandForm;
    /**
     * fabComplete, addFab and fabEdit all share the FloatingActionButton type, so only their
     * constructor positions tell them apart.
     */
    @NonNull
    public final FloatingActionButton fabComplete;
    @NonNull
    public final FloatingActionButton addFab;
    @NonNull
    public final LinearLayoutCompat actionsLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final AppCompatImageView meetingFormIV;
    @NonNull
    public final AppCompatTextView meetingFormLabel;
    @NonNull
    public final AppCompatTextView meetinguOutCome;
    @NonNull
    public final AppCompatTextView meetinguOutComeValue;
    @NonNull
    public final AppCompatTextView valueOne;
    @NonNull
    public final AppCompatTextView punchOutLabel;
    @NonNull
    public final AppCompatTextView labelSix;
    @NonNull
    public final AppCompatTextView labelSeven;
    @NonNull
    public final AppCompatImageView taskImage;
    @NonNull
    public final AppCompatTextView activityDescValue;
    @NonNull
    public final AppCompatTextView valueEleven;
    @NonNull
    public final AppCompatTextView valueTwelve;
    @NonNull
    public final AppCompatTextView valueFour;
    @NonNull
    public final AppCompatTextView valueFive;
    @NonNull
    public final AppCompatTextView valueSix;
    @NonNull
    public final AppCompatTextView valueSeven;
    @NonNull
    public final AppCompatTextView valueEight;
    @NonNull
    public final AppCompatTextView valueNine;
    @NonNull
    public final AppCompatTextView labelFour;
    @NonNull
    public final AppCompatTextView valueTwo;
    @NonNull
    public final AppCompatTextView valueThree;
    @NonNull
    public final AppCompatButton btnPunchOut;
    @NonNull
    public final FloatingActionButton fabEdit;
    @Bindable
    public TaskDetails mTaskDetails;

    /**
     * Arguments are positional and most share the AppCompatTextView type, so swapping two
     * same-typed ones still compiles but binds the wrong view. valueEleven and valueTwelve come
     * before valueFour, and valueTwo and valueThree sit near the end, so the list does not follow
     * the numbering in the names.
     */
    public TaskDetailsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView valueTen, AppCompatButton primaryButton, AppCompatButton secondaryButton, AppCompatButton tertiaryButton, AppCompatImageView expandForm, FloatingActionButton fabComplete, FloatingActionButton addFab, AppCompatTextView fancyShowCaseQuickView, LinearLayoutCompat actionsLayout, LinearLayout contentLayout, LinearLayout footerLayout, AppCompatImageView meetingFormIV, AppCompatTextView meetingFormLabel, AppCompatTextView meetinguOutCome, AppCompatTextView meetinguOutComeValue, AppCompatTextView valueOne, AppCompatTextView punchOutLabel, AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatImageView taskImage, AppCompatTextView activityDescValue, AppCompatTextView valueEleven, AppCompatTextView valueTwelve, AppCompatTextView valueFour, AppCompatTextView valueFive, AppCompatTextView valueSix, AppCompatTextView valueSeven, AppCompatTextView valueEight, AppCompatTextView valueNine, AppCompatTextView labelFour, AppCompatTextView valueTwo, AppCompatTextView valueThree, AppCompatButton btnPunchOut, FloatingActionButton fabEdit) {
        super(bindingComponent, root, localFieldCount);
        // Each field takes the argument of the same name; being final, none can change after
        // construction.
        this.titleText = titleText;
        this.valueTen = valueTen;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.expandForm = expandForm;
        this.fabComplete = fabComplete;
        this.addFab = addFab;
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.meetingFormIV = meetingFormIV;
        this.meetingFormLabel = meetingFormLabel;
        this.meetinguOutCome = meetinguOutCome;
        this.meetinguOutComeValue = meetinguOutComeValue;
        this.valueOne = valueOne;
        this.punchOutLabel = punchOutLabel;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.taskImage = taskImage;
        this.activityDescValue = activityDescValue;
        this.valueEleven = valueEleven;
        this.valueTwelve = valueTwelve;
        this.valueFour = valueFour;
        this.valueFive = valueFive;
        this.valueSix = valueSix;
        this.valueSeven = valueSeven;
        this.valueEight = valueEight;
        this.valueNine = valueNine;
        this.labelFour = labelFour;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.btnPunchOut = btnPunchOut;
        this.fabEdit = fabEdit;
    }

    /**
     * A null argument is allowed. Implementations decide how the value is stored and whether a
     * rebind follows, but getTaskDetails only sees it once mTaskDetails is assigned.
     */
    public abstract void setTaskDetails(@Nullable TaskDetails taskDetails);

    @Nullable
    public TaskDetails getTaskDetails() {
        return mTaskDetails;
    }
}
