/*
 * Fills the fragment's views from three more request results, picked by the index given at
 * construction. 0 rebuilds the group-dynamics spinner, 1 totals all farmers and present farmers
 * across groups for the attendance header, and other values put an uploaded image URL into
 * imageList. Each handler unwraps a Resource the same way NorteDexDetailObserver does, sending
 * HTTP failures to alerts and Error to showException. State is shared through the fragment: items,
 * the pendingId that the detail observer writes, imageList, and the pendingIndex and index fields.
 * The click listener also reads index when it navigates.
 */
package app.nortedex;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import app.clicks.SpinnerAdapter;
import network.Resource;
import app.ui.AppUtilsKt;
import app.ui.ViewUtilsKt;

import lansavel.polambadi.data.Items;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.FarmerAttendanceResponse;
import lansavel.polambadi.data.response.FarmerData;
import lansavel.polambadi.data.response.FarmersListItem;
import lansavel.polambadi.data.response.NorteDexSpinnerListResponse;
import lansavel.polambadi.data.response.GroupFarmerList;
import lansavel.polambadi.data.response.ImageUploadResponse;
import lansavel.polambadi.data.response.Images;
import lansavel.polambadi.ui.week3.activity4.NorteDexFragment;

import com.ns.rbkassetmanagement.R;

import dialogs.BaseFragment;

import app.attendance.observers.ListUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Dispatch mirrors NorteDexDetailObserver: one instance per handler, each value cast to Resource,
 * and checked exceptions rethrown unwrapped through sneakyThrow.
 */
public final class NorteDexListObserver implements Observer{

    public final NorteDexFragment fragment;
    /**
     * 0 selects the spinner handler, 1 the attendance counter, and any other value the
     * image-upload handler.
     */
    public final int index;

