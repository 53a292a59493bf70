/*
 * Handles three actions on a Week1Activity1 screen, chosen by the mode passed in at construction.
 * Mode 0 checks the same six edit fields as the save form, but only for emptiness. It then
 * validates the crop rows with isCropListValid, requires at least one image path, stores the rows
 * on the view model as MajorCropListItem objects and calls editVillageDetails. Mode 1 shows
 * progress and posts an EnableEditingRunnable to the main looper one second later. Any other mode
 * opens an image picker unless ten or more image paths are already held, in which case it shows a
 * limit dialog.
 */
package app.crops;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import lansavel.polambadi.base.PbBaseActivity;
import lansavel.polambadi.data.response.MajorCropListItem;
import lansavel.polambadi.ui.obrelix.ps_act_three.Week1Activity1;

import app.binding.PbWeek1Activity1Binding;
import app.viewmodel2.VillageDetailsViewModel;
import app.ui.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import com.ns.rbkassetmanagement.R;

import java.util.ArrayList;
import java.util.Collection;

/**
 * All work happens in onClick, against state held by the activity; the listener itself holds
 * nothing but the mode and the activity.
 */
public final class Week1ClickListener implements View.OnClickListener {
    /**
     * 0 submits the edit, 1 re-enables editing after a delay, and every other value adds images.
     */
    public final int mode;
    /**
     * Source of mBinding, mWeek1Activity1ViewModel, cropAdapter and imagePaths, and the target of
     * showProgress, pickImages and showMessageDialog.
     */
    public final Week1Activity1 activity;

