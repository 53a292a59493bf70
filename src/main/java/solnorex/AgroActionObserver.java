/*
 * Turns network results posted to a LiveData into updates on a CreateAgroEcoByGroupFragment, with
 * the int type choosing which response shape is expected. Type 0 reads a BaseResponse and, when
 * the body's code is 200, removes the entry at selectedImageIndex from the fragment's imageList.
 * Any other type reads an ArgoDetailsResponse and replaces imageList with the returned image URLs.
 * Both paths end in refreshImages. Failed HTTP calls share one pattern: a 400 shows the message
 * parsed from the JSON error body, and other codes show the HTTP message or the
 * internal_server_error text.
 */
package solnorex;

import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.AgroData;
import lansavel.polambadi.data.response.ArgoDetailsResponse;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.ui.week3.act_one_agroeco.CreateAgroEcoByGroupFragment;

import com.ns.rbkassetmanagement.R;

import dialogs.BaseFragment;
import app.ui.AppUtilsKt;
import network.Resource;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class AgroActionObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 takes the BaseResponse path, and every other value takes
     * the ArgoDetailsResponse path.
     */
    public final int type;
    public final CreateAgroEcoByGroupFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            // Stays null unless a 400 error body parses into a BaseResponse, so capitalize is
            // handed null when the body is absent or unparseable.
            String str = null;
            int type = this.type;
            CreateAgroEcoByGroupFragment createAgroEcoByGroupFragment = this.fragment;
            switch (type) {
                case 0: {
                    Resource it = (Resource) obj;
                    int position = CreateAgroEcoByGroupFragment.defaultPosition;
                    // Runs before the state is inspected, so in this branch even a Resource that
                    // is neither Success nor Error hides the progress indicator; the default
                    // branch does not.
                    createAgroEcoByGroupFragment.hideProgress();
                    if (!(it instanceof Resource.Success)) {
                        if (!(it instanceof Resource.Error)) {
                            return;
                        }
                        createAgroEcoByGroupFragment.showException(((Resource.Error) it).exception);
                        createAgroEcoByGroupFragment.hideProgress();
                        return;
                    }
                    Resource.Success success = (Resource.Success) it;
                    // isSuccessful covers HTTP 200-299, and the body carries its own code checked
                    // below, so an HTTP 200 whose body code is 500 still ends in an alert.
                    if (((Response) success.data).isSuccessful()) {
                        BaseResponse baseResponse = (BaseResponse) ((Response) success.data).body();
                        // A null body shows nothing; the progress indicator was already hidden at
                        // the top of this branch.
                        if (baseResponse != null) {
                            int code = baseResponse.getCode();
                            if (code != 200) {
                                createAgroEcoByGroupFragment.hideProgress();
                                createAgroEcoByGroupFragment.showAlert(baseResponse.getMessage(), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            } else {
                                createAgroEcoByGroupFragment.hideProgress();
                                createAgroEcoByGroupFragment.showSimpleAlert(baseResponse.getMessage(), createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                                // The guard only covers an empty list; selectedImageIndex must
                                // still lie in 0..size-1, for example index 2 in a three-item list
                                // removes the last URL.
                                if (!createAgroEcoByGroupFragment.imageList.isEmpty()) {
                                    createAgroEcoByGroupFragment.imageList.remove(createAgroEcoByGroupFragment.selectedImageIndex);
                                }
                                // Redraws the images from the list as it now stands after the
                                // removal.
                                createAgroEcoByGroupFragment.refreshImages();
                            }
                        }
                    } else if (((Response) success.data).code() == 400) {
                        createAgroEcoByGroupFragment.hideProgress();
                        ResponseBody responseBody = ((Response) success.data).errorBody();
                        if (responseBody != null) {
                            // ResponseBody.string() consumes the stream and can throw IOException,
                            // which reaches the catch block and leaves through rethrow.
                            String string = responseBody.string();
                            if (string != null) {
                                BaseResponse baseResponse = AppUtilsKt.fromJson(string, BaseResponse.class);
                                if (baseResponse != null) {
                                    str = baseResponse.getMessage();
                                }
                            }
                        }
                        createAgroEcoByGroupFragment.showAlert(AppUtilsKt.capitalize(str), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                    } else {
                        createAgroEcoByGroupFragment.hideProgress();
                        // orDefault decides between the HTTP status message and the
                        // internal_server_error text as fallback before capitalizing it for the
                        // alert.
                        String orDefault = AppUtilsKt.orDefault(((Response) success.data).message(), createAgroEcoByGroupFragment.getString(R.string.internal_server_error));
                        createAgroEcoByGroupFragment.showAlert(AppUtilsKt.capitalize(orDefault), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                    }
                    return;
                }
                default: {
                    Resource it = (Resource) obj;
                    int position = CreateAgroEcoByGroupFragment.defaultPosition;
                    if (it instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) it;
                        if (((Response) success.data).isSuccessful()) {
                            ArgoDetailsResponse argoDetailsResponse = (ArgoDetailsResponse) ((Response) success.data).body();
                            if (argoDetailsResponse != null) {
                                Integer code = argoDetailsResponse.getCode();
                                // A missing code is treated the same as a non-200 code and shows
                                // the body's message.
                                if (code == null || code.intValue() != 200) {
                                    createAgroEcoByGroupFragment.hideProgress();
                                    createAgroEcoByGroupFragment.showAlert(argoDetailsResponse.getMessage(), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                } else {
                                    AgroData data = argoDetailsResponse.getData();
                                    if (data != null) {
                                        ArrayList<String> imageUrls = data.getImageUrls();
                                        // When the response lists no URLs the current imageList is
                                        // kept, but refreshImages still runs.
                                        if (imageUrls != null) {
                                            createAgroEcoByGroupFragment.imageList = imageUrls;
                                        }
                                        createAgroEcoByGroupFragment.refreshImages();
                                    }
                                }
                            }
                        } else if (((Response) success.data).code() == 400) {
                            createAgroEcoByGroupFragment.hideProgress();
                            ResponseBody responseBody = ((Response) success.data).errorBody();
                            if (responseBody != null) {
                                String string = responseBody.string();
                                if (string != null) {
                                    BaseResponse baseResponse = AppUtilsKt.fromJson(string, BaseResponse.class);
                                    if (baseResponse != null) {
                                        str = baseResponse.getMessage();
                                    }
                                }
                            }
                            createAgroEcoByGroupFragment.showAlert(AppUtilsKt.capitalize(str), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        } else {
                            createAgroEcoByGroupFragment.hideProgress();
                            String orDefault = AppUtilsKt.orDefault(((Response) success.data).message(), createAgroEcoByGroupFragment.getString(R.string.internal_server_error));
                            createAgroEcoByGroupFragment.showAlert(AppUtilsKt.capitalize(orDefault), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (it instanceof Resource.Error) {
                        // The exception is shown before the progress indicator is hidden.
                        createAgroEcoByGroupFragment.showException(((Resource.Error) it).exception);
                        createAgroEcoByGroupFragment.hideProgress();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Wraps nothing: the original Throwable, checked or not, propagates unchanged out of
            // onChanged.
            throw rethrow(thrown);
        }
    }

    /**
     * The fragment is held directly for the observer's lifetime; type fixes which branch every
     * onChanged call takes.
     */
    public AgroActionObserver(CreateAgroEcoByGroupFragment createAgroEcoByGroupFragment, int type) {
        this.type = type;
        this.fragment = createAgroEcoByGroupFragment;
    }

    // Rethrows checked exceptions (e.g. from ResponseBody.string()) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
