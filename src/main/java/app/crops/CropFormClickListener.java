/*
 * Validates and saves a crop form, or adds a blank crop row, for a Week1Activity1 screen; the mode
 * passed in at construction picks which. Mode 0 checks six edit fields of the activity's mBinding
 * in a fixed order, stopping at the first bad one to mark it with an error. If all six pass, it
 * hands the crop rows to the view model's buildMajorCropList, requires at least one image path,
 * then shows progress and calls saveVillageDetails. Any other mode appends a new editable Crop to
 * the adapter's list and refreshes the list. All state read or changed lives on the activity.
 */
package app.crops;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import lansavel.polambadi.data.Crop;
import lansavel.polambadi.ui.obrelix.ps_act_three.Week1Activity1;

import app.binding.PbWeek1Activity1Binding;
import app.ui.ViewUtilsKt;
import app.viewmodel2.VillageDetailsViewModel;
import kotlin.jvm.internal.Intrinsics;

import com.ns.rbkassetmanagement.R;

import java.util.Collection;

/**
 * One listener type serves two buttons: the int given at construction picks the branch in onClick,
 * and every action works on the activity's own binding, view model, adapter and image paths.
 */
public final class CropFormClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 runs validation and save, and every other value, negative
     * ones included, adds a crop row.
     */
    public final int mode;
    /**
     * Owner of all state this listener reads or changes: mBinding, mWeek1Activity1ViewModel,
     * cropAdapter and imagePaths.
     */
    public final Week1Activity1 activity;

    /**
     * The clicked view is ignored; the branch depends only on mode.
     */
    @Override public final void onClick(View view) {
        int i8 = this.mode;
        // mode 0 validates and saves the form, any other mode adds an empty crop row
        switch(i8){
            case 0:
                Week1Activity1 this$0 = this.activity;
                // Throws at once if the listener was built with a null activity, before any field
                // is read.
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                // mBinding is read again before every use; while it is still null,
                // throwUninitializedPropertyAccessException throws, so the throw null after it
                // never runs. A click before the activity assigns mBinding therefore crashes.
                PbWeek1Activity1Binding surveyFormBindingBase = this$0.mBinding;
                if (surveyFormBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                // First of six fields checked in this order: nameEdit, areaEdit, cropEdit,
                // priceEdit, remarksEdit, yieldEdit; a field is checked only if every field before
                // it passed.
                AppCompatEditText edtIrrigatedLand = surveyFormBindingBase.nameEdit;
                Intrinsics.checkNotNullExpressionValue(edtIrrigatedLand, "mBinding.edtIrrigatedLand");
                // A field passes only when the text from getTrimmedText is non-empty and does not
                // start with "0". For example, "12" passes, while "", "0", "05" and "0.5" all
                // fail, because the prefix test is on the text and not on a number.
                if (!(ViewUtilsKt.getTrimmedText(edtIrrigatedLand).length() == 0)) {
                    PbWeek1Activity1Binding surveyFormBindingBase6 = this$0.mBinding;
                    if (surveyFormBindingBase6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }

                    AppCompatEditText edtIrrigatedLand6 = surveyFormBindingBase6.nameEdit;
                    Intrinsics.checkNotNullExpressionValue(edtIrrigatedLand6, "mBinding.edtIrrigatedLand");
                    // Second half of the nameEdit rule; if either half fails, control falls out to
                    // the nameEdit error block at the end of this case.
                    if (!ViewUtilsKt.getTrimmedText(edtIrrigatedLand6).startsWith("0")) {
                        PbWeek1Activity1Binding surveyFormBindingBase7 = this$0.mBinding;
                        if (surveyFormBindingBase7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        // areaEdit gets the same two tests; a failure here lands in the block that
                        // clears nameEdit's error and marks areaEdit.
                        AppCompatEditText edtRainfedArea = surveyFormBindingBase7.areaEdit;
                        Intrinsics.checkNotNullExpressionValue(edtRainfedArea, "mBinding.edtRainfedArea");
                        if (!(ViewUtilsKt.getTrimmedText(edtRainfedArea).length() == 0)) {
                            PbWeek1Activity1Binding surveyFormBindingBase8 = this$0.mBinding;
                            if (surveyFormBindingBase8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }

                            AppCompatEditText edtRainfedArea2 = surveyFormBindingBase8.areaEdit;
                            Intrinsics.checkNotNullExpressionValue(edtRainfedArea2, "mBinding.edtRainfedArea");
                            if (!ViewUtilsKt.getTrimmedText(edtRainfedArea2).startsWith("0")) {
                                PbWeek1Activity1Binding surveyFormBindingBase9 = this$0.mBinding;
                                if (surveyFormBindingBase9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }

                                // cropEdit is third; a failure lands in the block that marks it
                                // with invalid_total_area_msg.
                                AppCompatEditText edtTotalAcres = surveyFormBindingBase9.cropEdit;
                                Intrinsics.checkNotNullExpressionValue(edtTotalAcres, "mBinding.edtTotalAcres");
                                if (!(ViewUtilsKt.getTrimmedText(edtTotalAcres).length() == 0)) {
                                    PbWeek1Activity1Binding surveyFormBindingBase10 = this$0.mBinding;
                                    if (surveyFormBindingBase10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }

                                    AppCompatEditText edtTotalAcres2 = surveyFormBindingBase10.cropEdit;
                                    Intrinsics.checkNotNullExpressionValue(edtTotalAcres2, "mBinding.edtTotalAcres");
                                    if (!ViewUtilsKt.getTrimmedText(edtTotalAcres2).startsWith("0")) {
                                        PbWeek1Activity1Binding surveyFormBindingBase11 = this$0.mBinding;
                                        if (surveyFormBindingBase11 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }

                                        // priceEdit is fourth; a failure lands in the block that
                                        // marks it with invalid_under_tanks_msg.
                                        AppCompatEditText edtUnderTanks = surveyFormBindingBase11.priceEdit;
                                        Intrinsics.checkNotNullExpressionValue(edtUnderTanks, "mBinding.edtUnderTanks");
                                        if (!(ViewUtilsKt.getTrimmedText(edtUnderTanks).length() == 0)) {
                                            PbWeek1Activity1Binding surveyFormBindingBase12 = this$0.mBinding;
                                            if (surveyFormBindingBase12 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }

                                            AppCompatEditText edtUnderTanks2 = surveyFormBindingBase12.priceEdit;
                                            Intrinsics.checkNotNullExpressionValue(edtUnderTanks2, "mBinding.edtUnderTanks");
                                            if (!ViewUtilsKt.getTrimmedText(edtUnderTanks2).startsWith("0")) {
                                                PbWeek1Activity1Binding surveyFormBindingBase13 = this$0.mBinding;
                                                if (surveyFormBindingBase13 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }

                                                // remarksEdit is fifth; a failure lands in the block
                                                // that marks it with invalid_under_tubewells_msg.
                                                AppCompatEditText edtUnderTubewell = surveyFormBindingBase13.remarksEdit;
                                                Intrinsics.checkNotNullExpressionValue(edtUnderTubewell, "mBinding.edtUnderTubewell");
                                                if (!(ViewUtilsKt.getTrimmedText(edtUnderTubewell).length() == 0)) {
                                                    PbWeek1Activity1Binding surveyFormBindingBase14 = this$0.mBinding;
                                                    if (surveyFormBindingBase14 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }

                                                    AppCompatEditText edtUnderTubewell2 = surveyFormBindingBase14.remarksEdit;
                                                    Intrinsics.checkNotNullExpressionValue(edtUnderTubewell2, "mBinding.edtUnderTubewell");
                                                    if (!ViewUtilsKt.getTrimmedText(edtUnderTubewell2).startsWith("0")) {
                                                        PbWeek1Activity1Binding surveyFormBindingBase15 = this$0.mBinding;
                                                        if (surveyFormBindingBase15 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }

                                                        // yieldEdit is last; a failure lands in the block
                                                        // directly after this nest, which marks it with
                                                        // invalid_under_projects_msg.
                                                        AppCompatEditText edtUnderProjects = surveyFormBindingBase15.yieldEdit;
                                                        Intrinsics.checkNotNullExpressionValue(edtUnderProjects, "mBinding.edtUnderProjects");
                                                        if (!(ViewUtilsKt.getTrimmedText(edtUnderProjects).length() == 0)) {
                                                            PbWeek1Activity1Binding surveyFormBindingBase16 = this$0.mBinding;
                                                            if (surveyFormBindingBase16 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                throw null;
                                                            }

                                                            AppCompatEditText edtUnderProjects2 = surveyFormBindingBase16.yieldEdit;
                                                            Intrinsics.checkNotNullExpressionValue(edtUnderProjects2, "mBinding.edtUnderProjects");
                                                            if (!ViewUtilsKt.getTrimmedText(edtUnderProjects2).startsWith("0")) {
                                                                // Reached only when all six fields passed; from here
                                                                // the view model and the adapter must both be
                                                                // initialized, or the same uninitialized-property
                                                                // exception is thrown.
                                                                VillageDetailsViewModel villageDetailsViewModel = this$0.mWeek1Activity1ViewModel;
                                                                if (villageDetailsViewModel == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                                                                    throw null;
                                                                }
                                                                CropsAdapter cropsAdapter = this$0.cropAdapter;
                                                                if (cropsAdapter == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mCropsAdapter");
                                                                    throw null;
                                                                }
                                                                // The adapter's crop rows go to buildMajorCropList,
                                                                // and its boolean result gates the rest. On false
                                                                // this listener shows nothing and simply returns, so
                                                                // any feedback for a bad crop list must come from
                                                                // that call.
                                                                if (villageDetailsViewModel.buildMajorCropList(cropsAdapter.getMCropsList())) {
                                                                    Collection<String> collection = this$0.imagePaths;
                                                                    // A null collection and an empty one are treated
                                                                    // alike: both mean no image was added, and saving is
                                                                    // refused.
                                                                    if (!(collection == null || collection.isEmpty())) {
                                                                        // Progress is shown before the save starts; nothing
                                                                        // in this listener hides it again.
                                                                        this$0.showProgress();
                                                                        VillageDetailsViewModel villageDetailsViewModel2 = this$0.mWeek1Activity1ViewModel;
                                                                        // The view model is read from the activity again,
                                                                        // not reused from the local taken above; it is the
                                                                        // same field and the same null check.
                                                                        if (villageDetailsViewModel2 != null) {
                                                                            villageDetailsViewModel2.saveVillageDetails();
                                                                            return;
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        PbWeek1Activity1Binding surveyFormBindingBase17 = this$0.mBinding;
                                                                        if (surveyFormBindingBase17 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                            throw null;
                                                                        }

                                                                        // yieldEdit passed its checks, so its error is
                                                                        // cleared here. The missing-image problem is
                                                                        // reported by toast, since no edit field is at
                                                                        // fault.
                                                                        surveyFormBindingBase17.yieldEdit.setError(null);
                                                                        String string = this$0.getString(R.string.image_validation_msg);
                                                                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.image_validation_msg)");
                                                                        ViewUtilsKt.showToast(this$0, string);
                                                                        return;
                                                                    }
                                                                }
                                                                // Reached when buildMajorCropList returned false:
                                                                // the click ends with no save and no message from
                                                                // this listener.
                                                                return;
                                                            }
                                                        }
                                                        // Each failure block follows one pattern: clear the
                                                        // error on the field checked just before, move focus
                                                        // to the failing field, then set its error message.
                                                        // Here yieldEdit failed, for example because it held
                                                        // "0", so remarksEdit's error is cleared.
                                                        PbWeek1Activity1Binding surveyFormBindingBase18 = this$0.mBinding;
                                                        if (surveyFormBindingBase18 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }

                                                        // Only the directly preceding field's error is
                                                        // cleared; errors on fields further back are not
                                                        // touched here.
                                                        surveyFormBindingBase18.remarksEdit.setError(null);
                                                        PbWeek1Activity1Binding surveyFormBindingBase19 = this$0.mBinding;
                                                        if (surveyFormBindingBase19 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }

                                                        // Focus moves to the failing field before its error
                                                        // is set, so the message appears on the field the
                                                        // user is taken to.
                                                        surveyFormBindingBase19.yieldEdit.requestFocus();
                                                        PbWeek1Activity1Binding surveyFormBindingBase20 = this$0.mBinding;
                                                        if (surveyFormBindingBase20 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }

                                                        // invalid_under_projects_msg is the message used for
                                                        // the yieldEdit failure.
                                                        surveyFormBindingBase20.yieldEdit.setError(this$0.getString(R.string.invalid_under_projects_msg));
                                                        return;
                                                    }
                                                }

                                                // remarksEdit failed: priceEdit, which passed just
                                                // before it, has its error cleared, then remarksEdit
                                                // is focused and marked.
                                                PbWeek1Activity1Binding surveyFormBindingBase21 = this$0.mBinding;
                                                if (surveyFormBindingBase21 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }

                                                surveyFormBindingBase21.priceEdit.setError(null);
                                                PbWeek1Activity1Binding surveyFormBindingBase22 = this$0.mBinding;
                                                if (surveyFormBindingBase22 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }

                                                surveyFormBindingBase22.remarksEdit.requestFocus();
                                                PbWeek1Activity1Binding surveyFormBindingBase23 = this$0.mBinding;
                                                if (surveyFormBindingBase23 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }

                                                // invalid_under_tubewells_msg marks the remarksEdit
                                                // failure.
                                                surveyFormBindingBase23.remarksEdit.setError(this$0.getString(R.string.invalid_under_tubewells_msg));
                                                return;
                                            }
                                        }

                                        // priceEdit failed: cropEdit's error is cleared, then
                                        // priceEdit is focused and marked with
                                        // invalid_under_tanks_msg.
                                        PbWeek1Activity1Binding surveyFormBindingBase24 = this$0.mBinding;
                                        if (surveyFormBindingBase24 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }

                                        surveyFormBindingBase24.cropEdit.setError(null);
                                        PbWeek1Activity1Binding surveyFormBindingBase25 = this$0.mBinding;
                                        if (surveyFormBindingBase25 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }

                                        surveyFormBindingBase25.priceEdit.requestFocus();
                                        PbWeek1Activity1Binding surveyFormBindingBase26 = this$0.mBinding;
                                        if (surveyFormBindingBase26 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }

                                        surveyFormBindingBase26.priceEdit.setError(this$0.getString(R.string.invalid_under_tanks_msg));
                                        return;
                                    }
                                }

                                // cropEdit failed: areaEdit's error is cleared, then cropEdit is
                                // focused and marked with invalid_total_area_msg.
                                PbWeek1Activity1Binding surveyFormBindingBase27 = this$0.mBinding;
                                if (surveyFormBindingBase27 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }

                                surveyFormBindingBase27.areaEdit.setError(null);
                                PbWeek1Activity1Binding surveyFormBindingBase28 = this$0.mBinding;
                                if (surveyFormBindingBase28 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }

                                surveyFormBindingBase28.cropEdit.requestFocus();
                                PbWeek1Activity1Binding surveyFormBindingBase29 = this$0.mBinding;
                                if (surveyFormBindingBase29 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }

                                surveyFormBindingBase29.cropEdit.setError(this$0.getString(R.string.invalid_total_area_msg));
                                return;
                            }
                        }

                        // areaEdit failed: nameEdit's error is cleared, then areaEdit is focused
                        // and marked with invalid_rainfed_area_msg.
                        PbWeek1Activity1Binding surveyFormBindingBase30 = this$0.mBinding;
                        if (surveyFormBindingBase30 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        surveyFormBindingBase30.nameEdit.setError(null);
                        PbWeek1Activity1Binding surveyFormBindingBase31 = this$0.mBinding;
                        if (surveyFormBindingBase31 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        surveyFormBindingBase31.areaEdit.requestFocus();
                        PbWeek1Activity1Binding surveyFormBindingBase32 = this$0.mBinding;
                        if (surveyFormBindingBase32 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }

                        surveyFormBindingBase32.areaEdit.setError(this$0.getString(R.string.invalid_rainfed_area_msg));
                        return;
                    }
                }

                // nameEdit failed, either empty or starting with "0". No field comes before it, so
                // there is no error to clear, only focus and a message.
                PbWeek1Activity1Binding surveyFormBindingBase33 = this$0.mBinding;


                if (surveyFormBindingBase33 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                surveyFormBindingBase33.nameEdit.requestFocus();
                PbWeek1Activity1Binding surveyFormBindingBase34 = this$0.mBinding;
                if (surveyFormBindingBase34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }

                surveyFormBindingBase34.nameEdit.setError(this$0.getString(R.string.invalid_irrigated_area_msg));
                return;

            // Every mode other than 0 adds a blank, editable crop row to the list.
            default:


                Week1Activity1 this$0_2 = this.activity;
                Intrinsics.checkNotNullParameter(this$0_2, "this$0");
                // The adapter must already be set; otherwise an
                // UninitializedPropertyAccessException is thrown and no row is added.
                CropsAdapter cropsAdapter2 = this$0_2.cropAdapter;
                if (cropsAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCropsAdapter");
                    throw null;
                }
                Crop crop = new Crop();
                // The name, area and source texts all come from the R.string.empty resource, not
                // from user input.
                crop.setCropName(this$0_2.getString(R.string.empty));
                crop.setArea(this$0_2.getString(R.string.empty));
                crop.setSource(this$0_2.getString(R.string.empty));
                // A new row starts with crop id 0 and with its fields enabled, so the user can
                // type into it.
                crop.setCropId(0);
                crop.setFieldEnabled(true);


                // The row is appended to the list returned by getMCropsList. Mode 0 passes the
                // result of this same getter to buildMajorCropList, so the next save checks the
                // new row too.
                cropsAdapter2.getMCropsList().add(crop);
                // The list was changed directly, not through the adapter, so notifyDataSetChanged
                // is needed to redraw it; without it the new row would not appear.
                cropsAdapter2.notifyDataSetChanged();

                return;



        }
    }

    /**
     * The activity is not null-checked here; that check happens in each onClick branch.
     */
    public CropFormClickListener(Week1Activity1 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
