/*
 * Observes three kinds of network result for the add-sub-activity fragment, with the mode picking
 * which. Mode 0 handles a BaseResponse reply and, on success, shows its message with a
 * PopBackStackAction built on the fragment as the alert's action. Mode 1 loads the returned image
 * URL list into imageList. Any other mode handles a BaseResponse reply and, on success, drops the
 * imageList entry named by selectedIndex. Error statuses and Error results end in an alert or
 * showException, and imageList is the same fragment field that AttendanceUploadObserver edits.
 */
package app.subactivity;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.ImageList;
import lansavel.polambadi.data.response.ImagesResponse;
import lansavel.polambadi.ui.week2.activity2.AddSubActivityFragment;

import com.ns.rbkassetmanagement.R;


import app.ui.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import network.Resource;

import retrofit2.Response;

import java.util.List;

import okhttp3.ResponseBody;

public final class ImageListObserver implements Observer {
    public final int mode;
    public final AddSubActivityFragment fragment; // Define the fragment field

    public ImageListObserver(AddSubActivityFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment; // Initialize the fragment field
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            switch (mode) {
                case 0: {
                    AddSubActivityFragment addSubActivityFragment = this.fragment; // Use the fragment field
                    // The cast is unchecked, so the observed LiveData must carry Resource values
                    // whose Success.value is a Retrofit Response.
                    Resource resource = (Resource) obj;
                    Intrinsics.checkNotNullParameter(addSubActivityFragment, "this$0");
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        // body() holds the parsed BaseResponse only for 2xx replies; for other
                        // statuses the payload is read from errorBody() instead.
                        if (((Response) success.value).isSuccessful()) {
                            BaseResponse baseResponse = (BaseResponse) ((Response) success.value).body();
                            // A 2xx reply with a null body changes nothing in this mode, not even
                            // the progress display.
                            if (baseResponse != null) {
                                // The API code in the body decides success, independently of the
                                // HTTP status.
                                if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                                    addSubActivityFragment.hideProgress();
                                    // The PopBackStackAction is passed to showSimpleAlert as its
                                    // callback, in place of the no-op lambdas used elsewhere.
                                    addSubActivityFragment.showSimpleAlert(baseResponse.getMessage(), addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new PopBackStackAction(addSubActivityFragment));
                                } else {
                                    addSubActivityFragment.hideProgress();
                                    addSubActivityFragment.showAlert(baseResponse.getMessage(), null, addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                }
                            }
                        } else if (((Response) success.value).code() == ResponseCodes.BAD_REQUEST) {
                            addSubActivityFragment.hideProgress();
                            ResponseBody responseBody = ((Response) success.value).errorBody();
                            String message2 = null;
                            // string() consumes the error body and may throw IOException, which
                            // the catch at the end rethrows. A null body, or a null from fromJson,
                            // leaves message2 null.
                            String string = responseBody == null ? null : responseBody.string();
                            if (string != null) {
                                BaseResponse errorResponse = AppUtilsKt.fromJson(string, BaseResponse.class);
                                if (errorResponse != null) {
                                    message2 = errorResponse.getMessage();
                                }
                            }
                            addSubActivityFragment.showAlert(AppUtilsKt.capitalize(message2), null, addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        } else {
                            addSubActivityFragment.hideProgress();
                            // Other non-2xx statuses show the HTTP status message, given with the
                            // internal_server_error text to orDefault and then to capitalize.
                            String c = ((Response) success.value).message();
                            String string2 = addSubActivityFragment.getString(R.string.internal_server_error);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.internal_server_error)");
                            addSubActivityFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c, string2)), null, addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource instanceof Resource.Error) {
                        addSubActivityFragment.hideProgress();
                        addSubActivityFragment.showException(((Resource.Error) resource).value);
                    }
                    return;
                }
                case 1: {
                    AddSubActivityFragment addSubActivityFragment = this.fragment; // Use the fragment field
                    Resource resource = (Resource) obj;
                    Intrinsics.checkNotNullParameter(addSubActivityFragment, "this$0");
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        if (((Response) success.value).isSuccessful()) {
                            ImagesResponse imagesResponse = (ImagesResponse) ((Response) success.value).body();
                            if (imagesResponse != null) {
                                // areEqual compares the boxed code with 200, so a null code takes
                                // the alert branch.
                                if (!Intrinsics.areEqual(imagesResponse.getCode(), 200)) {
                                    addSubActivityFragment.hideProgress();
                                    addSubActivityFragment.showAlert(imagesResponse.getMessage(), null, addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                } else {
                                    addSubActivityFragment.hideProgress();
                                    ImageList data = imagesResponse.getData();
                                    List<String> imageUrls = data == null ? null : data.getImageUrls();
                                    // A null or empty URL list leaves imageList and the views as
                                    // they were; only a non-empty list replaces imageList, and
                                    // only then are the views refreshed.
                                    if (!(imageUrls == null || imageUrls.isEmpty())) {
                                        addSubActivityFragment.imageList = imagesResponse.getData().getImageUrls();
                                        addSubActivityFragment.refreshImageViews();
                                    }
                                }
                            } else {
                                // Unlike mode 0, a 2xx reply with no body is reported to the user
                                // as an internal server error.
                                addSubActivityFragment.hideProgress();
                                addSubActivityFragment.showAlert(addSubActivityFragment.getString(R.string.internal_server_error), null, addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            }
                        } else {
                            // This mode has no separate BAD_REQUEST branch; every non-2xx status
                            // uses the HTTP status message.
                            addSubActivityFragment.hideProgress();
                            String string2 = addSubActivityFragment.getString(R.string.internal_server_error);
                            addSubActivityFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(((Response) success.value).message(), string2)), null, addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource instanceof Resource.Error) {
                        addSubActivityFragment.showException(((Resource.Error) resource).value);
                        addSubActivityFragment.hideProgress();
                    }
                    return;
                }
                default: {
                    AddSubActivityFragment addSubActivityFragment = this.fragment; // Use the fragment field
                    Resource resource = (Resource) obj;
                    Intrinsics.checkNotNullParameter(addSubActivityFragment, "this$0");
                    // Progress is hidden before the result is inspected, so even a Resource that
                    // is neither Success nor Error ends with progress hidden.
                    addSubActivityFragment.hideProgress();
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        if (((Response) success.value).isSuccessful()) {
                            BaseResponse baseResponse = (BaseResponse) ((Response) success.value).body();
                            if (baseResponse != null) {
                                if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                                    addSubActivityFragment.hideProgress();
                                    addSubActivityFragment.showSimpleAlert(baseResponse.getMessage(), addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                                    // The entry named by selectedIndex is dropped only after the
                                    // server confirms and only when imageList is non-empty; the
                                    // views are refreshed in either case.
                                    if (!addSubActivityFragment.imageList.isEmpty()) {
                                        addSubActivityFragment.imageList.remove(addSubActivityFragment.selectedIndex);
                                    }
                                    addSubActivityFragment.refreshImageViews();
                                } else {
                                    addSubActivityFragment.hideProgress();
                                    addSubActivityFragment.showAlert(baseResponse.getMessage(), null, addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                }
                            }
                        } else if (((Response) success.value).code() == ResponseCodes.BAD_REQUEST) {
                            addSubActivityFragment.hideProgress();
                            ResponseBody responseBody = ((Response) success.value).errorBody();
                            String message2 = null;
                            String string = responseBody == null ? null : responseBody.string();
                            if (string != null) {
                                BaseResponse errorResponse = AppUtilsKt.fromJson(string, BaseResponse.class);
                                if (errorResponse != null) {
                                    message2 = errorResponse.getMessage();
                                }
                            }
                            addSubActivityFragment.showAlert(AppUtilsKt.capitalize(message2), null, addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        } else {
                            addSubActivityFragment.hideProgress();
                            String c = ((Response) success.value).message();
                            String string2 = addSubActivityFragment.getString(R.string.internal_server_error);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.internal_server_error)");
                            addSubActivityFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c, string2)), null, addSubActivityFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource instanceof Resource.Error) {
                        // Error results pass their value to showException before progress is
                        // hidden.
                        addSubActivityFragment.showException(((Resource.Error) resource).value);
                        addSubActivityFragment.hideProgress();
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets Java see that the catch block
            // ends here.
            throw sneakyThrow(throwable);
        }
    }

    // Lets checked exceptions such as the IOException of ResponseBody.string() pass through onChanged unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
