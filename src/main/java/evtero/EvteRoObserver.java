/*
 * Reacts to results of the four network requests made for a crop analysis screen and applies each
 * to the screen that owns this observer. A code passed at construction picks the request: image
 * delete, crop list, saved group analysis, or any other code for submit. Every branch unwraps a
 * Resource, then a Retrofit Response, and splits three ways: a successful HTTP call with a body
 * status code, HTTP bad request with a JSON error body, and any other HTTP failure. The crop list
 * branch fills the spinner items and then asks the view model for the saved analysis. The saved
 * analysis branch relies on those spinner items to find and lock the saved crop.
 */
package evtero;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import lansavel.polambadi.PolambadiApp;
import lansavel.polambadi.data.Items;
import lansavel.polambadi.data.response.AgroData;
import lansavel.polambadi.data.response.AnalysisDetailsItem;
import lansavel.polambadi.data.response.ArgoDetailsResponse;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.Crop;
import lansavel.polambadi.data.response.CropsItem;
import lansavel.polambadi.data.response.CropsResponse;
import lansavel.polambadi.data.response.GroupAnalysisResponseItem;
import lansavel.polambadi.data.response.GroupListItem;
import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment;

import app.clicks.SpinnerAdapter;
import app.binding.PhotoLayoutBinding;
import network.Resource;
import coroutines.CoroutineLauncher;
import app.ui.AppUtilsKt;

import com.ns.rbkassetmanagement.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Used as an androidx lifecycle Observer, so onChanged receives whatever value the observed data
 * emits; each instance handles one request, chosen by kind.
 */
public final class EvteRoObserver implements Observer {
    // Selects which of the fragment's requests this observer handles.
    public final int kind;
    /**
     * The screen whose fields (image list, crop lists, binding, selected indexes, analysis lists)
     * this observer reads and overwrites directly, with no copy in between.
     */
    public final AgroEcoSystemAnalysisFragment fragment;

