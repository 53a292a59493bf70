/*
 * Abstract data-binding base for one list row, holding typed references to a delete button, an
 * edit button and four text labels. A concrete subclass finds the views in its inflated layout and
 * passes them to the constructor. Callers then reach these views through the public final fields,
 * with no findViewById call.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnDeleteSurvey;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnEditSurvey;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView farmerLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mobileLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView serialNumberLabel;

    /**
     * The views arrive in a fixed parameter order. A subclass must pass each one in its own slot,
     * because views of the same widget type would swap without any compile error.
     */
    public ActionRowBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView actionBarTitle
        , androidx.appcompat.widget.AppCompatImageButton btnDeleteSurvey
        , androidx.appcompat.widget.AppCompatImageButton btnEditSurvey
        , androidx.appcompat.widget.AppCompatTextView farmerLabel
        , androidx.appcompat.widget.AppCompatTextView infoLabel
        , androidx.appcompat.widget.AppCompatTextView mobileLabel
        , androidx.appcompat.widget.AppCompatTextView detailLabel
        , View s_line
        , androidx.appcompat.widget.AppCompatImageView s_pic
        , androidx.appcompat.widget.AppCompatTextView nameLabel
        , androidx.appcompat.widget.AppCompatTextView viewActionBar
        , androidx.appcompat.widget.AppCompatTextView serialNumberLabel
        ) {
        // bindingComponent, root and localFieldCount go to ViewDataBinding, where localFieldCount
        // is the number of observable fields it tracks. The fields are assigned after this call,
        // because Java requires the super call first.
        super(bindingComponent, root, localFieldCount);
        this.btnDeleteSurvey = btnDeleteSurvey;
        this.btnEditSurvey = btnEditSurvey;
        this.farmerLabel = farmerLabel;
        this.mobileLabel = mobileLabel;
        this.nameLabel = nameLabel;
        this.serialNumberLabel = serialNumberLabel;
    }
}
