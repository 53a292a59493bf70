/*
 * Reacts to LiveData emissions for a farmer-details screen, with the int mode fixed at
 * construction choosing one of three handlers inside onChanged. Mode 0 takes a Boolean and, when
 * true, gathers the farmer ids from the fragment's preliminary list and navigates with them plus
 * the current group's name and id. Mode 1 and any other mode take a network Resource wrapping a
 * Retrofit Response. Both hide the progress indicator, then split on Success versus Error, on HTTP
 * success versus BAD_REQUEST versus other codes, and on the body's own code against API_SUCCESS.
 * Mode 1 expects a BaseResponse and passes a RemoveCropDetailFromListAction to the success alert.
 * The default mode expects a FarmerCropsResponse and writes its data into the selected farmer
 * before refreshing that adapter row.
 */
package app.callbacks;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.FarmerCropsResponse;
import lansavel.polambadi.data.response.GroupListItem;
import lansavel.polambadi.data.response.PreliminaryFarmerListItem;
import lansavel.polambadi.ui.obrelix.ps_act_one.FarmerDetailsFragment;

import com.ns.rbkassetmanagement.R;

import kotlin.jvm.internal.Intrinsics;
import dialogs.BaseFragment;
import app.ui.AppUtilsKt;
import network.Resource;

import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Response;

