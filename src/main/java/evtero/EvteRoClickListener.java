/*
 * Handles clicks on the agro-ecosystem analysis screen's buttons, and the action code chosen at
 * construction decides which path runs. Codes 0 and 1 validate the fragment's selection and record
 * the label text as the fragment's addType. They then collect the ids already in the disease or
 * crop-damage list and navigate to the add screen with those ids, the crop data and the field
 * labels. Any other code checks three spinners and the decision text in turn, stopping at the
 * first problem. If all pass, it builds an AgroSubmitRequest from fragment state and saved
 * preferences and passes it to the fragment's showMessage with a SubmitAgroRequestAction. All
 * state read or written lives on the fragment, so the fragment's binding must be set before any
 * click.
 */
package evtero;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import lansavel.polambadi.data.request.AgroSubmitRequest;
import lansavel.polambadi.data.response.CropAnalysis;
import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment;

import app.binding.PhotoLayoutBinding;
import app.ui.AppUtilsKt;
import app.ui.Prefs;
import app.ui.ViewUtilsKt;
import dialogs.BaseFragment;

import com.ns.rbkassetmanagement.R;

import kotlin.jvm.internal.Intrinsics;

public final class EvteRoClickListener implements View.OnClickListener {
    // 0 = add disease, 1 = add crop damage, anything else = submit
    public final int action;
    /**
     * Screen whose binding, lists, crop info and group and crop ids are read, and whose addType is
     * written on each add click.
     */
    public final AgroEcoSystemAnalysisFragment fragment;