    @Override
    public final void onClick(View view) {
        // mode 0 validates and submits the edit, mode 1 re-enables editing, any other mode adds images
        switch (this.mode) {
            case 0:
                Week1Activity1 this$0 = this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // mBinding is re-read before each use; if it is still unassigned,
                // throwUninitializedPropertyAccessException throws, so the throw null never runs.
                PbWeek1Activity1Binding surveyFormBindingBase = this$0.mBinding;
                if (surveyFormBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The field order matches the save form (nameEdit, areaEdit, cropEdit, priceEdit,
                // remarksEdit, yieldEdit), but only emptiness is tested here. For example, "0" or
                // "05" passes this check.
                AppCompatEditText edtIrrigatedLand = surveyFormBindingBase.nameEdit;
                Intrinsics.checkNotNullExpressionValue(edtIrrigatedLand, "mBinding.edtIrrigatedLand");
                // The first field has no predecessor, so the failure only focuses it and sets
                // invalid_irrigated_area_msg.
                if (ViewUtilsKt.getTrimmedText(edtIrrigatedLand).length() == 0) {
                    PbWeek1Activity1Binding surveyFormBindingBase6 = this$0.mBinding;
                    if (surveyFormBindingBase6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    surveyFormBindingBase6.nameEdit.requestFocus();
                    PbWeek1Activity1Binding surveyFormBindingBase7 = this$0.mBinding;
                    if (surveyFormBindingBase7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    surveyFormBindingBase7.nameEdit.setError(this$0.getString(R.string.invalid_irrigated_area_msg));
                } else {
                    PbWeek1Activity1Binding surveyFormBindingBase11 = this$0.mBinding;
                    if (surveyFormBindingBase11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    AppCompatEditText edtRainfedArea = surveyFormBindingBase11.areaEdit;
                    Intrinsics.checkNotNullExpressionValue(edtRainfedArea, "mBinding.edtRainfedArea");
                    // From the second field on, each empty field clears the error of the field
                    // just before it, then takes focus and gets its own message.
                    if (ViewUtilsKt.getTrimmedText(edtRainfedArea).length() == 0) {
                        PbWeek1Activity1Binding surveyFormBindingBase12 = this$0.mBinding;
                        if (surveyFormBindingBase12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        surveyFormBindingBase12.nameEdit.setError(null);
                        PbWeek1Activity1Binding surveyFormBindingBase13 = this$0.mBinding;
                        if (surveyFormBindingBase13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        surveyFormBindingBase13.areaEdit.requestFocus();
                        PbWeek1Activity1Binding surveyFormBindingBase14 = this$0.mBinding;
                        if (surveyFormBindingBase14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        surveyFormBindingBase14.areaEdit.setError(this$0.getString(R.string.invalid_rainfed_area_msg));
                    } else {
                        PbWeek1Activity1Binding surveyFormBindingBase15 = this$0.mBinding;
                        if (surveyFormBindingBase15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        AppCompatEditText edtTotalAcres = surveyFormBindingBase15.cropEdit;
                        Intrinsics.checkNotNullExpressionValue(edtTotalAcres, "mBinding.edtTotalAcres");
                        // An empty cropEdit clears areaEdit's error and is marked with
                        // invalid_total_area_msg.
                        if (ViewUtilsKt.getTrimmedText(edtTotalAcres).length() == 0) {
                            PbWeek1Activity1Binding surveyFormBindingBase16 = this$0.mBinding;
                            if (surveyFormBindingBase16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            surveyFormBindingBase16.areaEdit.setError(null);
                            PbWeek1Activity1Binding surveyFormBindingBase17 = this$0.mBinding;
                            if (surveyFormBindingBase17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            surveyFormBindingBase17.cropEdit.requestFocus();
                            PbWeek1Activity1Binding surveyFormBindingBase18 = this$0.mBinding;
                            if (surveyFormBindingBase18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            surveyFormBindingBase18.cropEdit.setError(this$0.getString(R.string.invalid_total_area_msg));
                        } else {
                            PbWeek1Activity1Binding surveyFormBindingBase19 = this$0.mBinding;
                            if (surveyFormBindingBase19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            AppCompatEditText edtUnderTanks = surveyFormBindingBase19.priceEdit;
                            Intrinsics.checkNotNullExpressionValue(edtUnderTanks, "mBinding.edtUnderTanks");
                            // An empty priceEdit clears cropEdit's error and is marked with
                            // invalid_under_tanks_msg.
                            if (ViewUtilsKt.getTrimmedText(edtUnderTanks).length() == 0) {
                                PbWeek1Activity1Binding surveyFormBindingBase20 = this$0.mBinding;
                                if (surveyFormBindingBase20 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                surveyFormBindingBase20.cropEdit.setError(null);
                                PbWeek1Activity1Binding surveyFormBindingBase21 = this$0.mBinding;
                                if (surveyFormBindingBase21 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                surveyFormBindingBase21.priceEdit.requestFocus();
                                PbWeek1Activity1Binding surveyFormBindingBase22 = this$0.mBinding;
                                if (surveyFormBindingBase22 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                surveyFormBindingBase22.priceEdit.setError(this$0.getString(R.string.invalid_under_tanks_msg));
                            } else {
                                PbWeek1Activity1Binding surveyFormBindingBase23 = this$0.mBinding;
                                if (surveyFormBindingBase23 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                AppCompatEditText edtUnderTubewell = surveyFormBindingBase23.remarksEdit;
                                Intrinsics.checkNotNullExpressionValue(edtUnderTubewell, "mBinding.edtUnderTubewell");
                                // An empty remarksEdit clears priceEdit's error and is marked with
                                // invalid_under_tubewells_msg.
                                if (ViewUtilsKt.getTrimmedText(edtUnderTubewell).length() == 0) {
                                    PbWeek1Activity1Binding surveyFormBindingBase24 = this$0.mBinding;
                                    if (surveyFormBindingBase24 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    surveyFormBindingBase24.priceEdit.setError(null);
                                    PbWeek1Activity1Binding surveyFormBindingBase25 = this$0.mBinding;
                                    if (surveyFormBindingBase25 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    surveyFormBindingBase25.remarksEdit.requestFocus();
                                    PbWeek1Activity1Binding surveyFormBindingBase26 = this$0.mBinding;
                                    if (surveyFormBindingBase26 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    surveyFormBindingBase26.remarksEdit.setError(this$0.getString(R.string.invalid_under_tubewells_msg));
                                } else {
                                    PbWeek1Activity1Binding surveyFormBindingBase27 = this$0.mBinding;
                                    if (surveyFormBindingBase27 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    AppCompatEditText edtUnderProjects = surveyFormBindingBase27.yieldEdit;
                                    Intrinsics.checkNotNullExpressionValue(edtUnderProjects, "mBinding.edtUnderProjects");
                                    // An empty yieldEdit clears remarksEdit's error and is marked
                                    // with invalid_under_projects_msg.
                                    if (ViewUtilsKt.getTrimmedText(edtUnderProjects).length() == 0) {
                                        PbWeek1Activity1Binding surveyFormBindingBase28 = this$0.mBinding;
                                        if (surveyFormBindingBase28 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        surveyFormBindingBase28.remarksEdit.setError(null);
                                        PbWeek1Activity1Binding surveyFormBindingBase29 = this$0.mBinding;
                                        if (surveyFormBindingBase29 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        surveyFormBindingBase29.yieldEdit.requestFocus();
                                        PbWeek1Activity1Binding surveyFormBindingBase30 = this$0.mBinding;
                                        if (surveyFormBindingBase30 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        surveyFormBindingBase30.yieldEdit.setError(this$0.getString(R.string.invalid_under_projects_msg));
                                    } else {
                                        // Reached only when all six fields are non-empty; the view
                                        // model and the adapter must both be initialized from here
                                        // on.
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
                                        // isCropListValid checks the adapter's rows. On false, the
                                        // branch at the end returns with no message from this
                                        // listener.
                                        if (villageDetailsViewModel.isCropListValid(cropsAdapter.getMCropsList())) {
                                            Collection<String> collection = this$0.imagePaths;
                                            // A null collection and an empty one both count as
                                            // having no images.
                                            if (collection == null || collection.isEmpty()) {
                                                PbWeek1Activity1Binding surveyFormBindingBase31 = this$0.mBinding;
                                                if (surveyFormBindingBase31 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                                // yieldEdit passed, so its error is cleared; the
                                                // missing-image problem goes to a toast instead,
                                                // because no field is at fault.
                                                surveyFormBindingBase31.yieldEdit.setError(null);
                                                String string = this$0.getString(R.string.image_validation_msg);
                                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.image_validation_msg)");
                                                ViewUtilsKt.showToast(this$0, string);
                                            } else {
                                                // Progress is shown before the edit request; this
                                                // listener never hides it.
                                                this$0.showProgress();
                                                VillageDetailsViewModel villageDetailsViewModel2 = this$0.mWeek1Activity1ViewModel;
                                                if (villageDetailsViewModel2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                                                    throw null;
                                                }
                                                CropsAdapter cropsAdapter2 = this$0.cropAdapter;
                                                if (cropsAdapter2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mCropsAdapter");
                                                    throw null;
                                                }
                                                // The adapter turns its rows into a fresh list of
                                                // MajorCropListItem objects through toMajorCropList.
                                                ArrayList<MajorCropListItem> cropList = cropsAdapter2.toMajorCropList();
                                                // The converted rows are set on the view model's
                                                // majorCropListItems just before editVillageDetails
                                                // is called, so that call runs after the value holds
                                                // the current rows.
                                                villageDetailsViewModel2.majorCropListItems.setValue(cropList);
                                                VillageDetailsViewModel villageDetailsViewModel3 = this$0.mWeek1Activity1ViewModel;
                                                if (villageDetailsViewModel3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                                                    throw null;
                                                }
                                                villageDetailsViewModel3.editVillageDetails();
                                                return;
                                            }
                                        } else {
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Every validation failure path above ends here without calling the view model.
                return;
            case 1:
                Week1Activity1 this$0_1 = this.activity;
                Intrinsics.checkNotNullParameter(this$0_1, "this$0");
                // Progress is shown right away, and the actual enabling waits for the posted
                // runnable.
                this$0_1.showProgress();
                // The Handler is bound to the main looper, so EnableEditingRunnable runs on the UI
                // thread about 1000 ms later. The runnable keeps a reference to the activity until
                // then.
                new Handler(Looper.getMainLooper()).postDelayed(new EnableEditingRunnable(this$0_1), 1000L);
                return;
            default:

                Week1Activity1 this$0_2 = this.activity;
                Intrinsics.checkNotNullParameter(this$0_2, "this$0");
                // Unlike mode 0, this branch reads imagePaths.size() with no null check, so
                // imagePaths must be non-null here. With 9 paths the picker opens; with 10 or
                // more, the dialog is shown instead.
                if (this$0_2.imagePaths.size() < 10) {
                    // AddImagesAction is given the activity and is handed to pickImages; it does
                    // not run in this click.
                    this$0_2.pickImages(new AddImagesAction(this$0_2));
                } else {
                    // The limit dialog offers only an OK label. Both callbacks just return Unit,
                    // so closing it changes nothing, and the final false is passed through to
                    // showMessageDialog as it stands.
                    this$0_2.showMessageDialog(this$0_2.getString(R.string.images_limit_exceeded_msg), null, this$0_2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                }
                return;
        }
    }

    /**
     * The activity is not checked here; each onClick branch checks it before use.
     */
    public Week1ClickListener(Week1Activity1 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
