/*
 * Reacts to LiveData emissions for a crop and village-details screen, with one instance per stream
 * and an integer kind, fixed at construction, choosing the branch. Kinds 0, 2 and the default take
 * a network Resource wrapping a Retrofit Response and turn it into dialogs, a crop list refresh or
 * an alert. Kinds 1, 3 and 4 take a Boolean trigger and, when it is true, call the activity's
 * VillageDetailsViewModel to edit, load or save the details. All kinds read and write state held
 * on the activity: its crop adapter, its view model and its list of image paths. The edit and save
 * triggers go ahead only when at least one image path exists, and show a toast otherwise.
 */
package app.crops;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import app.crops.CropsAdapter;
import app.crops.FinishAction;
import network.Resource;
import app.ui.AppUtilsKt;
import app.ui.ViewUtilsKt;
import app.viewmodel2.VillageDetailsViewModel;

import lansavel.polambadi.base.PbBaseActivity;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.CropsItem;
import lansavel.polambadi.data.response.CropsResponse;
import lansavel.polambadi.data.response.MajorCropListItem;
import lansavel.polambadi.data.response.Week1SubmitResponse;
import lansavel.polambadi.ui.obrelix.ps_act_three.Week1Activity1;

import com.ns.rbkassetmanagement.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;


import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Holds only the kind and the activity. Every branch reads the activity's fields at the moment of
 * each emission, so a newer adapter or view model set on the activity is picked up without
 * recreating the observer.
 */
public final class Week1ActionObserver implements Observer {
    // Selects which of the activity's LiveData streams this observer handles
    public final int kind;
    /**
     * The screen that every branch works on: its progress indicator, dialogs, toasts, crop
     * adapter, view model and image path list.
     */
    public final Week1Activity1 activity;

    /**
     * No check is made on the kind: 0 to 4 select their own branches, and any other value,
     * negative or large, falls to the default branch, which expects a Resource.
     */
    public Week1ActionObserver(Week1Activity1 week1Activity1, int i) {
        this.kind = i;
        this.activity = week1Activity1;
    }

