/*
 * Handles two kinds of emissions for the farmer-details screen, with the constructor's mode
 * picking one. Mode 0 takes a Boolean. When it is true and the preliminary list holds exactly six
 * farmers, it scans them for a farmer whose first crop entry lacks an id, then either alerts with
 * that farmer's name or navigates onward with argument 3. In every other mode-0 case it shows the
 * group validation error. Any other mode takes a network Resource wrapping a Retrofit Response of
 * BaseResponse, hides progress, and maps success, API-level failure, BAD_REQUEST and other HTTP
 * codes to alerts, passing a RemoveFarmerFromListAction on success.
 */
package app.callbacks;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.CropDetailListItem;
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

public final class FarmerValidationObserver implements Observer {
    /**
     * 0 selects the Boolean validation branch; any other value selects the BaseResponse result
     * branch.
     */
    public final int mode;
    public final FarmerDetailsFragment fragment;

    public FarmerValidationObserver(FarmerDetailsFragment farmerDetailsFragment, int mode) {
        this.mode = mode;
        this.fragment = farmerDetailsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        try {
            // Starts null and is filled only by the response branches; a failed read leaves the
            // alert text null.
            String message = null;
            switch (this.mode) {
                case 0: {
                    FarmerDetailsFragment farmerDetailsFragment = this.fragment;
                    Boolean ready = (Boolean) value;
                    Intrinsics.checkNotNullParameter(farmerDetailsFragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(ready, "it");
                    if (ready.booleanValue()) {
                        ArrayList<PreliminaryFarmerListItem> farmerList = farmerDetailsFragment.getPreliminaryFarmerList();
                        // Only a list of exactly six passes. Five or seven farmers, a null list,
                        // or a false signal all fall through to the group validation alert at the
                        // end.
                        if ((farmerList != null ? farmerList.size() : 0) == 6) {
                            ArrayList<PreliminaryFarmerListItem> countedList = farmerDetailsFragment.getPreliminaryFarmerList();
                            // With six farmers this gives lastIndex 5, so the loop below visits
                            // indexes 0 through 5.
                            Integer lastIndexOrNull = countedList != null ? Integer.valueOf(countedList.size() - 1) : null;
                            Intrinsics.checkNotNull(lastIndexOrNull);
                            int lastIndex = lastIndexOrNull.intValue();
                            String farmerName = "";
                            boolean found = false;
                            if (lastIndex >= 0) {
                                int index = 0;
                                while (true) {
                                    ArrayList<PreliminaryFarmerListItem> cropFarmerList = farmerDetailsFragment.getPreliminaryFarmerList();
                                    PreliminaryFarmerListItem cropFarmer;
                                    ArrayList<CropDetailListItem> cropDetailList;
                                    // Farmers with a null or empty crop list are skipped, not
                                    // reported, so a farmer with no crops never blocks navigation.
                                    if ((cropFarmerList == null || (cropFarmer = cropFarmerList.get(index)) == null || (cropDetailList = cropFarmer.getCropDetailList()) == null) ? false : cropDetailList.size() > 0) {
                                        ArrayList<PreliminaryFarmerListItem> entryFarmerList = farmerDetailsFragment.getPreliminaryFarmerList();
                                        PreliminaryFarmerListItem entryFarmer;
                                        ArrayList<CropDetailListItem> entryCropDetailList;
                                        CropDetailListItem cropDetailListItem;
                                        // a farmer whose crop entry has no id yet stops the navigation
                                        if ((entryFarmerList == null || (entryFarmer = entryFarmerList.get(index)) == null || (entryCropDetailList = entryFarmer.getCropDetailList()) == null || (cropDetailListItem = kotlin.collections.CollectionsKt.firstOrNull(entryCropDetailList)) == null) ? true : cropDetailListItem.getId() == null) {
                                            ArrayList<PreliminaryFarmerListItem> nameFarmerList = farmerDetailsFragment.getPreliminaryFarmerList();
                                            PreliminaryFarmerListItem namedFarmer;
                                            // orEmpty turns a null name into a non-null string
                                            // before it is put into the message.
                                            farmerName = AppUtilsKt.orEmpty((nameFarmerList == null || (namedFarmer = nameFarmerList.get(index)) == null) ? null : namedFarmer.getName());
                                            found = true;
                                            break;
                                        }
                                    }
                                    // The loop stops after the last index, or earlier via the
                                    // break on the first farmer found, so only the first such
                                    // farmer is named.
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                            // Example: crop lists [] , [{id 4}], [{id null}] for farmers 0 to 2
                            // stop at index 2, and that farmer's name goes into
                            // crop_validation_error_msg.
                            if (found) {
                                farmerDetailsFragment.showAlert(farmerDetailsFragment.getString(R.string.crop_validation_error_msg, AppUtilsKt.capitalize(farmerName)), null, farmerDetailsFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                return;
                            } else {
                                // Reached only when all six farmers pass the check; the action's
                                // single argument is 3.
                                FragmentKt.findNavController(farmerDetailsFragment).navigate(new ActionFramerDetailsFragmentToPreliminaryGroupsFragment(3));
                                return;
                            }
                        }
                    }
                    // Reached when the signal is false or the farmer count is not six.
                    farmerDetailsFragment.showAlert(farmerDetailsFragment.getString(R.string.group_validation_error_msg), null, farmerDetailsFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                    return;
                }
                default: {
                    FarmerDetailsFragment farmerDetailsFragment = this.fragment;
                    Resource resource = (Resource) value;
                    Intrinsics.checkNotNullParameter(farmerDetailsFragment, "this$0");
                    // Progress is hidden before any check, so a Resource that is neither Success
                    // nor Error still clears it and then returns silently.
                    farmerDetailsFragment.hideProgress();
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        if (((Response) success.data).isSuccessful()) {
                            BaseResponse baseResponse = (BaseResponse) ((Response) success.data).body();
                            // A 2xx reply with a null body returns without an alert.
                            if (baseResponse != null) {
                                if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                                    farmerDetailsFragment.hideProgress();
                                    BaseResponse successResponse = (BaseResponse) ((Response) success.data).body();
                                    if (successResponse != null) {
                                        message = successResponse.getMessage();
                                    }
                                    // On API_SUCCESS, the last callback argument is a
                                    // RemoveFarmerFromListAction for this fragment; the other
                                    // callback is a no-op.
                                    farmerDetailsFragment.showAlert(message, null, farmerDetailsFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, new RemoveFarmerFromListAction(farmerDetailsFragment));
                                    return;
                                }
                                // An API-level failure shows the server's message with no-op
                                // callbacks, so the farmer stays in the list.
                                farmerDetailsFragment.showAlert(baseResponse.getMessage(), null, farmerDetailsFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                farmerDetailsFragment.hideProgress();
                                return;
                            }
                            return;
                        } else if (((Response) success.data).code() == ResponseCodes.BAD_REQUEST) {
                            farmerDetailsFragment.hideProgress();
                            ResponseBody responseBody = ((Response) success.data).errorBody();
                            if (responseBody != null) {
                                // string() consumes the body and can throw IOException, which is
                                // rethrown through the surrounding try.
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
                            // Other HTTP statuses show the status message, passed through
                            // orDefault with internal_server_error as the alternative and then
                            // capitalized.
                            farmerDetailsFragment.hideProgress();
                            String statusMessage = ((Response) success.data).message();
                            String fallbackMessage = farmerDetailsFragment.getString(R.string.internal_server_error);
                            Intrinsics.checkNotNullExpressionValue(fallbackMessage, "getString(R.string.internal_server_error)");
                            farmerDetailsFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(statusMessage, fallbackMessage)), null, farmerDetailsFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else if (resource instanceof Resource.Error) {
                        // Error resources go to the fragment's exception display; no alert is
                        // built here.
                        farmerDetailsFragment.showException(((Resource.Error) resource).exception);
                        return;
                    } else {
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
