/*
 * Resolves the menu screen's views by id into a 31-slot array, with slot 0 as the root
 * NestedScrollView, and hands them by position to FragmentMoreBinding. The dirty flag marks only
 * whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ns.rbkassetmanagement.R;

/**
 * Binding for a layout with no variables. The 30 mapped views go to FragmentMoreBinding, and
 * executeBindings only clears the dirty flag.
 */
public class ProfileSettingsBinding extends FragmentMoreBinding {
    /**
     * Slots run in layout order. From the settings row on, each row takes three consecutive slots
     * (layout, icon, label): help is 13 to 15 and feedback is 16 to 18. The notification row takes
     * four slots, 6 to 9, including its counter, and the logout button and version text close at
     * 29 and 30.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.profile_edit, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.view_my_profile, 5);
        sViewsWithIds.put(R.id.notification_layout, 6);
        sViewsWithIds.put(R.id.img_notification, 7);
        sViewsWithIds.put(R.id.notificationCounterTv, 8);
        sViewsWithIds.put(R.id.text_notification, 9);
        sViewsWithIds.put(R.id.setting_layout, 10);
        sViewsWithIds.put(R.id.img_setting, 11);
        sViewsWithIds.put(R.id.text_setting, 12);
        sViewsWithIds.put(R.id.help_layout, 13);
        sViewsWithIds.put(R.id.img_help, 14);
        sViewsWithIds.put(R.id.text_help, 15);
        sViewsWithIds.put(R.id.feedback_layout, 16);
        sViewsWithIds.put(R.id.img_feedback, 17);
        sViewsWithIds.put(R.id.text_feedback, 18);
        sViewsWithIds.put(R.id.survey_layout, 19);
        sViewsWithIds.put(R.id.img_survey, 20);
        sViewsWithIds.put(R.id.text_survey, 21);
        sViewsWithIds.put(R.id.rate_us_layout, 22);
        sViewsWithIds.put(R.id.img_rate_us, 23);
        sViewsWithIds.put(R.id.text_rate_us, 24);
        sViewsWithIds.put(R.id.certificate_layout, 25);
        sViewsWithIds.put(R.id.img_certificate, 26);
        sViewsWithIds.put(R.id.text_certificate, 27);
        sViewsWithIds.put(R.id.layout_logout, 28);
        sViewsWithIds.put(R.id.btn_logout, 29);
        sViewsWithIds.put(R.id.version_msg, 30);
    }
    /**
     * Field initialisation sets all bits; the constructor's invalidateAll then sets 0x1.
     */
    public long mDirtyFlags = -1L;
    /**
     * 31 is the root plus the thirty ids above; the count has to exceed the highest slot index,
     * 30.
     */
    public ProfileSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    /**
     * Casts follow FragmentMoreBinding's parameter order, which is not slot order. The logout
     * button from slot 29 comes first, followed by the certificate, feedback and help row layouts
     * from slots 25, 16 and 13. A wrong slot here fails only at run time, either as a
     * ClassCastException or as a field pointing at the wrong view.
     */
    private ProfileSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Attaches this binding to the root view, after the root's own tag was cleared above.
        setRootTag(root);
        // Sets the pending bit and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set. It reads the flag under the same lock that
     * executeBindings clears it with.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // unused
        return true;
    }

    /**
     * No observable fields exist (localFieldCount is 0), so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no expressions, so there is nothing to write; this only resets the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