    public NorteDexListObserver(NorteDexFragment fragment, int index){
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            switch (index)
            {
                case 0:
                    NorteDexListObserver.onNorteDexList(fragment, (Resource) obj);
                    break;
                case 1:
                    NorteDexListObserver.onFarmerAttendance(fragment, (Resource) obj);
                    break;
                default:
                    NorteDexListObserver.onImageUpload(fragment, (Resource) obj);
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * On code 200 the spinner is rebuilt from scratch; on another body code the server message is
     * alerted; HTTP 400 and other failures follow the usual error-body and status-message alerts.
     */
    private static final void onNorteDexList(final NorteDexFragment fragment, Resource resource) throws IOException {
        fragment.hideProgress();
        if(resource instanceof Resource.Success)
        {
            Response response = (Response) ((Resource.Success)resource).response;
            if(response.isSuccessful())
            {
                NorteDexSpinnerListResponse required = (NorteDexSpinnerListResponse) response.body();
                if(required != null)
                {
                    Integer code = required.getCode();
                    if ((code != null && code.intValue() == ResponseCodes.API_SUCCESS)) {

                        // The list is cleared before the null check on the data, so a code-200
                        // body without data empties items and leaves the spinner's adapter
                        // unchanged.
                        fragment.items.clear();
                        List<NorteDexSpinnerListResponse.GroupDynamic> dataList = required.getData();
                        if (dataList != null) {
                            // Add "Select GD" as the first item
                            Items first = new Items();
                            // The placeholder always takes position 0 with id 0, so API items
                            // start at position 1, and a pendingId of 0 matches the placeholder.
                            first.setId(0);
                            first.setValue(fragment.getString(R.string.label_select_gd));
                            fragment.items.add(first);
                            // Add items from the API response
                            for (NorteDexSpinnerListResponse.GroupDynamic gd : dataList) {
                                if (gd != null) {

                                    Items items = new Items();
                                    // A null id from the API is stored as is and can never match
                                    // pendingId below.
                                    items.setId(gd.getId());
                                    items.setValue(gd.getName());
                                    fragment.items.add(items);

                                }
                            }

                            // Each successful emission builds a new SpinnerAdapter over the same
                            // items list.
                            fragment.mBinding.spinner.setAdapter(new SpinnerAdapter( fragment.requireContext(), fragment.items));

                            // Set the selected item based on pendingId
                            int index = 0;
                            // The loop does not stop at a match, so with duplicate ids the last
                            // matching position wins. Example: items [placeholder 0, A 5, B 9]
                            // with pendingId 9 select position 2; with no match, this loop sets no
                            // selection.
                            for (Items item : fragment.items) {
                                Integer id = item.getId();
                                if (id != null && id.intValue() == fragment.pendingId) {
                                    fragment.mBinding.spinner.setSelection(index);
                                }
                                index++;
                            }

                            // Listen for item selection
                            fragment.mBinding.spinner.setOnItemSelectedListener(new SpinnerSelectionListener(fragment));
                        }

                    }
                    else
                    {
                        // A successful HTTP response whose body code is not 200, or is missing,
                        // alerts the body message after items has been left untouched.
                        fragment.showAlert(required.getMessage(), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                    }
                }
            }
            else if(response.code() == ResponseCodes.BAD_REQUEST)
            {
                fragment.hideProgress();
                ResponseBody responseBody = response.errorBody();
                String string;
                BaseResponse baseResponse;
                String message = null;
                // The error body is read once and parsed as BaseResponse; if it is missing or
                // unparsable, null goes to capitalize.
                if(responseBody != null && (string = responseBody.string()) != null && (baseResponse = AppUtilsKt.fromJson(string, BaseResponse.class)) != null)
                {
                    message = baseResponse.getMessage();
                }
                fragment.showAlert(AppUtilsKt.capitalize(message), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
            }
            else
            {
                fragment.hideProgress();
                String message = response.message();
                fragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(message, (String) fragment.getString(R.string.internal_server_error))), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
            }
        }
        else if(resource instanceof Resource.Error)
        {
            fragment.showException(((Resource.Error)resource).cause);
        }
    }


    /**
     * This handler hides no progress on entry; only the 400 and other-failure branches call
     * hideProgress.
     */
    private static final void onFarmerAttendance(final NorteDexFragment fragment, Resource resource) throws IOException {
        if(resource instanceof Resource.Success)
        {
            Response response = (Response) ((Resource.Success)resource).response;
            if(response.isSuccessful())
            {
                FarmerAttendanceResponse json = (FarmerAttendanceResponse) response.body();
                // On this path a null body or a non-200 code does nothing, with no alert.
                if(json != null)
                {
                    Integer code = json.getCode();
                    if ((code != null && code.intValue() == ResponseCodes.API_SUCCESS)) {

                        FarmerData farmerData = json.getData();
                        if (farmerData != null) {
                            List<GroupFarmerList> groupList = farmerData.getGroupList();
                            if (groupList != null) {


                                // Both counters reset to 0 before summing, so each emission
                                // recounts from scratch. pendingIndex collects all farmers and
                                // fragment.index the present ones; fragment.index is the same
                                // field that the click listener passes to the attendance
                                // navigation.
                                fragment.pendingIndex = 0;
                                fragment.index = 0;

                                for (GroupFarmerList gf : groupList) {


                                    List<FarmersListItem> farmerCount = gf.getFarmersList();
                                    // A group with a null farmers list adds nothing to either
                                    // count.
                                    fragment.pendingIndex += farmerCount != null ? farmerCount.size() : 0;

                                    List<FarmersListItem> farmersList = gf.getFarmersList();
                                    if(farmersList != null)
                                    {
                                        for (FarmersListItem farmer : farmersList) {
                                            // Boolean.TRUE.equals treats a null isPresent as
                                            // absent. Example: groups [present, absent] and
                                            // [present, null, present] give index 3 and
                                            // pendingIndex 5.
                                            if (Boolean.TRUE.equals(farmer.isPresent()))
                                                fragment.index += 1;
                                        }
                                    }
                                }


                                // The header is shown only when at least one farmer is present;
                                // with zero present it is left as it was, not hidden.
                                if (fragment.index > 0) {
                                    RelativeLayout relativeLayout = fragment.mBinding.headerLayout;
                                    ViewUtilsKt.show(relativeLayout);
                                    // Both counts become strings through + "" and are passed as
                                    // the two format arguments of farmers_count.
                                    fragment.mBinding.attendanceCount.setText(
                                            fragment.getString(R.string.farmers_count, fragment.index + "", fragment.pendingIndex + "")
                                    );
                                }
                            }
                        }
                    }
                }
            }
            else if(response.code() == ResponseCodes.BAD_REQUEST)
            {
                fragment.hideProgress();
                ResponseBody responseBody = response.errorBody();
                String string;
                BaseResponse baseResponse;
                String message = null;
                if(responseBody != null && (string = responseBody.string()) != null && (baseResponse = AppUtilsKt.fromJson(string, BaseResponse.class)) != null)
                {
                    message = baseResponse.getMessage();
                }
                fragment.showAlert(AppUtilsKt.capitalize(message), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
            }
            else
            {
                fragment.hideProgress();
                String message = response.message();
                // orDefault substitutes the internal_server_error string for the HTTP status
                // message.
                fragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(message, (String) fragment.getString(R.string.internal_server_error))), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
            }
        }
        else if(resource instanceof Resource.Error)
        {
            fragment.showException(((Resource.Error)resource).cause);
        }
    }

    /**
     * Unlike the other handlers, this one declares no IOException and has no 400 branch, so every
     * unsuccessful HTTP response goes to the status-message alert.
     */
    private static final void onImageUpload(final NorteDexFragment fragment, Resource resource) {
        if(resource instanceof Resource.Success)
        {
            Response response = (Response) ((Resource.Success)resource).response;
            if(response.isSuccessful())
            {
                ImageUploadResponse json = (ImageUploadResponse) response.body();
                if(json != null)
                {
                    Integer code = json.getCode();
                    if ((code != null && code.intValue() == ResponseCodes.API_SUCCESS))
                    {


                        // Unlike the other handlers, this one hides progress inside each branch
                        // rather than on entry. The HTTP failure branch hides it as well.
                        fragment.hideProgress();
                        fragment.showSimpleAlert(json.getMessage(), fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);

                        // Only a non-null, non-empty data list is passed to
                        // ListUtils.elementOrNull, and a null element or a null URL leaves
                        // imageList unchanged.
                        if (!(json.getData() == null || json.getData().isEmpty())) {

                            List<Images> data = json.getData();
                            if (data != null)
                            {
                                Images item = ListUtils.elementOrNull(data);
                                if(item != null)
                                {
                                    String url = item.getImageUrl();
                                    if(url != null)
                                    {
                                        // Replace the last entry with the uploaded image
                                        if (fragment.imageList.size() > 0) {
                                            // Example: imageList [u1, u2] becomes [u1, url], and
                                            // an empty list becomes [url].
                                            fragment.imageList.remove(fragment.imageList.size() - 1);

                                        }
                                        fragment.imageList.add(url);
                                    }
                                }
                            }

                        }

                        // The redraw runs on every code-200 response, even when no URL was added.
                        fragment.refreshImageList();

                    }else
                    {
                        fragment.hideProgress();
                        fragment.showAlert(json.getMessage(), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                    }
                }
            }
            else
            {
                fragment.hideProgress();
                String message = response.message();
                fragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(message, (String) fragment.getString(R.string.internal_server_error))), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
            }
        }
        else if(resource instanceof Resource.Error)
        {
            // showException comes before hideProgress here, the reverse of the code-200 path,
            // where progress is hidden before the alert.
            fragment.showException(((Resource.Error)resource).cause);
            fragment.hideProgress();
        }
    }

    // Rethrows checked exceptions (e.g. from reading the error body) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This is the same erased-cast rethrow as in NorteDexDetailObserver: the original
        // Throwable leaves onChanged without wrapping, and the method never returns normally.
        throw (T) thrown;
    }

}