    /**
     * The same fragment may be paired with several kinds, one observer per request.
     */
    public EvteRoObserver(AgroEcoSystemAnalysisFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Each emitted value is cast to Resource without a check, so any other type throws
     * ClassCastException; Resource values other than Success and Error fall through every branch
     * and change nothing.
     */
    @Override
    public final void onChanged(Object obj) {
        // Reading an error body can throw IOException; that checked exception is caught once here
        // for all four branches.
        try {
            // Only 0, 1 and 2 have their own cases; every other value, negative ones included,
            // goes to default and is treated as the submit result.
            switch (this.kind) {
                case 0: {
                    // An image was deleted.
                    AgroEcoSystemAnalysisFragment agroEcoSystemAnalysisFragment = this.fragment;
                    // The Success payload is cast to a raw Retrofit Response, so the body type is
                    // trusted to match this branch.
                    Resource resource = (Resource) obj;
                    // Progress is hidden at the start, so an Error or other resource still ends
                    // with the spinner gone; the later hideProgress calls repeat it harmlessly.
                    agroEcoSystemAnalysisFragment.hideProgress();
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        Response response = (Response) success.response;
                        // isSuccessful covers HTTP 2xx; a 2xx with a null body shows nothing at
                        // all.
                        if (response.isSuccessful()) {
                            BaseResponse baseResponse = (BaseResponse) response.body();
                            if (baseResponse != null) {
                                // The server's own status code decides between the success alert
                                // and the error alert, even when HTTP itself succeeded.
                                if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                                    agroEcoSystemAnalysisFragment.hideProgress();
                                    agroEcoSystemAnalysisFragment.showSimpleAlert(baseResponse.getMessage(), agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                                    // Removes the image at selectedImageIndex; with three images
                                    // and index 1 the middle image goes and two remain. The
                                    // emptiness check guards only an empty list, not an index past
                                    // the end.
                                    if (!agroEcoSystemAnalysisFragment.imageList.isEmpty()) {
                                        agroEcoSystemAnalysisFragment.imageList.remove(agroEcoSystemAnalysisFragment.selectedImageIndex);
                                    }
                                    // The adapter is handed the same list again so the grid
                                    // redraws without the removed image.
                                    agroEcoSystemAnalysisFragment.imageAdapter.setImages(agroEcoSystemAnalysisFragment.imageList);
                                } else {
                                    agroEcoSystemAnalysisFragment.hideProgress();
                                    agroEcoSystemAnalysisFragment.showAlert(baseResponse.getMessage(), null, agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                }
                            }
                        } else if (response.code() == ResponseCodes.BAD_REQUEST) {
                            // A bad request carries the server's message in the error body, parsed
                            // as the same BaseResponse shape as a normal reply.
                            agroEcoSystemAnalysisFragment.hideProgress();
                            ResponseBody errorBody = response.errorBody();
                            String errorMessage;
                            // A missing body, a null string or JSON that does not parse all leave
                            // the message null, which is then passed to capitalize.
                            if (errorBody == null) {
                                errorMessage = null;
                            } else {
                                // string() reads the whole error body and may throw IOException,
                                // which the outer catch rethrows.
                                String string = errorBody.string();
                                if (string == null) {
                                    errorMessage = null;
                                } else {
                                    BaseResponse errorResponse = (BaseResponse) AppUtilsKt.fromJson(string, BaseResponse.class);
                                    if (errorResponse == null) {
                                        errorMessage = null;
                                    } else {
                                        errorMessage = errorResponse.getMessage();
                                    }
                                }
                            }
                            // The message is capitalized before display; how capitalize treats
                            // null is decided by that helper.
                            agroEcoSystemAnalysisFragment.showAlert(AppUtilsKt.capitalize(errorMessage), null, agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        } else {
                            agroEcoSystemAnalysisFragment.hideProgress();
                            // Any other HTTP failure uses the HTTP reason phrase, or the internal
                            // server error text when orDefault finds it unusable.
                            String message = response.message();
                            String defaultMessage = agroEcoSystemAnalysisFragment.getString(R.string.internal_server_error);
                            agroEcoSystemAnalysisFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(message, defaultMessage)), null, agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource instanceof Resource.Error) {
                        // A transport failure goes to the fragment's own exception display before
                        // progress is hidden.
                        agroEcoSystemAnalysisFragment.showException(((Resource.Error) resource).exception);
                        agroEcoSystemAnalysisFragment.hideProgress();
                    }
                    // Returning here ends onChanged, so the catch below only ever sees IOException
                    // from this branch.
                    return;
                }
                case 1: {
                    // The crop list was loaded.
                    AgroEcoSystemAnalysisFragment agroEcoSystemAnalysisFragment = this.fragment;
                    Resource resource = (Resource) obj;
                    // Unlike case 0, progress is not hidden on entry; on success it stays visible
                    // until the saved analysis request below finishes.
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        Response response = (Response) success.response;
                        if (response.isSuccessful()) {
                            CropsResponse cropsResponse = (CropsResponse) response.body();
                            if (cropsResponse != null) {
                                Integer code = cropsResponse.getCode();
                                // A missing status code counts as failure, as does any value other
                                // than API_SUCCESS.
                                if (code == null || code.intValue() != ResponseCodes.API_SUCCESS) {
                                    agroEcoSystemAnalysisFragment.hideProgress();
                                    agroEcoSystemAnalysisFragment.showAlert(cropsResponse.getMessage(), null, agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                } else {
                                    // A null crop list becomes empty so the spinner still gets its
                                    // placeholder entry.
                                    ArrayList<CropsItem> cropsList = cropsResponse.getCropsList();
                                    if (cropsList == null) {
                                        cropsList = new ArrayList<>();
                                    }
                                    // The raw crop records are kept on the fragment as well as the
                                    // spinner entries built from them.
                                    agroEcoSystemAnalysisFragment.crops = cropsList;
                                    ArrayList<Items> cropItems = new ArrayList<>();
                                    // Index 0 is always a placeholder with id 0, so real crops
                                    // start at index 1; the saved-crop lookup in case 2 depends on
                                    // this layout.
                                    Items items = new Items();
                                    items.setId(0);
                                    Context appContext = PolambadiApp.appContext;
                                    // The placeholder label comes from the application context and
                                    // is left null if that context has not been set.
                                    items.setValue(appContext == null ? null : appContext.getString(R.string.select_crop));
                                    cropItems.add(items);
                                    // Each crop becomes one entry with the same id and a
                                    // capitalized name, in server order; for crops with ids 5 and
                                    // 9 the list is placeholder 0, then 5, then 9.
                                    Iterator<CropsItem> it = cropsList.iterator();
                                    while (it.hasNext()) {
                                        CropsItem cropsItem = it.next();
                                        Items cropItem = new Items();
                                        cropItem.setId(cropsItem.getId());
                                        cropItem.setValue(AppUtilsKt.capitalize(cropsItem.getName()));
                                        cropItems.add(cropItem);
                                    }
                                    // groupItems is replaced, not appended to, so a second crop
                                    // response rebuilds the spinner from scratch.
                                    agroEcoSystemAnalysisFragment.groupItems = cropItems;
                                    PhotoLayoutBinding activityAttendanceBinding = agroEcoSystemAnalysisFragment.mBinding;
                                    AppCompatSpinner appCompatSpinner = activityAttendanceBinding.firstSpinner;
                                    Context requireContext = agroEcoSystemAnalysisFragment.requireContext();
                                    ArrayList<Items> groupItems = agroEcoSystemAnalysisFragment.groupItems;
                                    // A new adapter is made on each response, using the fragment's
                                    // context, which must be attached at this point or
                                    // requireContext throws.
                                    appCompatSpinner.setAdapter(new SpinnerAdapter(requireContext, groupItems));
                                    agroEcoSystemAnalysisFragment.mBinding.firstSpinner.setSelection(Integer.MIN_VALUE, false);
                                    // The selection listener is attached only after the adapter
                                    // and the first setSelection call.
                                    agroEcoSystemAnalysisFragment.mBinding.firstSpinner.setOnItemSelectedListener(new CropSpinnerSelectionListener(agroEcoSystemAnalysisFragment));
                                    int selectedCropIndex = agroEcoSystemAnalysisFragment.selectedCropIndex;
                                    // A stored index above 0 is restored, so a crop chosen before
                                    // the list reloaded is shown again; 0, the placeholder, is
                                    // left as is.
                                    if (selectedCropIndex > 0) {
                                        agroEcoSystemAnalysisFragment.mBinding.firstSpinner.setSelection(selectedCropIndex);
                                    }
                                    EvteRoViewModel evteRoViewModel = agroEcoSystemAnalysisFragment.viewModel;
                                    // The saved analysis is requested only after groupItems is
                                    // filled, which case 2 needs to find the saved crop's
                                    // position.
                                    evteRoViewModel.getArgoDetails();
                                }
                            }
                        } else if (response.code() == ResponseCodes.BAD_REQUEST) {
                            // Error body handling repeats case 0, and here it is also where
                            // progress is first hidden for this branch.
                            agroEcoSystemAnalysisFragment.hideProgress();
                            ResponseBody errorBody = response.errorBody();
                            String errorMessage;
                            if (errorBody == null) {
                                errorMessage = null;
                            } else {
                                String string = errorBody.string();
                                if (string == null) {
                                    errorMessage = null;
                                } else {
                                    BaseResponse errorResponse = (BaseResponse) AppUtilsKt.fromJson(string, BaseResponse.class);
                                    if (errorResponse == null) {
                                        errorMessage = null;
                                    } else {
                                        errorMessage = errorResponse.getMessage();
                                    }
                                }
                            }
                            agroEcoSystemAnalysisFragment.showAlert(AppUtilsKt.capitalize(errorMessage), null, agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        } else {
                            // The fallback message path is the same as in case 0.
                            agroEcoSystemAnalysisFragment.hideProgress();
                            String message = response.message();
                            String defaultMessage = agroEcoSystemAnalysisFragment.getString(R.string.internal_server_error);
                            agroEcoSystemAnalysisFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(message, defaultMessage)), null, agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource instanceof Resource.Error) {
                        // On a transport failure the saved analysis is never requested.
                        agroEcoSystemAnalysisFragment.showException(((Resource.Error) resource).exception);
                        agroEcoSystemAnalysisFragment.hideProgress();
                    }
                    return;
                }
                case 2: {
                    // The saved analysis of the groups was loaded.
                    AgroEcoSystemAnalysisFragment agroEcoSystemAnalysisFragment = this.fragment;
                    Resource resource = (Resource) obj;
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        Response response = (Response) success.response;
                        if (response.isSuccessful()) {
                            // The body is read as ArgoDetailsResponse, whose data holds one
                            // analysis entry per group.
                            ArgoDetailsResponse argoDetailsResponse = (ArgoDetailsResponse) response.body();
                            if (argoDetailsResponse != null) {
                                Integer code = argoDetailsResponse.getCode();
                                // As in case 1, a null status code is handled as a failure.
                                if (code == null || code.intValue() != ResponseCodes.API_SUCCESS) {
                                    agroEcoSystemAnalysisFragment.hideProgress();
                                    agroEcoSystemAnalysisFragment.showAlert(argoDetailsResponse.getMessage(), null, agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                } else {
                                    // Progress is hidden here because it has been running since
                                    // the crop list request.
                                    agroEcoSystemAnalysisFragment.hideProgress();
                                    AgroData data = argoDetailsResponse.getData();
                                    if (data != null) {
                                        Collection groupAnalysisResponse = data.getGroupAnalysisResponse();
                                        // A null or empty group list leaves the form and the
                                        // analysis lists as they were.
                                        if (!(groupAnalysisResponse == null || groupAnalysisResponse.isEmpty())) {
                                            // The loop does not stop at the first match; if
                                            // several entries share the group id, each one is
                                            // applied in turn and the last wins.
                                            for (GroupAnalysisResponseItem groupAnalysisResponseItem : data.getGroupAnalysisResponse()) {
                                                GroupListItem group = groupAnalysisResponseItem.getGroup();
                                                // An entry counts only if its group exists, its id
                                                // is non-null and equals the fragment's groupId.
                                                boolean isSelectedGroup = false;
                                                if (group != null) {
                                                    Integer id = group.getId();
                                                    int groupId = agroEcoSystemAnalysisFragment.groupId;
                                                    if (id != null && id.intValue() == groupId) {
                                                        isSelectedGroup = true;
                                                    }
                                                }
                                                if (isSelectedGroup) {
                                                    // The matched entry is stored on the fragment for
                                                    // later use by the screen.
                                                    agroEcoSystemAnalysisFragment.groupAnalysisResponse = groupAnalysisResponseItem;
                                                    String decisionTaken = groupAnalysisResponseItem.getDecisionTaken();
                                                    // A null decision leaves the text field unchanged
                                                    // rather than clearing it.
                                                    if (decisionTaken != null) {
                                                        agroEcoSystemAnalysisFragment.mBinding.etDecisionTaken.setText(decisionTaken);
                                                    }
                                                    Crop crop = groupAnalysisResponseItem.getCrop();
                                                    if (crop != null) {
                                                        // Select and lock the crop that was saved for this group.
                                                        Iterator<Items> it = agroEcoSystemAnalysisFragment.groupItems.iterator();
                                                        // index tracks the spinner position, matching
                                                        // groupItems one to one because the adapter was
                                                        // built from that list.
                                                        int index = 0;
                                                        while (it.hasNext()) {
                                                            Items groupItem = it.next();
                                                            Integer cropId = crop.getId();
                                                            // A crop with no id counts as 0, which equals the
                                                            // placeholder's id, so the placeholder at index 0
                                                            // would then be selected and the spinner disabled.
                                                            int savedCropId = cropId == null ? 0 : cropId.intValue();
                                                            Integer itemId = groupItem.getId();
                                                            // With items placeholder 0, 5 and 9 and a saved crop
                                                            // id of 9, the match is at index 2, so position 2 is
                                                            // selected and the spinner disabled.
                                                            if (itemId != null && savedCropId == itemId.intValue()) {
                                                                agroEcoSystemAnalysisFragment.mBinding.firstSpinner.setSelection(index);
                                                                agroEcoSystemAnalysisFragment.mBinding.firstSpinner.setEnabled(false);
                                                            }
                                                            // The scan goes on after a match, so a later item
                                                            // with the same id would move the selection there.
                                                            index++;
                                                        }
                                                    }
                                                    agroEcoSystemAnalysisFragment.hideProgress();
                                                    // All five lists are emptied before refilling, so
                                                    // the lists hold only this entry's details and no
                                                    // earlier ones.
                                                    agroEcoSystemAnalysisFragment.insectPestList.clear();
                                                    agroEcoSystemAnalysisFragment.defenderList.clear();
                                                    agroEcoSystemAnalysisFragment.diseaseList.clear();
                                                    agroEcoSystemAnalysisFragment.cropDamageDiseaseList.clear();
                                                    agroEcoSystemAnalysisFragment.cropDamageInsectList.clear();
                                                    Iterable<AnalysisDetailsItem> analysisDetails = groupAnalysisResponseItem.getAnalysisDetails();
                                                    if (analysisDetails != null) {
                                                        for (AnalysisDetailsItem next : analysisDetails) {
                                                            // Null details and details without a type are
                                                            // skipped.
                                                            String type = next == null ? null : next.getType();
                                                            if (type != null) {
                                                                // The type string must match one of five exact
                                                                // uppercase values; a switch on String compares with
                                                                // equals, so case matters.
                                                                switch (type) {
                                                                    case "DISEASE":
                                                                        agroEcoSystemAnalysisFragment.diseaseList.add(next);
                                                                        break;
                                                                    case "CROP_DAMAGE_DUE_TO_DISEASE":
                                                                        agroEcoSystemAnalysisFragment.cropDamageDiseaseList.add(next);
                                                                        break;
                                                                    case "DEFENDER":
                                                                        agroEcoSystemAnalysisFragment.defenderList.add(next);
                                                                        break;
                                                                    case "INSECT_PEST":
                                                                        agroEcoSystemAnalysisFragment.insectPestList.add(next);
                                                                        break;
                                                                    case "CROP_DAMAGE_DUE_TO_INSECT":
                                                                        agroEcoSystemAnalysisFragment.cropDamageInsectList.add(next);
                                                                        break;
                                                                    // Unknown types are dropped and appear in none of
                                                                    // the lists.
                                                                    default:
                                                                        break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Every kept detail takes the fragment's isEnabled
                                                    // flag, so all rows are editable or read-only
                                                    // together.
                                                    ArrayList<AnalysisDetailsItem> insectPestList = agroEcoSystemAnalysisFragment.insectPestList;
                                                    if (insectPestList != null) {
                                                        for (AnalysisDetailsItem detailsItem : insectPestList) {
                                                            detailsItem.setEditable(agroEcoSystemAnalysisFragment.isEnabled);
                                                        }
                                                    }
                                                    ArrayList<AnalysisDetailsItem> diseaseList = agroEcoSystemAnalysisFragment.diseaseList;
                                                    if (diseaseList != null) {
                                                        for (AnalysisDetailsItem detailsItem : diseaseList) {
                                                            detailsItem.setEditable(agroEcoSystemAnalysisFragment.isEnabled);
                                                        }
                                                    }
                                                    ArrayList<AnalysisDetailsItem> defenderList = agroEcoSystemAnalysisFragment.defenderList;
                                                    if (defenderList != null) {
                                                        for (AnalysisDetailsItem detailsItem : defenderList) {
                                                            detailsItem.setEditable(agroEcoSystemAnalysisFragment.isEnabled);
                                                        }
                                                    }
                                                    ArrayList<AnalysisDetailsItem> cropDamageDiseaseList = agroEcoSystemAnalysisFragment.cropDamageDiseaseList;
                                                    if (cropDamageDiseaseList != null) {
                                                        for (AnalysisDetailsItem detailsItem : cropDamageDiseaseList) {
                                                            detailsItem.setEditable(agroEcoSystemAnalysisFragment.isEnabled);
                                                        }
                                                    }
                                                    ArrayList<AnalysisDetailsItem> cropDamageInsectList = agroEcoSystemAnalysisFragment.cropDamageInsectList;
                                                    if (cropDamageInsectList != null) {
                                                        for (AnalysisDetailsItem detailsItem : cropDamageInsectList) {
                                                            detailsItem.setEditable(agroEcoSystemAnalysisFragment.isEnabled);
                                                        }
                                                    }
                                                    // The adapters are refreshed once, after all five
                                                    // lists are filled and marked.
                                                    agroEcoSystemAnalysisFragment.refreshAdapters();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (response.code() == ResponseCodes.BAD_REQUEST) {
                            // Failure handling from here to the end of this case matches case 0.
                            agroEcoSystemAnalysisFragment.hideProgress();
                            ResponseBody errorBody = response.errorBody();
                            String errorMessage;
                            if (errorBody == null) {
                                errorMessage = null;
                            } else {
                                String string = errorBody.string();
                                if (string == null) {
                                    errorMessage = null;
                                } else {
                                    BaseResponse errorResponse = (BaseResponse) AppUtilsKt.fromJson(string, BaseResponse.class);
                                    if (errorResponse == null) {
                                        errorMessage = null;
                                    } else {
                                        errorMessage = errorResponse.getMessage();
                                    }
                                }
                            }
                            agroEcoSystemAnalysisFragment.showAlert(AppUtilsKt.capitalize(errorMessage), null, agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        } else {
                            // Progress is hidden on every failure path, since it was left showing
                            // by case 1.
                            agroEcoSystemAnalysisFragment.hideProgress();
                            String message = response.message();
                            String defaultMessage = agroEcoSystemAnalysisFragment.getString(R.string.internal_server_error);
                            agroEcoSystemAnalysisFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(message, defaultMessage)), null, agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource instanceof Resource.Error) {
                        // A transport failure leaves the earlier form contents in place.
                        agroEcoSystemAnalysisFragment.showException(((Resource.Error) resource).exception);
                        agroEcoSystemAnalysisFragment.hideProgress();
                    }
                    return;
                }
                default: {
                    // The analysis was submitted.
                    AgroEcoSystemAnalysisFragment agroEcoSystemAnalysisFragment = this.fragment;
                    Resource resource = (Resource) obj;
                    // Only this branch and case 0 compare the body code with == on getCode();
                    // cases 1 and 2 check for a null code first.
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        Response response = (Response) success.response;
                        if (response.isSuccessful()) {
                            BaseResponse baseResponse = (BaseResponse) response.body();
                            if (baseResponse != null) {
                                if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                                    agroEcoSystemAnalysisFragment.hideProgress();
                                    // On success the alert's OK action is a PopBackStackAction
                                    // built with this fragment.
                                    agroEcoSystemAnalysisFragment.showSimpleAlert(baseResponse.getMessage(), agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new PopBackStackAction(agroEcoSystemAnalysisFragment));
                                } else {
                                    agroEcoSystemAnalysisFragment.hideProgress();
                                    // A rejected submit keeps the user on the screen with the
                                    // server's message.
                                    agroEcoSystemAnalysisFragment.showAlert(baseResponse.getMessage(), null, agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                }
                            }
                        } else if (response.code() == ResponseCodes.BAD_REQUEST) {
                            // Error body parsing is the same as in the other three cases.
                            agroEcoSystemAnalysisFragment.hideProgress();
                            ResponseBody errorBody = response.errorBody();
                            String errorMessage;
                            if (errorBody == null) {
                                errorMessage = null;
                            } else {
                                String string = errorBody.string();
                                if (string == null) {
                                    errorMessage = null;
                                } else {
                                    BaseResponse errorResponse = (BaseResponse) AppUtilsKt.fromJson(string, BaseResponse.class);
                                    if (errorResponse == null) {
                                        errorMessage = null;
                                    } else {
                                        errorMessage = errorResponse.getMessage();
                                    }
                                }
                            }
                            agroEcoSystemAnalysisFragment.showAlert(AppUtilsKt.capitalize(errorMessage), null, agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        } else {
                            // The fallback text is used when the HTTP reason phrase is not usable.
                            agroEcoSystemAnalysisFragment.hideProgress();
                            String message = response.message();
                            String defaultMessage = agroEcoSystemAnalysisFragment.getString(R.string.internal_server_error);
                            agroEcoSystemAnalysisFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(message, defaultMessage)), null, agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource instanceof Resource.Error) {
                        // Progress is hidden after the exception is shown, as in the other cases.
                        agroEcoSystemAnalysisFragment.showException(((Resource.Error) resource).exception);
                        agroEcoSystemAnalysisFragment.hideProgress();
                    }
                    return;
                }
            }
        } catch (IOException e) {
            // The IOException is thrown again as is, neither wrapped nor swallowed; putting throw
            // before the call lets the compiler treat this line as the end of the method.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original exception object propagates; T
        // is inferred as RuntimeException at the call site, so callers need no throws clause.
        throw (T) thrown;
    }
}
