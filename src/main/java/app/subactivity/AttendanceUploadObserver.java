/*
 * Observes network results for the add-sub-activity fragment and writes them back into its state
 * and views. Mode 0 handles the attendance details reply: it stores the attended and total farmer
 * counts, shows the count header or restyles the save button, and replaces the fragment's
 * imageList with the returned URLs. Any other mode handles an image upload reply and puts the
 * first uploaded URL in place of the last imageList entry. Both modes hide progress and alert on
 * error codes and Error results, and every path that changes imageList ends with
 * refreshImageViews.
 */
package app.subactivity;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.AttendanceDetails;
import lansavel.polambadi.data.response.AttendanceImageResponse;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.ImageUploadResponse;
import lansavel.polambadi.data.response.Images;
import lansavel.polambadi.ui.week2.activity2.AddSubActivityFragment;

import com.ns.rbkassetmanagement.R;


import app.binding.PbAddSubActivityFragmentBinding;
import app.ui.AppUtilsKt;
import app.ui.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import network.Resource;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

public final class AttendanceUploadObserver implements Observer {
    /**
     * 0 selects the attendance-details handling; any other value selects the image-upload
     * handling.
     */
    public final int mode;
    public final AddSubActivityFragment fragment;

    public AttendanceUploadObserver(AddSubActivityFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            switch (mode) {
                case 0: {
                    AddSubActivityFragment addSubActivityFragment = this.fragment;
                    // obj is cast to Resource without a check, so the observed LiveData must carry
                    // Resource values. A Success holds a Retrofit Response in its value field.
                    Resource resource = (Resource) obj;
                    Intrinsics.checkNotNullParameter(addSubActivityFragment, "this$0");
                    // Only Success and Error are handled; any other Resource kind returns with no
                    // change to the UI.
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        // isSuccessful means an HTTP 2xx status. Only then is body() the parsed
                        // AttendanceImageResponse; otherwise the payload is in errorBody().
                        if (((Response) success.value).isSuccessful()) {
                            AttendanceImageResponse data = (AttendanceImageResponse) ((Response) success.value).body();
                            // A 2xx reply with a null body returns without touching progress or
                            // views.
                            if (data != null) {
                                // The API code inside the body is checked separately from the HTTP
                                // status. areEqual compares the boxed value, so a null code, or a
                                // code such as 401, shows the server message, and only 200 goes
                                // on.
                                if (!Intrinsics.areEqual(data.getCode(), 200)) {
                                    addSubActivityFragment.hideProgress();
                                    addSubActivityFragment.showAlert(data.getMessage(), null, addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                    return;
                                }
                                addSubActivityFragment.hideProgress();
                                AttendanceDetails data2 = data.getData();
                                if (data2 != null) {
                                    Integer farmersAttended = data2.getFarmersAttended();
                                    // Missing counts fall back to 0, so a body without
                                    // farmersAttended takes the else branch below.
                                    int intValue = farmersAttended == null ? 0 : farmersAttended;
                                    Integer totalFarmerCount = data2.getTotalFarmerCount();
                                    addSubActivityFragment.totalFarmerCount = totalFarmerCount == null ? 0 : totalFarmerCount;
                                    // These are the values AddSubClickListener later reads when it
                                    // navigates to attendance.
                                    addSubActivityFragment.attendedCount = intValue;
                                    if (intValue > 0) {
                                        PbAddSubActivityFragmentBinding binding = addSubActivityFragment.mBinding;
                                        if (binding == null) {
                                            // throwUninitializedPropertyAccessException always
                                            // throws, so the throw null after it is never reached.
                                            // mBinding has to be set before results arrive.
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        RelativeLayout relativeLayout = binding.headerLayout;
                                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "mBinding.lytEditAttendance");
                                        ViewUtilsKt.show(relativeLayout);
                                        PbAddSubActivityFragmentBinding countBinding = addSubActivityFragment.mBinding;
                                        if (countBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        // With attendedCount 12 and totalFarmerCount 30, the
                                        // farmers_count string is formatted with "12" and "30".
                                        countBinding.labelName.setText(addSubActivityFragment.getString(R.string.farmers_count, String.valueOf(addSubActivityFragment.attendedCount), String.valueOf(addSubActivityFragment.totalFarmerCount)));
                                    } else {
                                        PbAddSubActivityFragmentBinding binding = addSubActivityFragment.mBinding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        // When no farmer attended, only the save button's
                                        // background changes, and the header stays as the layout
                                        // left it.
                                        binding.btnSave.setBackground(ContextCompat.getDrawable(addSubActivityFragment.requireContext(), R.drawable.button_bg_polambadi));
                                    }
                                    List<String> imageUrls = data2.getImageUrls();
                                    // A null URL list keeps the current imageList. A non-null one
                                    // replaces it entirely, clearing it and then adding every URL,
                                    // so an empty list removes all images.
                                    if (imageUrls != null) {
                                        addSubActivityFragment.imageList.clear();
                                        Iterator<String> it = imageUrls.iterator();
                                        while (it.hasNext()) {
                                            String next = it.next();
                                            addSubActivityFragment.imageList.add(next);
                                        }
                                        addSubActivityFragment.refreshImageViews();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        } else if (((Response) success.value).code() == ResponseCodes.BAD_REQUEST) {
                            addSubActivityFragment.hideProgress();
                            ResponseBody responseBody = ((Response) success.value).errorBody();
                            String message = null;
                            // string() reads the whole error body and may throw IOException, which
                            // leaves through the catch at the end. A missing body, or a null from
                            // fromJson, leaves message null, and capitalize receives that null.
                            String string = responseBody == null ? null : responseBody.string();
                            if (string != null) {
                                BaseResponse errorResponse = AppUtilsKt.fromJson(string, BaseResponse.class);
                                if (errorResponse != null) {
                                    message = errorResponse.getMessage();
                                }
                            }
                            addSubActivityFragment.showAlert(AppUtilsKt.capitalize(message), null, addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            addSubActivityFragment.hideProgress();
                            // Any other non-2xx status shows the HTTP status message, passed
                            // together with the internal_server_error text through orDefault and
                            // then capitalize.
                            String c = ((Response) success.value).message();
                            String string2 = addSubActivityFragment.getString(R.string.internal_server_error);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.internal_server_error)");
                            addSubActivityFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c, string2)), null, addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else if (resource instanceof Resource.Error) {
                        // An Error result hides progress first and then hands its value to
                        // showException.
                        addSubActivityFragment.hideProgress();
                        addSubActivityFragment.showException(((Resource.Error) resource).value);
                        return;
                    } else {
                        return;
                    }
                }
                default: {
                    AddSubActivityFragment addSubActivityFragment = this.fragment;
                    Resource resource = (Resource) obj;
                    Intrinsics.checkNotNullParameter(addSubActivityFragment, "this$0");
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        if (((Response) success.value).isSuccessful()) {
                            ImageUploadResponse imageUploadResponse = (ImageUploadResponse) ((Response) success.value).body();
                            if (imageUploadResponse != null) {
                                // The same API-code check as mode 0: only code 200 counts as an
                                // accepted upload.
                                if (!Intrinsics.areEqual(imageUploadResponse.getCode(), 200)) {
                                    addSubActivityFragment.hideProgress();
                                    addSubActivityFragment.showAlert(imageUploadResponse.getMessage(), null, addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                    return;
                                }
                                // onUploadSuccess runs before progress is hidden and before the
                                // message alert is shown.
                                addSubActivityFragment.onUploadSuccess();
                                addSubActivityFragment.hideProgress();
                                addSubActivityFragment.showSimpleAlert(imageUploadResponse.getMessage(), addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                                List<Images> data3 = imageUploadResponse.getData();
                                // A null or empty data list skips the image swap, but the views
                                // are still refreshed below.
                                if (!(data3 == null || data3.isEmpty())) {
                                    List<Images> uploadedImages = imageUploadResponse.getData();
                                    if (uploadedImages != null) {
                                        // Only the first returned image is used; any further
                                        // entries are ignored.
                                        Images images = kotlin.collections.CollectionsKt.firstOrNull(uploadedImages);
                                        String imageUrl = images == null ? null : images.getImageUrl();
                                        if (imageUrl != null) {
                                            // Replace the last entry with the uploaded image
                                            if (addSubActivityFragment.imageList.size() > 0) {
                                                ArrayList<String> arrayList = addSubActivityFragment.imageList;
                                                // For example, [u1, u2] becomes [u1, url], and an
                                                // empty list simply gains url, so the list never
                                                // shrinks here.
                                                arrayList.remove(arrayList.size() - 1);
                                            }
                                            addSubActivityFragment.imageList.add(imageUrl);
                                        }
                                    }
                                }
                                addSubActivityFragment.refreshImageViews();
                                return;
                            }
                            return;
                        }
                        // Any non-2xx status, 400 included, shows the HTTP status message; unlike
                        // mode 0, this mode does not parse the error body.
                        addSubActivityFragment.hideProgress();
                        String c = ((Response) success.value).message();
                        String string2 = addSubActivityFragment.getString(R.string.internal_server_error);
                        addSubActivityFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c, string2)), null, addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    } else if (resource instanceof Resource.Error) {
                        // Here showException runs before hideProgress, the reverse of the order in
                        // mode 0.
                        addSubActivityFragment.showException(((Resource.Error) resource).value);
                        addSubActivityFragment.hideProgress();
                        return;
                    } else {
                        return;
                    }
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw written before it only lets Java see that the
            // catch block ends here.
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions such as the IOException of ResponseBody.string() pass through onChanged unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
