/*
 * Binds a week card from a WeekItemObservable model, a nullable selected flag and a float
 * progress. Each setter ORs its own bit (model 1, selected 2, progress 4) under the lock and
 * requests a rebind. invalidateAll assigns bit 8, which every mask in executeBindings includes, so
 * a full pass refreshes everything. executeBindings builds the date texts, week name, enabled
 * states and a season label read from Prefs, then applies them together with velreRex visibility
 * and the arrow's alpha. The model is also observed as local field 0, so its own change notice
 * sets bit 1 again.
 */
package app.binding;

import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.Prefs;
import app.weeks.WeekItemObservable;

import com.google.android.material.card.MaterialCardView;
import com.ns.rbkassetmanagement.R;

public class RbkWeekItemBindingImpl extends PbItemWeekBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 9 to 15 are found by view id; slots 0 to 8 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 9);
        sViewsWithIds.put(R.id.glEnd, 10);
        sViewsWithIds.put(R.id.seasonImage, 11);
        sViewsWithIds.put(R.id.mVelreRex, 12);
        sViewsWithIds.put(R.id.skipExtendedLayout, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.tvExtensionDateLabel, 15);
    }

    /**
     * All bits are set until the constructor's invalidateAll assigns 8.
     */
    public long dirtyFlags = -1;
    /**
     * Kept in this class rather than the base and taken from slot 8; its visibility follows
     * selected.
     */
    @NonNull
    public final AppCompatImageView velreRex;

    public RbkWeekItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private RbkWeekItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers the single observed object, the model in local field 0.
        super(bindingComponent, root, 1, (MaterialCardView) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (Guideline) bindings[10], (Guideline) bindings[9], (CardView) bindings[12], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[2], (ConstraintLayout) bindings[13], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[15], (View) bindings[14], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[1]);
        this.cardRoot.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        this.tvSubtitle.setTag((Object) null);
        this.velreRex = (AppCompatImageView) bindings[8];
        this.velreRex.setTag((Object) null);
        this.tvLabel.setTag((Object) null);
        this.tvStatus.setTag((Object) null);
        this.tvCount.setTag((Object) null);
        this.ivArrow.setTag((Object) null);
        this.tvFooter.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setProgress(float progress) {
        // A float cannot be observed, so only this setter marks bit 4.
        this.mProgress = progress;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        // 2 is the BR id of progress, the same id that setVariable matches.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable WeekItemObservable model) {
        // Moves the observer from the previous model to this one before storing it; a null model
        // only unregisters slot 0.
        this.updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        // No registration is needed for selected; the setter alone marks bit 2, and 15 below is
        // its BR id.
        this.mSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean selected = this.mSelected;
        WeekItemObservable model = this.mModel;
        float progress = this.mProgress;

        // The masks are SELECTED 10 = 2|8, MODEL 9 = 1|8 and PROGRESS 12 = 4|8, so a full
        // invalidation passes all three.
        long SELECTED = 10L;
        long MODEL = 9L;
        long PROGRESS = 12;
        int selectedLocalJavaLangObjectNullSelectedSelected = 0;

        boolean modelFromEnabled = false;
        boolean modelToEnabled = false;

        String modelToDate = null;
        String modelWeekName = null;
        String seasondata = null;
        String modelFromDate = null;

        boolean seasonData = false;

        long selectedLocalJavaLangObjectNullSelectedSelectedDirtyFlags = dirtyFlags & SELECTED;
        if (selectedLocalJavaLangObjectNullSelectedSelectedDirtyFlags != 0L) {

            // safeUnbox turns null into false, so a null selected still shows velreRex.
            seasonData = ViewDataBinding.safeUnbox(selected);
            if (selectedLocalJavaLangObjectNullSelectedSelectedDirtyFlags != 0L) {
                if (seasonData) {
                    dirtyFlags = dirtyFlags | 32L;
                } else {
                    dirtyFlags = dirtyFlags | 16L;
                }
            }

            // Selected hides velreRex. Unselected or null shows it.
            selectedLocalJavaLangObjectNullSelectedSelected = seasonData ? View.GONE : View.VISIBLE;
        }

        long ModelLocalJavaLangObjectNullfromEnabledDirtyFlags = dirtyFlags & MODEL;
        if (ModelLocalJavaLangObjectNullfromEnabledDirtyFlags != 0L) {
            // With a null model every string stays null and both enabled flags stay false, so the
            // texts are cleared and the views disabled.
            if (model != null) {
                // A missing item or a missing date becomes "" for both dates, while the week name
                // may stay null.
                if (model.getItem() != null) {
                    modelFromDate = model.getItem().getFromDate();
                    if (modelFromDate == null) {
                        modelFromDate = "";
                    }
                } else {
                    modelFromDate = "";
                }

                if (model.getItem() != null) {
                    modelWeekName = model.getItem().getWeekName();
                }

                if (model.getItem() != null) {
                    modelToDate = model.getItem().getToDate();
                    if (modelToDate == null) {
                        modelToDate = "";
                    }
                } else {
                    modelToDate = "";
                }

                Boolean modelFromEnabled2 = null;
                if (model.getItem() != null) {
                    modelFromEnabled2 = model.getItem().isFromEnabled();
                }
                // A null flag counts as false and leaves the matching views disabled.
                modelFromEnabled = Boolean.valueOf(ViewDataBinding.safeUnbox(modelFromEnabled2));

                Boolean modelToEnabled2 = null;
                if (model.getItem() != null) {
                    modelToEnabled2 = model.getItem().getToEnabled();
                }
                modelToEnabled = Boolean.valueOf(ViewDataBinding.safeUnbox(modelToEnabled2));
                Integer weekId = null;
                if (model.getItem() != null) {
                    weekId = model.getItem().getWeekId();
                }

                // Later weeks show the stored season name and year, e.g. "(name year)"
                if (weekId != null && weekId > 1) {
                    // weekId null, 0 or 1 gives "" instead; the label is built piece by piece with
                    // a space between name and year.
                    StringBuilder sb = new StringBuilder().append('(');
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("seasonName", "key");
                    SharedPreferences element = Prefs.preference;
                    // Prefs.preference must be initialized before a later week is first bound;
                    // otherwise this throws UninitializedPropertyAccessException.
                    if (element == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preference");
                        throw null;
                    }

                    // A missing key reads as empty: with only a name stored the label is "(name
                    // )", and with neither stored it is "( )".
                    String seasonName2 = element.getString("seasonName", (String) null);
                    StringBuilder seasonBuilder = sb.append(seasonName2 != null ? seasonName2 : "").append(' ');
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter("seasonYear", "key");
                    element = Prefs.preference;
                    if (element == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preference");
                        throw null;
                    }

                    String seasonYear = element.getString("seasonYear", (String) null);
                    seasondata = seasonBuilder.append(seasonYear != null ? seasonYear : "").append(')').toString();
                } else {
                    seasondata = "";
                }
            }
        }

        long progressDirtyProgressFlags = dirtyFlags & PROGRESS;
        // Texts and enabled states are pushed only when the model or full bit is set; tvTitle and
        // tvSubtitle follow fromEnabled, and tvStatus and tvCount follow toEnabled.
        if (ModelLocalJavaLangObjectNullfromEnabledDirtyFlags != 0L) {

            boolean selectedLocalJavaLangObjectNullSelected = modelFromEnabled;

            boolean fromEnabledLocalSelected = modelToEnabled;

            this.tvTitle.setEnabled(selectedLocalJavaLangObjectNullSelected);
            TextViewBindingAdapter.setText(this.tvTitle, modelFromDate);
            this.tvSubtitle.setEnabled(selectedLocalJavaLangObjectNullSelected);

            TextViewBindingAdapter.setText(this.tvLabel, seasondata);
            this.tvStatus.setEnabled(fromEnabledLocalSelected);
            TextViewBindingAdapter.setText(this.tvStatus, modelToDate);
            this.tvCount.setEnabled(fromEnabledLocalSelected);

            TextViewBindingAdapter.setText(this.tvFooter, modelWeekName);
        }

        // velreRex visibility changes only when selected or a full invalidation is pending.
        if ((dirtyFlags & SELECTED) != 0L) {
            AppCompatImageView selectedLocalJavaLangObjectNullSelectedSelected2 = this.velreRex;

            selectedLocalJavaLangObjectNullSelectedSelected2.setVisibility(selectedLocalJavaLangObjectNullSelectedSelected);
        }

        if (progressDirtyProgressFlags != 0L) {
            // setAlpha exists from API 11, so older builds keep the default alpha; progress is
            // used as the alpha directly, so 0 is invisible and 1 is opaque.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                ivArrow.setAlpha(progress);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 8, which all three masks in executeBindings include.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean ret = false;

        // Local field 0 is the model registered in setModel; any other id returns false.
        if (localFieldId == 0) {
            ret = this.onChangeModel((WeekItemObservable) object, fieldId);
        }
        return ret;

    }

    private boolean onChangeModel(WeekItemObservable model, int fieldId) {
        // Only fieldId 0, a whole-object change notice, sets bit 1; notices for single properties
        // are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
		// Ids 15, 14 and 2 map to selected, model and progress; any other id returns false.
		if (15 == variableId) {
			this.setSelected((Boolean) variable);
		} else if (14 == variableId) {
			this.setModel((WeekItemObservable) variable);
		} else if (2 == variableId) {
			// The value is cast to Float and unboxed, so a null value for id 2 throws
			// NullPointerException.
			this.setProgress((Float) variable);
		} else {
			variableSet = false;
		}

        return variableSet;
    }
}
