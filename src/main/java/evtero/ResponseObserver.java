/*
 * Handles network results posted to an androidx Observer for an agro-ecosystem analysis fragment,
 * with caseIndex choosing how each result is read. Every call unpacks a Resource: Success wraps a
 * Retrofit Response whose body code is compared with the API success code, Error passes its
 * exception to the fragment, and any other value is ignored. Case 0 puts the uploaded image URL
 * into the fragment's image list, case 1 fills the stage spinner from crop info, and the default
 * case shows the returned message with RemoveSelectedItemAction attached. All state lives on the
 * fragment, whose fields this observer reads and overwrites directly.
 */
package evtero;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.content.Context;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.Items;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.Crop;
import lansavel.polambadi.data.response.CropInfo;
import lansavel.polambadi.data.response.CropInfoItem;
import lansavel.polambadi.data.response.CropInfoResponse;
import lansavel.polambadi.data.response.GroupAnalysisResponseItem;
import lansavel.polambadi.data.response.ImageUploadResponse;
import lansavel.polambadi.data.response.Images;
import lansavel.polambadi.ui.week3.activity1.AgroEcoSystemAnalysisFragment;

import com.ns.rbkassetmanagement.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.binding.PhotoLayoutBinding;
import app.clicks.SpinnerAdapter;
import app.ui.AppUtilsKt;
import dialogs.BaseFragment;
import network.Resource;
import okhttp3.ResponseBody;
import retrofit2.Response;
import app.attendance.observers.ListUtils;

public final class ResponseObserver implements Observer {
    // 0: image upload response, 1: crop stage info response, otherwise: base response
    public final int caseIndex;
    /**
     * Held for the observer's whole life; every branch reads and writes this fragment's fields,
     * binding and dialogs directly.
     */
    public final AgroEcoSystemAnalysisFragment fragment;

