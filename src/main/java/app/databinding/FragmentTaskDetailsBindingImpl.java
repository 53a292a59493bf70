/*
 * Turns one TaskDetails object into the texts, icons, backgrounds and visibilities of a task
 * details screen whose root is a ScrollView. Setting the task or calling invalidateAll raises an
 * input bit in mDirtyFlags under the object's lock and asks the base class for a rebind.
 * executeBindings takes and clears those bits, derives every view value from the one task it reads
 * at its start, and writes the views only when an input bit was set. Later steps in that pass read
 * branch bits that earlier steps added to the local copy of the flags, so the order of the steps
 * matters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ns.rbkassetmanagement.R;
import com.ns.rbkassetmanagement.domain.networking.response.task.details.TaskDetails;

/**
 * Binds one TaskDetails to the task details screen. Its only variable has id 25, and visibility
 * depends on the activity type, the punch-out time, the reject state and the edit and complete
 * flags.
 */
public class FragmentTaskDetailsBindingImpl extends TaskDetailsBinding {

  /**
   * Slots 0 to 16 hold the root and the expression-bound views, which are found by tag. These
   * seventeen ids fill slots 17 to 33, so every value here must stay below the slot count passed
   * to mapBindings.
   */
  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Each entry sends a layout id to the bindings slot that the private constructor casts from.
    // For example, punchOut_label lands in slot 17 and reaches the base class as the
    // AppCompatTextView cast from bindings[17].
    VIEW_IDS.put(R.id.punchOut_label, 17);
    VIEW_IDS.put(R.id.layout_RBKConstruction, 18);
    VIEW_IDS.put(R.id.task_stageLabel, 19);
    VIEW_IDS.put(R.id.task_stageValue, 20);
    VIEW_IDS.put(R.id.task_subStageLabel, 21);
    VIEW_IDS.put(R.id.task_subStageValue, 22);
    VIEW_IDS.put(R.id.task_statusLabel, 23);
    VIEW_IDS.put(R.id.task_statusValue, 24);
    VIEW_IDS.put(R.id.activity_descLabel, 25);
    VIEW_IDS.put(R.id.meetinguOutCome, 26);
    VIEW_IDS.put(R.id.meetinguOutComeValue, 27);
    VIEW_IDS.put(R.id.meetingFormLabel, 28);
    VIEW_IDS.put(R.id.meetingFormIV, 29);
    VIEW_IDS.put(R.id.expandForm, 30);
    VIEW_IDS.put(R.id.image_label, 31);
    VIEW_IDS.put(R.id.task_image, 32);
    VIEW_IDS.put(R.id.fab_complete, 33);
    // btn_punchOut in slot 34 is the button whose visibility executeBindings ties to the content
    // layout.
    VIEW_IDS.put(R.id.btn_punchOut, 34);
    VIEW_IDS.put(R.id.fab_edit, 35);
  }

  /**
   * Starting at all bits set makes hasPendingBindings true before invalidateAll runs. Bit 0x1
   * means the task details changed and 0x2 means a full rebind. The higher bits only record,
   * within one pass, which branch each condition took.
   */
  public long mDirtyFlags = -1L;

  /**
   * mapBindings walks the inflated tree once and fills a fresh array. Tagged views go in by their
   * tag number and the views in VIEW_IDS go in by their slot. The private constructor then unpacks
   * that array.
   */
  public FragmentTaskDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 36 is one more than the highest slot in use, 35. Adding a view means raising it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, VIEW_IDS));
  }

  /**
   * This constructor assumes the slot layout that mapBindings produced. Slot 0 must be the
   * ScrollView root, because it is cast directly further down.
   */
  private FragmentTaskDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must sit at the position of the matching superclass constructor parameter, so
    // reordering either list mixes up the views. A field count of 0 means no observable fields,
    // which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[25]
        , (AppCompatTextView) bindings[10]
        , (AppCompatButton) bindings[15]
        , (AppCompatButton) bindings[14]
        , (AppCompatButton) bindings[16]
        , (AppCompatImageView) bindings[30]
        , (FloatingActionButton) bindings[33]
        , (FloatingActionButton) bindings[13]
        , (AppCompatTextView) bindings[31]
        , (LinearLayoutCompat) bindings[18]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[8]
        , (AppCompatImageView) bindings[29]
        , (AppCompatTextView) bindings[28]
        , (AppCompatTextView) bindings[26]
        , (AppCompatTextView) bindings[27]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatImageView) bindings[32]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[19]
        , (AppCompatTextView) bindings[20]
        , (AppCompatTextView) bindings[23]
        , (AppCompatTextView) bindings[24]
        , (AppCompatTextView) bindings[21]
        , (AppCompatTextView) bindings[22]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[9]
        , (AppCompatButton) bindings[34]
        , (FloatingActionButton) bindings[35]
    );
    // These views were located through their tags, and the tags are cleared once the views are in
    // their fields.
    this.activityDescValue.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.tertiaryButton.setTag(null);
    this.addFab.setTag(null);
    this.contentLayout.setTag(null);
    this.footerLayout.setTag(null);
    ((ScrollView) bindings[0]).setTag(null);
    this.labelFour.setTag(null);
    this.labelSix.setTag(null);
    this.labelSeven.setTag(null);
    this.valueOne.setTag(null);
    this.valueTwo.setTag(null);
    this.valueThree.setTag(null);
    this.valueTen.setTag(null);
    this.valueEleven.setTag(null);
    this.valueTwelve.setTag(null);
    // Links the root view to this binding.
    setRootTag(root);
    // Schedules the first full bind, so the views are filled without any variable being set.
    invalidateAll();
  }

  /**
   * Forces every view to be rewritten on the next pass even if no task was ever set. The
   * constructor calls it, so a fresh binding starts with the 0x2 bit.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing drops nothing that matters, because executeBindings treats
      // 0x1 and 0x2 alike through the 0x3 mask.
      mDirtyFlags = 0x2L;
    }
    // requestRebind asks the base class to schedule executeBindings instead of binding here at
    // once.
    requestRebind();
  }

  /**
   * Returns true from construction until a pass has consumed the flags, and again after any setter
   * call or invalidateAll. It reads under the same lock that executeBindings uses to clear the
   * flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Generic entry point for setting a variable by id. If an object that is not a TaskDetails comes
   * with id 25, the cast throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 25 is the taskDetails variable id. Any other id returns false so the caller knows this
    // layout does not declare it.
    if (25 == variableId) {
      setTaskDetails((TaskDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaskDetails(@Nullable TaskDetails taskDetails) {
    // The field is written before the flag is raised, so the pass that sees 0x1 reads the new
    // object. A null value is allowed and binds as empty.
    this.mTaskDetails = taskDetails;
    synchronized(this) {
      // OR keeps a pending 0x2 full rebind.
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners registered on this binding that variable 25 changed.
    notifyPropertyChanged(25);
    // This is the same base-class scheduling that invalidateAll uses, so the setter never binds
    // synchronously.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Runs on the rebind that the setters request, in three stages. First it derives values from the
   * task when 0x1 or 0x2 is set. Then it decides button visibility from those values and from
   * branch bits kept in the local dirtyFlags. Last it writes all the views together.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are taken and zeroed in one locked step. A setter that runs during this pass
    // therefore raises a fresh bit and triggers another pass, and its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read only once, so every value below comes from the same task even if
    // setTaskDetails replaces it during the pass.
    TaskDetails taskDetails = mTaskDetails;
    // Only 0x1 and 0x2 mean the input changed. When neither is set, no view below is touched.
    long changedFlags = dirtyFlags & 0x3L;
    boolean tertiaryMatchesMao;
    int valueTenVisibility;
    String taskDetailsRejectReason;
    String taskDetailsMActType;
    String taskDetailsPunchOutTime;
    String taskDetailsPunchInTime;
    int canEditFlag;
    String taskDetailsName;
    int labelFourVisibility;
    int contentLayoutVisibility;
    int labelSevenVisibility;
    boolean secondaryMatchesMao;
    String taskDetailsDesc;
    int labelSixVisibility;
    Drawable labelFourDrawableEnd;
    Drawable labelFourBackground;
    int valueOneVisibility;
    boolean primaryMatchesMao;
    String labelSixText;
    int footerLayoutVisibility;
    String taskDetailsRBKName;
    int rejectVisibility;

    if (changedFlags != 0) {
        Long taskDetailsCanEdit;
        Boolean taskDetailsReject;
        // With a null task every field becomes null and safeUnbox turns the flags into 0 or false.
        // A null task therefore shows as not rejected, not editable and with no matching activity
        // type.
        if (taskDetails != null) {
            taskDetailsName = taskDetails.getName();
            taskDetailsCanEdit = taskDetails.getCanEdit();
            taskDetailsRejectReason = taskDetails.getReject_reason();
            taskDetailsMActType = taskDetails.getMActType();
            taskDetailsPunchOutTime = taskDetails.getPunchOutTime();
            taskDetailsRBKName = taskDetails.getRbkName();
            taskDetailsPunchInTime = taskDetails.getPunchInTime();
            taskDetailsDesc = taskDetails.getDesc();
            taskDetailsReject = taskDetails.is_reject();
        }
        else {
            taskDetailsName = null;
            taskDetailsCanEdit = null;
            taskDetailsRejectReason = null;
            taskDetailsMActType = null;
            taskDetailsPunchOutTime = null;
            taskDetailsRBKName = null;
            taskDetailsPunchInTime = null;
            taskDetailsDesc = null;
            taskDetailsReject = null;
        }

        long canEditValue = ViewDataBinding.safeUnbox(taskDetailsCanEdit);
        boolean isRejected = ViewDataBinding.safeUnbox(taskDetailsReject);
        if(changedFlags != 0) {
            if(isRejected) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
        }

        boolean valueTenMatchesMao;
        boolean labelSevenMatchesMao;
        boolean contentLayoutMatchesMao;
        boolean labelFourMatchesMao;
        boolean valueOneMatchesMao;
        boolean labelSixMatchesMao;
        // A null activity type counts as no match for every view. Where it is compared directly,
        // the match is case-insensitive against the str_mao_activity string.
        if (taskDetailsMActType != null) {
            // For labelFour, labelSeven, valueTen, labelSix and valueOne, the match comes from
            // TextMatcher.matchesResource, given the view, the string id and the type. The content
            // layout and the three buttons instead compare against the string loaded from their
            // own resources.
            labelFourMatchesMao = TextMatcher.matchesResource(this.labelFour, R.string.str_mao_activity, taskDetailsMActType);
            contentLayoutMatchesMao = taskDetailsMActType.equalsIgnoreCase(contentLayout.getResources().getString(R.string.str_mao_activity));
            labelSevenMatchesMao = TextMatcher.matchesResource(this.labelSeven, R.string.str_mao_activity, taskDetailsMActType);
            secondaryMatchesMao = taskDetailsMActType.equalsIgnoreCase(secondaryButton.getResources().getString(R.string.str_mao_activity));
            primaryMatchesMao = taskDetailsMActType.equalsIgnoreCase(primaryButton.getResources().getString(R.string.str_mao_activity));
            valueTenMatchesMao = TextMatcher.matchesResource(this.valueTen, R.string.str_mao_activity, taskDetailsMActType);
            labelSixMatchesMao = TextMatcher.matchesResource(this.labelSix, R.string.str_mao_activity, taskDetailsMActType);
            tertiaryMatchesMao = taskDetailsMActType.equalsIgnoreCase(tertiaryButton.getResources().getString(R.string.str_mao_activity));
            valueOneMatchesMao = TextMatcher.matchesResource(this.valueOne, R.string.str_mao_activity, taskDetailsMActType);
        }
        else {
            labelSixMatchesMao = false;
            valueOneMatchesMao = false;
            labelFourMatchesMao = false;
            contentLayoutMatchesMao = false;
            labelSevenMatchesMao = false;
            secondaryMatchesMao = false;
            primaryMatchesMao = false;
            valueTenMatchesMao = false;
            tertiaryMatchesMao = false;
        }
        // Each pair of bits records which way one match went. Only three of them are read later in
        // this pass: 0x8 for the primary button, and 0x20 and 0x2000000 together for the secondary
        // and tertiary buttons' canComplete read.
        if((dirtyFlags & 0x3L) != 0) {
            if(labelFourMatchesMao) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(contentLayoutMatchesMao) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(labelSevenMatchesMao) {
                    dirtyFlags |= 0x20000000000L;
            }
            else {
                    dirtyFlags |= 0x10000000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(secondaryMatchesMao) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(primaryMatchesMao) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(valueTenMatchesMao) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(labelSixMatchesMao) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(tertiaryMatchesMao) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(valueOneMatchesMao) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }

        boolean punchOutTimeEmpty;
        // Only an empty string counts as empty. A null punch-out time takes the not-empty branch:
        // footer shown, check icon, active background and the rbk text. An empty string gives the
        // footer GONE, no icon and the str_rbk_visit_edit text.
        if (taskDetailsPunchOutTime != null) {
            punchOutTimeEmpty = taskDetailsPunchOutTime.isEmpty();
        }
        else {
            punchOutTimeEmpty = false;
        }
        // These four bits record the punch-out branch. The values the views receive are recomputed
        // from punchOutTimeEmpty further down, not taken from these bits.
        if((dirtyFlags & 0x3L) != 0) {
            if(punchOutTimeEmpty) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000000L;
            }
        }

        // Only a canEdit value of exactly 1 enables editing. Null, 0 and 2 all give 0.
        if (canEditValue == 1L) {
            canEditFlag = 1;
        }
        else {
            canEditFlag = 0;
        }
        // 0 and 8 are View.VISIBLE and View.GONE. The reject label and the reason show only when
        // is_reject is true; null counts as false.
        if (isRejected) {
            rejectVisibility = 0;
        }
        else {
            rejectVisibility = 8;
        }
        // labelFour, the content layout, labelSeven and labelSix show on a type match. valueTen
        // and valueOne do the opposite and hide on a match.
        labelFourVisibility = labelFourMatchesMao ? 0 : 8;
        contentLayoutVisibility = contentLayoutMatchesMao ? 0 : 8;
        labelSevenVisibility = labelSevenMatchesMao ? 0 : 8;
        // Example: a matching type gives valueTen 8 (GONE) and labelFour 0 (VISIBLE). A null type
        // matches nothing, so labelFour gets 8 and valueTen gets 0.
        valueTenVisibility = valueTenMatchesMao ? 8 : 0;
        if (labelSixMatchesMao) {
            labelSixVisibility = 0;
        }
        else {
            labelSixVisibility = 8;
        }
        valueOneVisibility = valueOneMatchesMao ? 8 : 0;
        if (punchOutTimeEmpty) {
            labelFourDrawableEnd = null;
        }
        else {
            // The drawable is loaded through AppCompatResources with the label's own context on
            // every pass that reaches this point.
            labelFourDrawableEnd = AppCompatResources.getDrawable(labelFour.getContext(), R.drawable.ic_check_circle_24);
        }
        if (punchOutTimeEmpty) {
            // The background always gets one of two drawables here and is never null, unlike the
            // end icon above.
            labelFourBackground = AppCompatResources.getDrawable(labelFour.getContext(), R.drawable.ic_bg_rbk_in_deactive);
        }
        else {
            labelFourBackground = AppCompatResources.getDrawable(labelFour.getContext(), R.drawable.ic_bg_rbk_in_activie);
        }
        if (punchOutTimeEmpty) {
            // labelSix gets one of two fixed strings. The type match decides only whether it is
            // visible, not what it says.
            labelSixText = labelSix.getResources().getString(R.string.str_rbk_visit_edit);
        }
        else {
            labelSixText = labelSix.getResources().getString(R.string.rbk);
        }
        footerLayoutVisibility = punchOutTimeEmpty ? 8 : 0;
        // The canEdit result is handed to the add-button step through these bits. That step, just
        // after this block, tests 0x2000000000 to decide whether to compare the activity type at
        // all.
        if((dirtyFlags & 0x3L) != 0) {
            if(canEditFlag != 0) {
                    dirtyFlags |= 0x2000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000L;
            }
        }
    }
    else {
        labelSixText = null;
        labelSixVisibility = 0;
        labelFourDrawableEnd = null;
        labelFourBackground = null;
        taskDetailsDesc = null;
        footerLayoutVisibility = 0;
        taskDetailsMActType = null;
        taskDetailsRBKName = null;
        labelFourVisibility = 0;
        contentLayoutVisibility = 0;
        taskDetailsName = null;
        secondaryMatchesMao = false;
        primaryMatchesMao = false;
        rejectVisibility = 0;
        valueOneVisibility = 0;
        labelSevenVisibility = 0;
        canEditFlag = 0;
        tertiaryMatchesMao = false;
        valueTenVisibility = 0;
        taskDetailsRejectReason = null;
        taskDetailsPunchOutTime = null;
        taskDetailsPunchInTime = null;
    }

    boolean showAddFab;
    // Bit 0x2000000000 is set only when canEdit is 1. The add button then shows unless the
    // activity type matches; a null type counts as no match and shows it.
    if ((dirtyFlags & 0x2000000000L) != 0) {
        showAddFab = !(taskDetailsMActType != null
                ? taskDetailsMActType.equalsIgnoreCase(addFab.getResources().getString(R.string.str_mao_activity)) : false);
    }
    else {
        showAddFab = false;
    }

    boolean notVisited;
    // Bit 0x8 means the primary button's type matched. Visited is read only then, and a null
    // visited counts as not visited.
    if ((dirtyFlags & 0x8L) != 0) {
        notVisited = !ViewDataBinding.safeUnbox(taskDetails != null ? taskDetails.getVisited() : null);
    }
    else {
        notVisited = false;
    }

    Long taskDetailsCanComplete;
    int canCompleteFlag;
    // canComplete is read when either the secondary (0x20) or the tertiary (0x2000000) type
    // matched. Only the value 1 counts.
    if ((dirtyFlags & 0x2000020L) != 0) {
        // A null task leaves canComplete null, which safeUnbox turns into 0 and so into a flag of
        // 0.
        if (taskDetails != null) {
            taskDetailsCanComplete = taskDetails.getCanComplete();
        }
        else {
            taskDetailsCanComplete = null;
        }
        if (ViewDataBinding.safeUnbox(taskDetailsCanComplete) == 1L) {
            canCompleteFlag = 1;
        }
        else {
            canCompleteFlag = 0;
        }
    }
    else {
        taskDetailsCanComplete = null;
        canCompleteFlag = 0;
    }

    // This is the same 0x3 input test, taken after the branch bits above were added to dirtyFlags.
    long buttonFlags = dirtyFlags & 0x3L;
    int secondaryButtonVisibility;
    int enabledValue;
    int tertiaryButtonVisibility;
    int addFabVisibility;
    if (buttonFlags != 0) {
        // notVisited only counts for a matching activity type, so no other type can show the
        // primary button.
        if (!primaryMatchesMao) {
            notVisited = false;
        }
        int secondaryCanComplete;
        // The secondary and tertiary buttons show only when the type matches and canComplete is 1.
        // Example: a matching type with canComplete 0 gives GONE.
        if (secondaryMatchesMao) {
            secondaryCanComplete = canCompleteFlag;
        }
        else {
            secondaryCanComplete = 0;
        }
        int tertiaryCanComplete;
        if (tertiaryMatchesMao) {
            tertiaryCanComplete = canCompleteFlag;
        }
        else {
            tertiaryCanComplete = 0;
        }
        // Without edit rights the add button hides whatever the activity type.
        if (canEditFlag == 0) {
            showAddFab = false;
        }
        // The visited result goes into bit 0x80000000, which the primary canComplete step after
        // this block tests.
        if(buttonFlags != 0) {
            if(notVisited) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
        }
        // These bits mirror the secondary, tertiary and add-button decisions. The visibilities set
        // just below come from the locals, not from these bits.
        if((dirtyFlags & 0x3L) != 0) {
            if(secondaryCanComplete != 0) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(tertiaryCanComplete != 0) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(showAddFab) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
        }
        if (secondaryCanComplete != 0) {
            secondaryButtonVisibility = 0;
        }
        else {
            secondaryButtonVisibility = 8;
        }
        if (tertiaryCanComplete != 0) {
            tertiaryButtonVisibility = 0;
        }
        else {
            tertiaryButtonVisibility = 8;
        }
        // enabledValue is 1 on both paths. It serves later as the allowed result of the primary
        // button's canComplete check.
        if (!showAddFab) {
            enabledValue = 1;
            addFabVisibility = 8;
        }
        else {
            enabledValue = 1;
            addFabVisibility = 0;
        }
    }
    else {
        // These are defaults for a pass with no input bits, which writes no views.
        enabledValue = 1;
        secondaryButtonVisibility = 0;
        notVisited = false;
        tertiaryButtonVisibility = 0;
        addFabVisibility = 0;
    }
    // Bit 0x80000000 marks not visited. canComplete is re-read here because the earlier read ran
    // only for the secondary and tertiary bits.
    if ((dirtyFlags & 0x80000000L) != 0) {
        // Example: canComplete 1 gives enabledValue, which is 1, while canComplete 0 or null gives
        // 0. When taskDetails is null, the fallback is the earlier local, which is also null in
        // that case.
        canCompleteFlag = ViewDataBinding.safeUnbox(taskDetails != null ? taskDetails.getCanComplete() : taskDetailsCanComplete) != 1L ? 0 : enabledValue;
    }

    long primaryFlags = dirtyFlags & 0x3L;
    int primaryButtonVisibility;
    if (primaryFlags != 0) {
        // The primary button shows only for a matching type, not visited and canComplete 1.
        // Example: visited null with canComplete 1 shows it, while visited true hides it.
        if (!notVisited) {
            canCompleteFlag = 0;
        }
        if(primaryFlags != 0) {
            if(canCompleteFlag != 0) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        // Worked case: a matching type, visited false and canComplete 1. This gives notVisited
        // true, bit 0x80000000 and canCompleteFlag 1, so the button is VISIBLE.
        primaryButtonVisibility = canCompleteFlag != 0 ? 0 : 8;
    }
    else {
        primaryButtonVisibility = 0;
    }

    // Every view write sits behind the input bits, so a pass with only branch bits set leaves the
    // screen unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.activityDescValue, taskDetailsDesc);
        this.primaryButton.setVisibility(primaryButtonVisibility);
        this.secondaryButton.setVisibility(secondaryButtonVisibility);
        this.tertiaryButton.setVisibility(tertiaryButtonVisibility);
        this.addFab.setVisibility(addFabVisibility);
        this.contentLayout.setVisibility(contentLayoutVisibility);
        // The punch-out button takes the content layout's visibility, so both show only on a type
        // match.
        this.btnPunchOut.setVisibility(contentLayoutVisibility);
        this.footerLayout.setVisibility(footerLayoutVisibility);
        // labelFour's background, end icon and visibility all come from the punch-out and
        // type-match results computed above.
        ViewBindingAdapter.setBackground(this.labelFour, labelFourBackground);
        TextViewBindingAdapter.setDrawableEnd(this.labelFour, labelFourDrawableEnd);
        this.labelFour.setVisibility(labelFourVisibility);
        TextViewBindingAdapter.setText(this.labelSix, labelSixText);
        this.labelSix.setVisibility(labelSixVisibility);
        // labelSeven shows the RBK name from the task, while its visibility depends only on the
        // type match.
        TextViewBindingAdapter.setText(this.labelSeven, taskDetailsRBKName);
        this.labelSeven.setVisibility(labelSevenVisibility);
        this.valueOne.setVisibility(valueOneVisibility);
        // The reject label and the reason text share one visibility value so they always appear
        // together.
        this.valueTwo.setVisibility(rejectVisibility);
        TextViewBindingAdapter.setText(this.valueThree, taskDetailsRejectReason);
        this.valueThree.setVisibility(rejectVisibility);
        // valueTen shows the task name, and valueEleven and valueTwelve show the punch-in and
        // punch-out times. A null task passes null to each of them.
        TextViewBindingAdapter.setText(this.valueTen, taskDetailsName);
        this.valueTen.setVisibility(valueTenVisibility);
        TextViewBindingAdapter.setText(this.valueEleven, taskDetailsPunchInTime);
        TextViewBindingAdapter.setText(this.valueTwelve, taskDetailsPunchOutTime);
    }
  }
}
