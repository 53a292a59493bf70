/*
 * Abstract binding base for a soil test result row. It keeps the delete and edit image buttons and
 * six text views, all supplied by position from a subclass. It declares no variables and no
 * inflate or bind helpers, so it serves only as a typed holder of the row's views for code that
 * already has a concrete binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a soil result list item. Several fields are named differently from their parameters, so
 * check the assignments when wiring views.
 */
public abstract class PbItemListSurveyBinding extends ViewDataBinding {
    public PbItemListSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton btnDeleteSoilTestResult
        , androidx.appcompat.widget.AppCompatImageButton btnEditSoilTestResult
        , androidx.appcompat.widget.AppCompatTextView cropLabel
        , androidx.appcompat.widget.AppCompatTextView farmerNameTv
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatTextView soilTypeLabel
        , androidx.appcompat.widget.AppCompatTextView soilTypeTv
        , androidx.appcompat.widget.AppCompatImageView icSurvey
        , androidx.appcompat.widget.AppCompatTextView soilTestResultIdTv
        , androidx.appcompat.widget.AppCompatTextView viewSoilResultDetailsTV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The image buttons are stored under survey names: btnDeleteSurvey holds
        // btnDeleteSoilTestResult and btnEditSurvey holds btnEditSoilTestResult.
        this.btnDeleteSurvey = btnDeleteSoilTestResult;
        this.btnEditSurvey = btnEditSoilTestResult;
        this.cropLabel = cropLabel;
        // farmerNameTv is stored as farmerNameText, and soilTypeTv is stored as soilTypeText.
        this.farmerNameText = farmerNameTv;
        this.soilTypeLabel = soilTypeLabel;
        this.soilTypeText = soilTypeTv;
        // surveyIcon is typed as a text view and receives the soilTestResultIdTv argument.
        this.surveyIcon = soilTestResultIdTv;
        // resultDetailsText holds viewSoilResultDetailsTV, the last constructor argument.
        this.resultDetailsText = viewSoilResultDetailsTV;
    }

    /**
     * All view fields are final and are set once in the constructor above.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnDeleteSurvey;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnEditSurvey;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cropLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView farmerNameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView soilTypeLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView soilTypeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView surveyIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resultDetailsText;
}