    /**
     * Each branch casts obj to the type its stream emits: a Resource for kinds 0, 2 and the
     * default, and a Boolean for kinds 1, 3 and 4. Binding an instance to a stream of another type
     * therefore fails with ClassCastException on the first value.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            // Shared by the two BAD_REQUEST branches. It stays null when the error body is absent,
            // cannot be parsed into a BaseResponse, or carries no message, and capitalize then
            // receives that null.
            String message = null;
            switch (this.kind) {
                // Hides progress before looking at the result, so every outcome ends with the
                // indicator gone, including a null body or an HTTP failure that is otherwise
                // ignored here.
                case 0: {
                    Week1Activity1 week1Activity1 = this.activity;
                    Resource resource = (Resource) obj;
                    Intrinsics.checkNotNullParameter(week1Activity1, "this$0");
                    week1Activity1.hideProgress();
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        if (((Response) success.response).isSuccessful()) {
                            CropsResponse cropsResponse = (CropsResponse) ((Response) success.response).body();
                            if (cropsResponse != null) {
                                Integer code = cropsResponse.getCode();
                                // A null code counts as a failure. Code 412 and every other
                                // non-success code take identical steps: an OK dialog with the
                                // server's message, followed by hideProgress. Only API_SUCCESS
                                // reaches the adapter.
                                if (code == null || code.intValue() != ResponseCodes.API_SUCCESS) {
                                    if (code == null || code.intValue() != 412) {
                                        week1Activity1.showMessageDialog(cropsResponse.getMessage(), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                        week1Activity1.hideProgress();
                                    } else {
                                        week1Activity1.showMessageDialog(cropsResponse.getMessage(), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                        week1Activity1.hideProgress();
                                    }
                                } else {
                                    ArrayList<CropsItem> cropsList = cropsResponse.getCropsList();
                                    // A null crop list leaves the adapter untouched, so the rows
                                    // shown before stay on screen.
                                    if (cropsList != null) {
                                        CropsAdapter cropsAdapter = week1Activity1.cropAdapter;
                                        // The adapter must be set on the activity before this
                                        // stream emits. Otherwise an uninitialized-property
                                        // exception is thrown, and the catch at the end rethrows
                                        // it unchanged.
                                        if (cropsAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mCropsAdapter");
                                            throw null;
                                        }
                                        cropsAdapter.setCropItems(cropsList);
                                        // The whole-list refresh follows setCropItems so the
                                        // RecyclerView rebinds its rows from the new items.
                                        cropsAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    } else if (resource instanceof Resource.Error) {
                        week1Activity1.showError(((Resource.Error) resource).exception);
                        week1Activity1.hideProgress();
                    }
                    return;
                }
                // Edit trigger. A true flag with at least one image path first rebuilds the major
                // crop list from the adapter's crops, then publishes the adapter's
                // MajorCropListItem list into majorCropListItems. Only after both calls does it
                // ask the view model to edit the details. Unlike kind 4, no progress indicator is
                // shown here.
                case 1: {
                    Week1Activity1 week1Activity1 = this.activity;
                    Boolean bool = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(week1Activity1, "this$0");
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    // A false flag and an empty image list both end in the image validation toast.
                    // A true flag with, say, two paths goes on to the edit request.
                    if (bool && week1Activity1.imagePaths.size() > 0) {
                        VillageDetailsViewModel editViewModel = week1Activity1.mWeek1Activity1ViewModel;
                        if (editViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                            throw null;
                        }
                        CropsAdapter cropsAdapter = week1Activity1.cropAdapter;
                        if (cropsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCropsAdapter");
                            throw null;
                        }
                        editViewModel.buildMajorCropList(cropsAdapter.getMCropsList());
                        VillageDetailsViewModel listViewModel = week1Activity1.mWeek1Activity1ViewModel;
                        if (listViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                            throw null;
                        }
                        CropsAdapter listAdapter = week1Activity1.cropAdapter;
                        if (listAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCropsAdapter");
                            throw null;
                        }
                        ArrayList<MajorCropListItem> list = listAdapter.toMajorCropList();
                        // LiveData.setValue must run on the main thread, which holds because
                        // observer callbacks are delivered there.
                        listViewModel.majorCropListItems.setValue(list);
                        VillageDetailsViewModel launchViewModel = week1Activity1.mWeek1Activity1ViewModel;
                        if (launchViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                            throw null;
                        }
                        launchViewModel.editVillageDetails();
                    } else {
                        String string = week1Activity1.getString(R.string.image_validation_msg);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.image_validation_msg)");
                        ViewUtilsKt.showToast(week1Activity1, string);
                    }
                    return;
                }
                // Edit result. Progress is not hidden up front; each branch hides it itself. A
                // successful HTTP response with a null body, or a Resource that is neither Success
                // nor Error, therefore leaves the indicator showing.
                case 2: {
                    Week1Activity1 week1Activity1 = this.activity;
                    Resource resource = (Resource) obj;
                    Intrinsics.checkNotNullParameter(week1Activity1, "this$0");
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        if (((Response) success.response).isSuccessful()) {
                            Week1SubmitResponse week1SubmitResponse = (Week1SubmitResponse) ((Response) success.response).body();
                            if (week1SubmitResponse != null) {
                                Integer code = week1SubmitResponse.getCode();
                                if (code == null || code.intValue() != ResponseCodes.API_SUCCESS) {
                                    if (code == null || code.intValue() != 412) {
                                        week1Activity1.showMessageDialog(week1SubmitResponse.getMessage(), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                        week1Activity1.hideProgress();
                                    } else {
                                        week1Activity1.showMessageDialog(week1SubmitResponse.getMessage(), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                        week1Activity1.hideProgress();
                                    }
                                } else {
                                    // Progress is hidden before the alert opens, and the alert's
                                    // OK action is a FinishAction built on this activity.
                                    week1Activity1.hideProgress();
                                    week1Activity1.showAlert(week1Activity1.getString(R.string.activity_details_updated_msg), week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new FinishAction(week1Activity1));
                                }
                            }
                        } else if (((Response) success.response).code() == ResponseCodes.BAD_REQUEST) {
                            // For an HTTP status equal to BAD_REQUEST, the error body holds the
                            // server's message rather than the normal body. It is read as text and
                            // parsed as a BaseResponse.
                            week1Activity1.hideProgress();
                            ResponseBody errorBody = ((Response) success.response).errorBody();
                            if (errorBody != null) {
                                // OkHttp's string() reads the body to its end and can throw
                                // IOException, which the outer catch rethrows without wrapping.
                                // The body cannot be read a second time.
                                String errorJson = errorBody.string();
                                if (errorJson != null) {
                                    BaseResponse response = AppUtilsKt.fromJson(errorJson, BaseResponse.class);
                                    if (response != null) {
                                        message = response.getMessage();
                                    }
                                }
                            }
                            week1Activity1.showMessageDialog(AppUtilsKt.capitalize(message), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                        } else {
                            // Any other HTTP failure passes the status line message and the
                            // internal server error text to orDefault, then shows the capitalized
                            // result in an OK dialog.
                            week1Activity1.hideProgress();
                            String statusMessage = ((Response) success.response).message();
                            String string = week1Activity1.getString(R.string.internal_server_error);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internal_server_error)");
                            week1Activity1.showMessageDialog(AppUtilsKt.capitalize(AppUtilsKt.orDefault(statusMessage, string)), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                        }
                    } else if (resource instanceof Resource.Error) {
                        // A transport failure carries an exception instead of a response.
                        // showError receives it before progress is hidden.
                        week1Activity1.showError(((Resource.Error) resource).exception);
                        week1Activity1.hideProgress();
                    }
                    return;
                }
                // Load trigger. A true flag shows progress and requests the village details for
                // activityId. A false flag does nothing, not even a toast.
                case 3: {
                    Week1Activity1 week1Activity1 = this.activity;
                    Boolean bool = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(week1Activity1, "this$0");
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    if (bool) {
                        week1Activity1.showProgress();
                        VillageDetailsViewModel viewModel = week1Activity1.mWeek1Activity1ViewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                            throw null;
                        }
                        String id = week1Activity1.activityId;
                        // A null activityId throws here, before the view model is called, leaving
                        // the progress indicator shown.
                        Intrinsics.checkNotNullParameter(id, "id");
                        viewModel.getVillageDetails(id);
                    }
                    return;
                }
                // Save trigger. It applies the same flag and image checks as kind 1, but it shows
                // progress first. It then rebuilds the major crop list from the adapter without
                // publishing majorCropListItems, and calls saveVillageDetails.
                case 4: {
                    Week1Activity1 week1Activity1 = this.activity;
                    Boolean bool = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(week1Activity1, "this$0");
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    // As in kind 1, a false flag or an empty image path list gives the validation
                    // toast and no request.
                    if (bool && week1Activity1.imagePaths.size() > 0) {
                        week1Activity1.showProgress();
                        VillageDetailsViewModel cropsViewModel = week1Activity1.mWeek1Activity1ViewModel;
                        if (cropsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                            throw null;
                        }
                        CropsAdapter cropsAdapter = week1Activity1.cropAdapter;
                        if (cropsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mCropsAdapter");
                            throw null;
                        }
                        cropsViewModel.buildMajorCropList(cropsAdapter.getMCropsList());
                        VillageDetailsViewModel submitViewModel = week1Activity1.mWeek1Activity1ViewModel;
                        if (submitViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                            throw null;
                        }
                        submitViewModel.saveVillageDetails();
                    } else {
                        String string = week1Activity1.getString(R.string.image_validation_msg);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.image_validation_msg)");
                        ViewUtilsKt.showToast(week1Activity1, string);
                    }
                    return;
                }
                // Any kind outside 0 to 4 lands here. On API_SUCCESS it shows the server message,
                // drops the path at getSelectedImageIndex from imagePaths when the list is
                // non-empty, and refreshes the image list. Only success versus everything else is
                // told apart; there is no separate 412 branch.
                default: {
                    Week1Activity1 week1Activity1 = this.activity;
                    Resource resource = (Resource) obj;
                    Intrinsics.checkNotNullParameter(week1Activity1, "this$0");
                    week1Activity1.hideProgress();
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        if (((Response) success.response).isSuccessful()) {
                            BaseResponse baseResponse = (BaseResponse) ((Response) success.response).body();
                            if (baseResponse != null) {
                                if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                                    week1Activity1.hideProgress();
                                    week1Activity1.showAlert(baseResponse.getMessage(), week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                                    // The emptiness check keeps removal off an empty list, and the
                                    // selected index must lie within the list's bounds.
                                    // refreshImageList then runs whether or not anything was
                                    // removed.
                                    if (!week1Activity1.imagePaths.isEmpty()) {
                                        week1Activity1.imagePaths.remove(week1Activity1.getSelectedImageIndex());
                                    }
                                    week1Activity1.refreshImageList();
                                } else {
                                    week1Activity1.hideProgress();
                                    week1Activity1.showMessageDialog(baseResponse.getMessage(), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                }
                            }
                        } else if (((Response) success.response).code() == ResponseCodes.BAD_REQUEST) {
                            // Same BAD_REQUEST handling as kind 2: the parsed error message, or
                            // null, goes to capitalize and then into an OK dialog.
                            week1Activity1.hideProgress();
                            ResponseBody errorBody = ((Response) success.response).errorBody();
                            if (errorBody != null) {
                                String errorJson = errorBody.string();
                                if (errorJson != null) {
                                    BaseResponse response = AppUtilsKt.fromJson(errorJson, BaseResponse.class);
                                    if (response != null) {
                                        message = response.getMessage();
                                    }
                                }
                            }
                            week1Activity1.showMessageDialog(AppUtilsKt.capitalize(message), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                        } else {
                            // Other HTTP failures show the status message or the internal server
                            // error text, as in kind 2.
                            week1Activity1.hideProgress();
                            String statusMessage = ((Response) success.response).message();
                            String string = week1Activity1.getString(R.string.internal_server_error);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internal_server_error)");
                            week1Activity1.showMessageDialog(AppUtilsKt.capitalize(AppUtilsKt.orDefault(statusMessage, string)), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                        }
                    } else if (resource instanceof Resource.Error) {
                        // A transport Error is reported through showError. The hideProgress after
                        // it repeats the call made at the top of this branch.
                        week1Activity1.showError(((Resource.Error) resource).exception);
                        week1Activity1.hideProgress();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including the uninitialized-property exceptions above, leaves
            // onChanged as the same object rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException of ResponseBody.string()) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the throwable is thrown as
        // is. Declaring a RuntimeException return type lets the caller write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