    /**
     * obj is cast to Resource unchecked, so posting another type throws ClassCastException, which
     * the catch rethrows unchanged; a null value casts fine but matches neither Success nor Error
     * and is ignored.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object orNull;
        String imageUrl;
        // Stays null when a 400 error body is missing or cannot be parsed, and is then passed to
        // capitalize as null.
        String str = null;
        // Wraps all branches so checked exceptions, such as the IOException that
        // ResponseBody.string() can throw, can leave onChanged, which declares none.
        try {
            switch (this.caseIndex) {
                case 0:
                    AgroEcoSystemAnalysisFragment agroEcoSystemAnalysisFragment = this.fragment;
                    Resource resource = (Resource) obj;
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        // Only 2xx responses are read in case 0; any other status reaches the bare
                        // return below with no alert and no hideProgress call.
                        if (((Response) success.response).isSuccessful()) {
                            // The cast throws ClassCastException if the body is another type; a
                            // null body returns at once without hiding progress.
                            ImageUploadResponse imageUploadResponse = (ImageUploadResponse) ((Response) success.response).body();
                            if (imageUploadResponse == null) {
                                return;
                            }
                            Integer code = imageUploadResponse.getCode();
                            // The server's code inside the body decides success; a null code
                            // counts as failure and goes to the alert further down.
                            if (code != null && code.intValue() == ResponseCodes.API_SUCCESS) {
                                agroEcoSystemAnalysisFragment.hideProgress();
                                // The callback just returns Unit, so dismissing this alert has no
                                // further effect.
                                agroEcoSystemAnalysisFragment.showSimpleAlert(imageUploadResponse.getMessage(), agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                                Collection data2 = imageUploadResponse.getData();
                                if (!(data2 == null || data2.isEmpty())) {
                                    List<Images> data3 = imageUploadResponse.getData();
                                    // Only the first image of the response is used; the chain
                                    // stops, leaving imageList unchanged, if the list is null,
                                    // ListUtils.first yields null or that image's URL is null.
                                    if (!(data3 == null || (orNull = ListUtils.first(data3)) == null || (imageUrl = ((Images) orNull).getImageUrl()) == null)) {
                                        // Replaces the last entry instead of appending: with
                                        // imageList [a, b] and new URL c the list becomes [a, c],
                                        // while an empty list simply gains c.
                                        if (agroEcoSystemAnalysisFragment.imageList.size() > 0) {
                                            agroEcoSystemAnalysisFragment.imageList.remove(agroEcoSystemAnalysisFragment.imageList.size() - 1);
                                        }
                                        agroEcoSystemAnalysisFragment.imageList.add(imageUrl);
                                    }
                                }
                                // The adapter is given the same list object even when no URL was
                                // added, so it shows whatever imageList now holds.
                                agroEcoSystemAnalysisFragment.imageAdapter.setImages(agroEcoSystemAnalysisFragment.imageList);
                                return;
                            }
                            // Body code other than success: the server's message is shown with an
                            // OK label, and both callbacks passed are no-ops.
                            agroEcoSystemAnalysisFragment.hideProgress();
                            agroEcoSystemAnalysisFragment.showAlert(imageUploadResponse.getMessage(), null, agroEcoSystemAnalysisFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                        return;
                    } else if (!(resource instanceof Resource.Error)) {
                        return;
                    } else {
                        // The exception is shown before progress is hidden; Resource values other
                        // than Success and Error returned above with no UI change.
                        agroEcoSystemAnalysisFragment.showException(((Resource.Error) resource).exception);
                        agroEcoSystemAnalysisFragment.hideProgress();
                        return;
                    }
                case 1:
                    AgroEcoSystemAnalysisFragment agroEcoSystemAnalysisFragment2 = this.fragment;
                    Resource resource2 = (Resource) obj;
                    if (resource2 instanceof Resource.Success) {
                        Resource.Success success2 = (Resource.Success) resource2;
                        // Only 2xx statuses parse the body; 400 and other statuses are handled in
                        // the else branches further down.
                        if (((Response) success2.response).isSuccessful()) {
                            CropInfoResponse cropInfoResponse = (CropInfoResponse) ((Response) success2.response).body();
                            if (cropInfoResponse == null) {
                                return;
                            }
                            Integer code2 = cropInfoResponse.getCode();
                            // A null code counts as failure, as in case 0; on success progress is
                            // hidden before data is checked.
                            if (code2 != null && code2.intValue() == ResponseCodes.API_SUCCESS) {
                                agroEcoSystemAnalysisFragment2.hideProgress();
                                CropInfo data4 = cropInfoResponse.getData();
                                // A successful code with null data returns with progress hidden
                                // but the spinner and cropItems untouched.
                                if (data4 != null) {
                                    // Stored on the fragment so the full crop info stays available
                                    // after this callback.
                                    agroEcoSystemAnalysisFragment2.cropInfo = data4;
                                    Iterable<CropInfoItem> stageList = data4.getStageList();
                                    String string = agroEcoSystemAnalysisFragment2.getString(R.string.label_select_stage);
                                    ArrayList<Items> arrayList2 = new ArrayList<>();
                                    // Position 0 is always this placeholder with id 0 and the
                                    // localized select-stage label, so real stages start at
                                    // position 1.
                                    Items defaultItem = new Items();
                                    defaultItem.setId(0);
                                    defaultItem.setValue(string);
                                    arrayList2.add(defaultItem);
                                    // A null stage list leaves only the placeholder, so the
                                    // spinner then offers a single entry.
                                    if (stageList != null) {
                                        for (CropInfoItem cropInfoItem : stageList) {
                                            Items items = new Items();
                                            items.setId(cropInfoItem.getId());
                                            String name = cropInfoItem.getName();
                                            items.setValue(AppUtilsKt.capitalize(name));
                                            // Copies the server's current-stage flag onto the
                                            // item; the spinner's actual selection is set
                                            // separately below.
                                            items.setSelected(cropInfoItem.isCurrentValue());
                                            arrayList2.add(items);
                                        }
                                    }
                                    // cropItems is replaced, not merged, so any earlier list on
                                    // the fragment is dropped.
                                    agroEcoSystemAnalysisFragment2.cropItems = arrayList2;
                                    PhotoLayoutBinding activityAttendanceBinding = agroEcoSystemAnalysisFragment2.mBinding;
                                    AppCompatSpinner appCompatSpinner = activityAttendanceBinding.thirdSpinner;
                                    Context requireContext = agroEcoSystemAnalysisFragment2.requireContext();
                                    appCompatSpinner.setAdapter(new SpinnerAdapter(requireContext, agroEcoSystemAnalysisFragment2.cropItems));
                                    PhotoLayoutBinding activityAttendanceBinding2 = agroEcoSystemAnalysisFragment2.mBinding;
                                    activityAttendanceBinding2.thirdSpinner.setSelection(Integer.MIN_VALUE, false);
                                    PhotoLayoutBinding activityAttendanceBinding3 = agroEcoSystemAnalysisFragment2.mBinding;
                                    activityAttendanceBinding3.thirdSpinner.setOnItemSelectedListener(new AgroEcoSystemAnalysisItemSelectedListener(agroEcoSystemAnalysisFragment2));
                                    // A stored position above 0 is restored; 0 or less skips the
                                    // call and keeps the spinner's current selection.
                                    int i4 = agroEcoSystemAnalysisFragment2.selectedDefenderPosition;
                                    if (i4 > 0) {
                                        PhotoLayoutBinding activityAttendanceBinding4 = agroEcoSystemAnalysisFragment2.mBinding;
                                        activityAttendanceBinding4.thirdSpinner.setSelection(i4);
                                    }
                                    GroupAnalysisResponseItem groupAnalysisResponseItem = agroEcoSystemAnalysisFragment2.groupAnalysisResponse;
                                    Crop stageCrop;
                                    // When the fragment already holds an analysis with a stage
                                    // crop, that stage is selected below, overriding the position
                                    // restored above.
                                    if (!(groupAnalysisResponseItem == null || (stageCrop = groupAnalysisResponseItem.getStageCrop()) == null)) {
                                        if (agroEcoSystemAnalysisFragment2.cropItems.isEmpty()) {
                                            ArrayList<Crop> arrayList3 = new ArrayList<>();
                                            arrayList3.add(stageCrop);
                                            ArrayList<Items> arrayList4 = new ArrayList<>();
                                            Items items2 = new Items();
                                            items2.setId(0);
                                            items2.setValue("Select Stage");
                                            arrayList4.add(items2);
                                            for (Crop crop : arrayList3) {
                                                Items items3 = new Items();
                                                items3.setId(crop.getId());
                                                String name2 = crop.getName();
                                                items3.setValue(AppUtilsKt.capitalize(name2));
                                                arrayList4.add(items3);
                                            }
                                            agroEcoSystemAnalysisFragment2.cropItems = arrayList4;
                                            PhotoLayoutBinding activityAttendanceBinding5 = agroEcoSystemAnalysisFragment2.mBinding;
                                            AppCompatSpinner appCompatSpinner2 = activityAttendanceBinding5.thirdSpinner;
                                            Context requireContext2 = agroEcoSystemAnalysisFragment2.requireContext();
                                            appCompatSpinner2.setAdapter(new SpinnerAdapter(requireContext2, agroEcoSystemAnalysisFragment2.cropItems));
                                        }
                                        // Checks every item and selects each whose id equals the
                                        // stage crop's id, a null crop id counting as 0, so with
                                        // duplicates the last match wins; items with a null id
                                        // never match. For ids [0, 4, 7] and crop id 7, position 2
                                        // is selected, while a crop with a null id matches the
                                        // placeholder and selects position 0.
                                        Iterator<Items> it = agroEcoSystemAnalysisFragment2.cropItems.iterator();
                                        int i5 = 0;
                                        while (it.hasNext()) {
                                            Object next = it.next();
                                            // i5 is the current item's position and i6 the next
                                            // one, assigned after the comparison.
                                            int i6 = i5 + 1;
                                            Items items4 = (Items) next;
                                            Integer id = stageCrop.getId();
                                            int intValue = id == null ? 0 : id.intValue();
                                            Integer id2 = items4.getId();
                                            if (id2 != null && intValue == id2.intValue()) {
                                                PhotoLayoutBinding activityAttendanceBinding6 = agroEcoSystemAnalysisFragment2.mBinding;
                                                activityAttendanceBinding6.thirdSpinner.setSelection(i5);
                                            }
                                            i5 = i6;
                                        }
                                    }
                                    PhotoLayoutBinding activityAttendanceBinding7 = agroEcoSystemAnalysisFragment2.mBinding;
                                    // Runs whether or not a stage crop was found, so the spinner
                                    // is enabled only when the fragment reports it editable.
                                    activityAttendanceBinding7.thirdSpinner.setEnabled(agroEcoSystemAnalysisFragment2.isEditable());
                                    return;
                                }
                                return;
                            }
                            // Body code other than success shows the server's message, with no-op
                            // callbacks.
                            agroEcoSystemAnalysisFragment2.hideProgress();
                            agroEcoSystemAnalysisFragment2.showAlert(cropInfoResponse.getMessage(), null, agroEcoSystemAnalysisFragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else if (((Response) success2.response).code() == ResponseCodes.BAD_REQUEST) {
                            agroEcoSystemAnalysisFragment2.hideProgress();
                            ResponseBody responseBody = ((Response) success2.response).errorBody();
                            String string2;
                            BaseResponse errorResponse;
                            // Reads the error body as text and parses it into BaseResponse; a null
                            // at any step leaves str null. string() reads the body to its end, so
                            // it can be consumed only once.
                            if (!(responseBody == null || (string2 = responseBody.string()) == null || (errorResponse = (BaseResponse) AppUtilsKt.fromJson(string2, BaseResponse.class)) == null)) {
                                str = errorResponse.getMessage();
                            }
                            agroEcoSystemAnalysisFragment2.showAlert(AppUtilsKt.capitalize(str), null, agroEcoSystemAnalysisFragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            agroEcoSystemAnalysisFragment2.hideProgress();
                            // orDefault is given the HTTP reason phrase with the
                            // internal-server-error string as fallback, and the result is
                            // capitalized before display.
                            agroEcoSystemAnalysisFragment2.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(((Response) success2.response).message(), agroEcoSystemAnalysisFragment2.getString(R.string.internal_server_error))), null, agroEcoSystemAnalysisFragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else if (!(resource2 instanceof Resource.Error)) {
                        return;
                    } else {
                        // Same order as the other cases: the exception is shown first, then
                        // progress is hidden.
                        agroEcoSystemAnalysisFragment2.showException(((Resource.Error) resource2).exception);
                        agroEcoSystemAnalysisFragment2.hideProgress();
                        return;
                    }
                default:
                    AgroEcoSystemAnalysisFragment agroEcoSystemAnalysisFragment3 = this.fragment;
                    Resource resource3 = (Resource) obj;
                    if (resource3 instanceof Resource.Success) {
                        Resource.Success success3 = (Resource.Success) resource3;
                        if (((Response) success3.response).isSuccessful()) {
                            // The body is read as BaseResponse, so this case fits calls whose
                            // response carries only a code and a message.
                            BaseResponse baseResponse = (BaseResponse) ((Response) success3.response).body();
                            if (baseResponse != null) {
                                if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                                    agroEcoSystemAnalysisFragment3.hideProgress();
                                    // Only this success alert carries a real action:
                                    // RemoveSelectedItemAction, built on the fragment, is handed
                                    // to showSimpleAlert, which decides when it runs.
                                    agroEcoSystemAnalysisFragment3.showSimpleAlert(baseResponse.getMessage(), agroEcoSystemAnalysisFragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new RemoveSelectedItemAction(agroEcoSystemAnalysisFragment3));
                                    return;
                                }
                                agroEcoSystemAnalysisFragment3.hideProgress();
                                agroEcoSystemAnalysisFragment3.showAlert(baseResponse.getMessage(), null, agroEcoSystemAnalysisFragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                return;
                            }
                            // A 2xx response with no body returns silently, leaving progress as it
                            // was.
                            return;
                        } else if (((Response) success3.response).code() == ResponseCodes.BAD_REQUEST) {
                            agroEcoSystemAnalysisFragment3.hideProgress();
                            ResponseBody responseBody2 = ((Response) success3.response).errorBody();
                            String string;
                            BaseResponse errorResponse2;
                            // Same parse as case 1: any null along the way leaves str null for the
                            // alert below.
                            if (!(responseBody2 == null || (string = responseBody2.string()) == null || (errorResponse2 = (BaseResponse) AppUtilsKt.fromJson(string, BaseResponse.class)) == null)) {
                                str = errorResponse2.getMessage();
                            }
                            agroEcoSystemAnalysisFragment3.showAlert(AppUtilsKt.capitalize(str), null, agroEcoSystemAnalysisFragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            agroEcoSystemAnalysisFragment3.hideProgress();
                            // The reason phrase, or the internal-server-error string as fallback,
                            // becomes the alert text.
                            agroEcoSystemAnalysisFragment3.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(((Response) success3.response).message(), agroEcoSystemAnalysisFragment3.getString(R.string.internal_server_error))), null, agroEcoSystemAnalysisFragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else if (!(resource3 instanceof Resource.Error)) {
                        return;
                    } else {
                        // Errors show the exception and then hide progress, as in the other cases.
                        agroEcoSystemAnalysisFragment3.showException(((Resource.Error) resource3).exception);
                        agroEcoSystemAnalysisFragment3.hideProgress();
                        return;
                    }
            }
        } catch (Throwable th) {
            // rethrow always throws, so this throw only ends the statement; the original
            // throwable, checked or not, reaches whoever called onChanged unwrapped.
            throw rethrow(th);
        }
    }

    /**
     * caseIndex is not checked: any value other than 0 or 1 selects the default base-response
     * handling.
     */
    public ResponseObserver(AgroEcoSystemAnalysisFragment agroEcoSystemAnalysisFragment, int i) {
        this.caseIndex = i;
        this.fragment = agroEcoSystemAnalysisFragment;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast always succeeds and the throwable is thrown as
        // itself; callers let T be inferred as RuntimeException.
        throw (T) thrown;
    }
}