    @Override
    public final void onClick(View view) {
        // Every branch ends in a return or a throw, so no case falls through into the next.
        switch (action) {
            case 0:
                AgroEcoSystemAnalysisFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // validateSelection gates navigation; when it returns false the click does
                // nothing.
                if (fragment.validateSelection()) {
                    PhotoLayoutBinding activityAttendanceBinding = fragment.mBinding;
                    if (activityAttendanceBinding != null) {
                        // The label text becomes the next screen's title through addType, so the
                        // value stays on the fragment after the click returns.
                        fragment.addType = activityAttendanceBinding.secondDetailView.getText().toString();

                        // One slot per existing disease entry, in list order, so the add screen
                        // receives the ids already present; e.g. entries with ids 5, none and 9
                        // give [5, -1, 9].
                        int[] existingItemIds = new int[fragment.diseaseList.size()];
                        for (int i2 = 0; i2 < existingItemIds.length; i2++) {
                            CropAnalysis cropAnalysis = fragment.diseaseList.get(i2).getCropAnalysis();
                            Integer id2;
                            int intValue;
                            // -1 marks an entry with no analysis or no id, which keeps the array
                            // the same length as the list.
                            if (cropAnalysis != null && (id2 = cropAnalysis.getId()) != null) {
                                intValue = id2;
                            } else {
                                intValue = -1;
                            }
                            existingItemIds[i2] = intValue;
                        }
                        // Navigation uses the fragment's own controller, so this must run while
                        // the fragment sits in a navigation host, or findNavController throws.
                        NavController controller = FragmentKt.findNavController(fragment);
                        String title = fragment.addType;
                        if (title == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addType");
                            throw null;
                        }

                        String cropItem = AppUtilsKt.toJson(fragment.cropInfo);
                        int cropId = fragment.cropId;
                        // The two labels are joined with a comma into one argument, so a comma
                        // inside either string would read as another separator.
                        String labels = fragment.getString(R.string.name_of_disease) + "," + fragment.getString(R.string.total_number);
                        String errorMessage = fragment.getString(R.string.error_disease_created);
                        Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(R.string.error_disease_created)");
                        int groupId = fragment.groupId;
                        Intrinsics.checkNotNullParameter(labels, "labels");
                        // Argument order matters: title, the fixed code 111, crop JSON, a
                        // single-space string, crop id, labels, error text, existing ids and group
                        // id.
                        controller.navigate(new ActionAgroEcoSystemAnalysisFragmentToAddDiseaseFragment(title, 111, cropItem, " ", cropId, labels, errorMessage, existingItemIds, groupId));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                return;
            case 1:
                AgroEcoSystemAnalysisFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Same flow as case 0 but for crop damage: the title comes from activityLabelView,
                // the ids from cropDamageDiseaseList, and the labels and error text from the
                // damage strings.
                if (fragment2.validateSelection()) {
                    PhotoLayoutBinding activityAttendanceBinding2 = fragment2.mBinding;
                    if (activityAttendanceBinding2 != null) {
                        fragment2.addType = activityAttendanceBinding2.activityLabelView.getText().toString();

                        int[] existingItemIds2 = new int[fragment2.cropDamageDiseaseList.size()];
                        for (int i3 = 0; i3 < existingItemIds2.length; i3++) {
                            CropAnalysis cropAnalysis2 = fragment2.cropDamageDiseaseList.get(i3).getCropAnalysis();
                            Integer id3;
                            int intValue2;
                            if (cropAnalysis2 != null && (id3 = cropAnalysis2.getId()) != null) {
                                intValue2 = id3;
                            } else {
                                intValue2 = -1;
                            }
                            existingItemIds2[i3] = intValue2;
                        }
                        NavController controller2 = FragmentKt.findNavController(fragment2);
                        String title2 = fragment2.addType;
                        if (title2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("addType");
                            throw null;
                        }

                        String cropItem2 = AppUtilsKt.toJson(fragment2.cropInfo);
                        int cropId2 = fragment2.cropId;
                        String labels2 = fragment2.getString(R.string.intensity_of_crop_damage_disease) + "," + fragment2.getString(R.string.intensity);
                        String errorMessage2 = fragment2.getString(R.string.error_damage_created);
                        Intrinsics.checkNotNullExpressionValue(errorMessage2, "getString(R.string.error_damage_created)");
                        int groupId2 = fragment2.groupId;
                        Intrinsics.checkNotNullParameter(labels2, "labels");
                        controller2.navigate(new ActionAgroEcoSystemAnalysisFragmentToAddDiseaseFragment(title2, 111, cropItem2, " ", cropId2, labels2, errorMessage2, existingItemIds2, groupId2));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                return;
            default:
                // Submit path: checks run in a fixed order (group, crop, stage, decision text),
                // and the first failure shows its message and returns, so only one problem is
                // reported per click.
                AgroEcoSystemAnalysisFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                PhotoLayoutBinding activityAttendanceBinding3 = fragment3.mBinding;
                if (activityAttendanceBinding3 != null) {
                    // Position 0 of each spinner is taken as no choice made.
                    if (activityAttendanceBinding3.secondSpinner.getSelectedItemPosition() == 0) {
                        String string = fragment3.getString(R.string.please_select_group);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_select_group)");
                        ViewUtilsKt.showToast(fragment3, string);
                        return;
                    }
                    PhotoLayoutBinding activityAttendanceBinding4 = fragment3.mBinding;
                    if (activityAttendanceBinding4 != null) {
                        if (activityAttendanceBinding4.firstSpinner.getSelectedItemPosition() == 0) {
                            String string2 = fragment3.getString(R.string.please_select_crop);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.please_select_crop)");
                            ViewUtilsKt.showToast(fragment3, string2);
                            return;
                        }
                        PhotoLayoutBinding activityAttendanceBinding5 = fragment3.mBinding;
                        if (activityAttendanceBinding5 != null) {
                            if (activityAttendanceBinding5.thirdSpinner.getSelectedItemPosition() == 0) {
                                String string3 = fragment3.getString(R.string.please_select_stage_crop);
                                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.please_select_stage_crop)");
                                ViewUtilsKt.showToast(fragment3, string3);
                                return;
                            }
                            PhotoLayoutBinding activityAttendanceBinding6 = fragment3.mBinding;
                            // i4 is an empty flag: it starts at 1 and drops to 0 only when the
                            // trimmed decision text has characters, so text of only spaces counts
                            // as empty.
                            int i4 = 1;
                            if (activityAttendanceBinding6 != null) {
                                AppCompatEditText appCompatEditText = activityAttendanceBinding6.etDecisionTaken;
                                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "mBinding.etDecisionTaken");
                                if (ViewUtilsKt.getTrimmedText(appCompatEditText).length() != 0) {
                                    i4 = 0;
                                }
                                if (i4 != 0) {
                                    PhotoLayoutBinding activityAttendanceBinding7 = fragment3.mBinding;
                                    if (activityAttendanceBinding7 != null) {
                                        activityAttendanceBinding7.descriptionLayout.setError(fragment3.getString(R.string.please_add_decision));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                PhotoLayoutBinding activityAttendanceBinding8 = fragment3.mBinding;
                                if (activityAttendanceBinding8 != null) {
                                    AppCompatEditText appCompatEditText2 = activityAttendanceBinding8.etDecisionTaken;
                                    Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "mBinding.etDecisionTaken");
                                    // The limit applies to the trimmed length: 256 characters pass
                                    // and 257 show the counter-limit error.
                                    if (ViewUtilsKt.getTrimmedText(appCompatEditText2).length() > 256) {
                                        PhotoLayoutBinding activityAttendanceBinding9 = fragment3.mBinding;
                                        if (activityAttendanceBinding9 != null) {
                                            activityAttendanceBinding9.descriptionLayout.setError(fragment3.getString(R.string.counter_limit_reached));
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    PhotoLayoutBinding activityAttendanceBinding10 = fragment3.mBinding;
                                    if (activityAttendanceBinding10 != null) {
                                        activityAttendanceBinding10.etDecisionTaken.setError(null);

                                        // The request starts with all six constructor arguments
                                        // null and is then filled by setters; the stage crop id is
                                        // taken from selectedGroupPosition.
                                        AgroSubmitRequest agroSubmitRequest = new AgroSubmitRequest(null, null, null, null, null, null
                                        );
                                        agroSubmitRequest.setGroupId(fragment3.groupId);
                                        agroSubmitRequest.setCropId(fragment3.cropId);
                                        agroSubmitRequest.setStageCropId(fragment3.selectedGroupPosition);
                                        PhotoLayoutBinding activityAttendanceBinding11 = fragment3.mBinding;
                                        if (activityAttendanceBinding11 != null) {
                                            AppCompatEditText appCompatEditText3 = activityAttendanceBinding11.etDecisionTaken;
                                            Intrinsics.checkNotNullExpressionValue(appCompatEditText3, "mBinding.etDecisionTaken");
                                            String trimmedText = ViewUtilsKt.getTrimmedText(appCompatEditText3);
                                            agroSubmitRequest.setDecisionTaken(trimmedText);
                                            // Activity ids come from shared preferences and
                                            // default to 0 when a key is absent; Prefs.preference
                                            // must already be set, or an uninitialized-property
                                            // exception is thrown.
                                            SharedPreferences sharedPreferences = Prefs.preference;
                                            if (sharedPreferences != null) {
                                                agroSubmitRequest.setRbkActivityId(sharedPreferences.getInt("rbk_activity_id", 0));
                                                SharedPreferences sharedPreferences2 = Prefs.preference;
                                                if (sharedPreferences2 != null) {
                                                    agroSubmitRequest.setPreliminaryActivityId(sharedPreferences2.getInt("preliminary_activity_id", 0));
                                                    // The request is not sent here: showMessage receives
                                                    // the internet-required text and a
                                                    // SubmitAgroRequestAction holding the fragment and
                                                    // request, so any sending depends on that action.
                                                    fragment3.showMessage(fragment3.getString(com.ns.rbkassetmanagement.R.string.required_internet), new SubmitAgroRequestAction(fragment3, agroSubmitRequest));
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("preference");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("preference");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
        }
    }

    /**
     * Stores the fragment and the action code; the code is fixed for the listener's life and picks
     * the branch in onClick.
     */
    public EvteRoClickListener(AgroEcoSystemAnalysisFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }
}