public final class FarmerDataObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for the Boolean signal, 1 for the BaseResponse result,
     * and any other value for the FarmerCropsResponse result; it is final, so one instance always
     * handles one kind of emission.
     */
    public final int mode;
    /**
     * All reads (farmer list, group, selected position) happen on this fragment at emission time,
     * not at construction, so each branch sees the fragment's current state.
     */
    public final FarmerDetailsFragment fragment;

    public FarmerDataObserver(FarmerDetailsFragment farmerDetailsFragment, int mode) {
        this.mode = mode;
        this.fragment = farmerDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The try spans every branch, so any throwable, checked or not, leaves onChanged through
        // sneakyThrow as the same object rather than wrapped.
        try {
            // Shared by the response branches and starts null; if no message can be read, the
            // alert is shown with null or capitalize(null).
            String message = null;
            PreliminaryFarmerListItem selectedFarmer = null;
            switch (this.mode) {
                case 0: {
                    FarmerDetailsFragment farmerDetailsFragment = this.fragment;
                    // In mode 0 the value must be a Boolean; a null emission fails the not-null
                    // check just below instead of being treated as false.
                    Boolean ready = (Boolean) value;
                    Intrinsics.checkNotNullParameter(farmerDetailsFragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(ready, "it");
                    if (ready.booleanValue()) {
                        ArrayList<PreliminaryFarmerListItem> farmerList = farmerDetailsFragment.getPreliminaryFarmerList();
                        // The array is sized from the list, and a null list gives a zero-length
                        // array. Farmers with a null id leave 0 in their slot, e.g. ids 11, null,
                        // 7 give [11, 0, 7].
                        int[] farmerIds = new int[farmerList != null ? farmerList.size() : 0];
                        ArrayList<PreliminaryFarmerListItem> iteratedList = farmerDetailsFragment.getPreliminaryFarmerList();
                        if (iteratedList != null) {
                            int index = 0;
                            for (PreliminaryFarmerListItem farmer : iteratedList) {
                                int nextIndex = index + 1;
                                // index only turns negative if incrementing wrapped past
                                // Integer.MAX_VALUE, so this guard throws instead of writing at a
                                // negative slot.
                                if (index < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                Integer farmerId = farmer.getFarmerId();
                                if (farmerId != null) {
                                    farmerIds[index] = farmerId.intValue();
                                }
                                index = nextIndex;
                            }
                        }
                        // An unset groupListItem throws an uninitialized-property exception here
                        // rather than navigating with a null group.
                        GroupListItem groupListItem = farmerDetailsFragment.groupListItem;
                        if (groupListItem == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupListItem");
                            throw null;
                        }
                        Integer id = groupListItem.getId();
                        // A group without an id ends the handler with no navigation and no alert.
                        if (id != null) {
                            int intValue = id.intValue();
                            NavController navController = FragmentKt.findNavController(farmerDetailsFragment);
                            GroupListItem selectedGroup = farmerDetailsFragment.groupListItem;
                            if (selectedGroup != null) {
                                // The action gets a true flag, the collected ids, the group name
                                // and the unboxed group id, in that order.
                                navController.navigate(new ActionFramerDetailsFragmentToTorroVikFragment(true, farmerIds, selectedGroup.getName(), intValue));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("groupListItem");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                case 1: {
                    FarmerDetailsFragment farmerDetailsFragment = this.fragment;
                    Resource resource = (Resource) value;
                    Intrinsics.checkNotNullParameter(farmerDetailsFragment, "this$0");
                    // Progress is hidden before any check, so a Resource that is neither Success
                    // nor Error also clears it and then returns with no other UI change.
                    farmerDetailsFragment.hideProgress();
                    if (!(resource instanceof Resource.Success)) {
                        if (resource instanceof Resource.Error) {
                            farmerDetailsFragment.showException(((Resource.Error) resource).exception);
                            return;
                        }
                        return;
                    } else if (((Response) ((Resource.Success) resource).data).isSuccessful()) {
                        BaseResponse baseResponse = (BaseResponse) ((Response) ((Resource.Success) resource).data).body();
                        boolean isOk = false;
                        // A 2xx reply with a null body returns silently, with progress already
                        // hidden.
                        if (baseResponse != null) {
                            if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                                isOk = true;
                            }
                            // An API-level failure shows the body's message with no-op callbacks,
                            // so nothing is removed from the list.
                            if (!isOk) {
                                farmerDetailsFragment.showAlert(baseResponse.getMessage(), null, farmerDetailsFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                farmerDetailsFragment.hideProgress();
                                return;
                            }
                            // The body is read again from the same Response; on the success path
                            // its message becomes the alert text.
                            BaseResponse successResponse = (BaseResponse) ((Response) ((Resource.Success) resource).data).body();
                            if (successResponse != null) {
                                message = successResponse.getMessage();
                            }
                            // On API_SUCCESS, the last callback argument is a
                            // RemoveCropDetailFromListAction for this fragment instead of a no-op.
                            farmerDetailsFragment.showAlert(message, null, farmerDetailsFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, new RemoveCropDetailFromListAction(farmerDetailsFragment));
                            return;
                        }
                        return;
                    } else if (((Response) ((Resource.Success) resource).data).code() == ResponseCodes.BAD_REQUEST) {
                        farmerDetailsFragment.hideProgress();
                        ResponseBody responseBody = ((Response) ((Resource.Success) resource).data).errorBody();
                        if (responseBody != null) {
                            // string() reads and consumes the body and can throw IOException,
                            // which leaves through the surrounding try.
                            String errorJson = responseBody.string();
                            if (errorJson != null) {
                                BaseResponse errorResponse = AppUtilsKt.fromJson(errorJson, BaseResponse.class);
                                if (errorResponse != null) {
                                    message = errorResponse.getMessage();
                                }
                            }
                        }
                        farmerDetailsFragment.showAlert(AppUtilsKt.capitalize(message), null, farmerDetailsFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    } else {
                        // For any other HTTP status, the alert shows the status message, passed
                        // through orDefault with the internal_server_error text as the alternative
                        // and then capitalize.
                        farmerDetailsFragment.hideProgress();
                        String statusMessage = ((Response) ((Resource.Success) resource).data).message();
                        String fallbackMessage = farmerDetailsFragment.getString(R.string.internal_server_error);
                        Intrinsics.checkNotNullExpressionValue(fallbackMessage, "getString(R.string.internal_server_error)");
                        farmerDetailsFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(statusMessage, fallbackMessage)), null, farmerDetailsFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    }
                }
                default: {
                    FarmerDetailsFragment farmerDetailsFragment = this.fragment;
                    Resource resource = (Resource) value;
                    Intrinsics.checkNotNullParameter(farmerDetailsFragment, "this$0");
                    // Same as mode 1: progress is hidden first, and a Resource that is neither
                    // Success nor Error returns with no alert.
                    farmerDetailsFragment.hideProgress();
                    if (!(resource instanceof Resource.Success)) {
                        if (resource instanceof Resource.Error) {
                            farmerDetailsFragment.showException(((Resource.Error) resource).exception);
                            farmerDetailsFragment.hideProgress();
                            return;
                        }
                        return;
                    } else if (((Response) ((Resource.Success) resource).data).isSuccessful()) {
                        // In this mode the successful body is read as a FarmerCropsResponse, not a
                        // BaseResponse.
                        FarmerCropsResponse farmerCropsResponse = (FarmerCropsResponse) ((Response) ((Resource.Success) resource).data).body();
                        if (farmerCropsResponse != null) {
                            Integer code = farmerCropsResponse.getCode();
                            // The code is a nullable Integer here, so a missing code counts as
                            // failure and its message is shown.
                            if (!(code != null && code.intValue() == ResponseCodes.API_SUCCESS)) {
                                farmerDetailsFragment.showAlert(farmerCropsResponse.getMessage(), null, farmerDetailsFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                farmerDetailsFragment.hideProgress();
                                return;
                            }
                            farmerDetailsFragment.hideProgress();
                            ArrayList<PreliminaryFarmerListItem> farmerList = farmerDetailsFragment.getPreliminaryFarmerList();
                            if (farmerList != null) {
                                // The selected position indexes the list directly; a position
                                // outside 0..size-1 makes ArrayList.get throw.
                                selectedFarmer = farmerList.get(farmerDetailsFragment.getSelectedFarmerPosition());
                            }
                            if (selectedFarmer != null) {
                                // The response data replaces the selected farmer's whole crop
                                // list; the list is not appended to.
                                selectedFarmer.setCropDetailList(farmerCropsResponse.getData());
                            }
                            // The row is refreshed before the alert so the new crop details show
                            // behind the dialog; the same position is read again here.
                            farmerDetailsFragment.getFarmerDetailsAdapter().notifyItemChanged(farmerDetailsFragment.getSelectedFarmerPosition());
                            farmerDetailsFragment.showAlert(farmerCropsResponse.getMessage(), null, farmerDetailsFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                        return;
                    } else if (((Response) ((Resource.Success) resource).data).code() == ResponseCodes.BAD_REQUEST) {
                        farmerDetailsFragment.hideProgress();
                        ResponseBody responseBody = ((Response) ((Resource.Success) resource).data).errorBody();
                        if (responseBody != null) {
                            String errorJson = responseBody.string();
                            if (errorJson != null) {
                                BaseResponse errorResponse = AppUtilsKt.fromJson(errorJson, BaseResponse.class);
                                if (errorResponse != null) {
                                    message = errorResponse.getMessage();
                                }
                            }
                        }
                        farmerDetailsFragment.showAlert(AppUtilsKt.capitalize(message), null, farmerDetailsFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    } else {
                        // Other HTTP statuses show the status message or the internal_server_error
                        // text, as in mode 1.
                        farmerDetailsFragment.hideProgress();
                        String statusMessage = ((Response) ((Resource.Success) resource).data).message();
                        String fallbackMessage = farmerDetailsFragment.getString(R.string.internal_server_error);
                        Intrinsics.checkNotNullExpressionValue(fallbackMessage, "getString(R.string.internal_server_error)");
                        farmerDetailsFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(statusMessage, fallbackMessage)), null, farmerDetailsFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    }
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions such as the IOException of ResponseBody.string() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
