/*
 * Handles the results of three fragment requests, chosen by the index given at construction: 0
 * loads saved details, 1 handles a form deletion, and other values handle a result that on success
 * removes the image at deletePosition. Each handler unwraps a Resource. A Success carries a
 * Retrofit Response that splits three ways: an HTTP-success path that checks the body code against
 * API_SUCCESS, a 400 path that parses the error body as BaseResponse, and a generic failure path.
 * An Error goes to showException. The handlers change the fragment's imageList and pendingId,
 * which NorteDexListObserver also reads and writes, and checked IOExceptions from reading error
 * bodies leave onChanged unwrapped.
 */
package app.nortedex;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.NorteDexDataResponse;
import lansavel.polambadi.ui.week3.activity4.NorteDexFragment;

import com.ns.rbkassetmanagement.R;

import dialogs.BaseFragment;

import network.Resource;
import app.ui.AppUtilsKt;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * One instance serves one handler; LiveData hands each emitted value to onChanged, and that value
 * must be a Resource or the cast throws.
 */
public final class NorteDexDetailObserver implements Observer{

    public final NorteDexFragment fragment;
    /**
     * Fixed at construction; 0, 1 and any other value select the save, delete and upload handlers.
     */
    public final int index;

    public NorteDexDetailObserver(NorteDexFragment fragment, int index){
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            switch (index)
            {
                case 0:
                    NorteDexDetailObserver.onSaveResult(fragment, (Resource) obj);
                    break;
                case 1:
                    NorteDexDetailObserver.onDeleteFormResult(fragment, (Resource) obj);
                    break;
                default:
                    NorteDexDetailObserver.onUploadResult(fragment, (Resource) obj);
                    break;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only tells the compiler that the catch
            // block ends here.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Outcomes: HTTP success with body code 200 alerts the server message with BackPressAction
     * attached. Another body code alerts the message alone. HTTP 400 reads the message from the
     * error body. Any other HTTP failure shows the status message or the internal_server_error
     * text. Resource.Error goes to showException. A null success body shows nothing.
     */
    private static final void onDeleteFormResult(final NorteDexFragment fragment, Resource resource) throws IOException {
        // Progress is hidden before any branching, so every outcome leaves it hidden, including a
        // Resource that is neither Success nor Error.
        fragment.hideProgress();
        if(resource instanceof Resource.Success)
        {
            // The Success payload is cast to a raw Retrofit Response and its body to BaseResponse,
            // so a different payload type fails only at these casts.
            Response response = (Response) ((Resource.Success)resource).response;
            if(response.isSuccessful())
            {
                BaseResponse baseResponse = (BaseResponse) response.body();
                if(baseResponse != null)
                {
                    if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {

                        fragment.showSimpleAlert(baseResponse.getMessage(), fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new BackPressAction(fragment));

                    } else {

                        fragment.showAlert(baseResponse.getMessage(), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);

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
                // errorBody().string() reads the OkHttp body, which can be consumed only once; if
                // the body is absent or fromJson returns null, message stays null and capitalize
                // receives that null.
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
                // orDefault supplies the internal_server_error string in place of the HTTP status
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
     * Uses the same three-way split as the delete handler, but a code-200 body also removes
     * deletePosition from imageList and redraws the list; the alert has no follow-up action.
     */
    private static final void onUploadResult(final NorteDexFragment fragment, Resource resource) throws IOException {
        BaseResponse baseResponse;
        fragment.hideProgress();
        if(resource instanceof Resource.Success)
        {
            Response response = (Response) ((Resource.Success)resource).response;
            if(response.isSuccessful())
            {
                baseResponse = (BaseResponse) response.body();
                if(baseResponse != null)
                {
                    if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {

                        fragment.hideProgress();
                        fragment.showSimpleAlert(baseResponse.getMessage(), fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                        // Removal happens only when imageList has entries, while refreshImageList
                        // runs either way so that the view matches the list.
                        if (!fragment.imageList.isEmpty()) {
                            fragment.imageList.remove(fragment.deletePosition);
                        }
                        fragment.refreshImageList();
                    }
                    else
                    {
                        fragment.hideProgress();
                        fragment.showAlert(baseResponse.getMessage(), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                    }
                }
            }
            else if(response.code() == ResponseCodes.BAD_REQUEST)
            {
                fragment.hideProgress();
                ResponseBody responseBody = response.errorBody();
                String string;
                BaseResponse baseResponse2;
                String message = null;
                if(responseBody != null && (string = responseBody.string()) != null && (baseResponse2 = AppUtilsKt.fromJson(string, BaseResponse.class)) != null)
                {
                    message = baseResponse2.getMessage();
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
            fragment.hideProgress();
        }
    }

    /**
     * On code 200 every non-null image URL is appended to imageList, and the group dynamics id is
     * stored in pendingId. onNorteDexList later uses pendingId to preselect the spinner.
     */
    private static final void onSaveResult(NorteDexFragment fragment, Resource resource) throws IOException {
        String stringResponse;
        // Unlike the other handlers, this one has no early exit: after whichever branch runs,
        // control always reaches the showMessage call at the end.
        fragment.hideProgress();
        if (resource instanceof Resource.Success) {
            Response other = (Response) ((Resource.Success) resource).response;
            if (other.isSuccessful()) {
                NorteDexDataResponse response = (NorteDexDataResponse) other.body();
                if (response != null) {
                    Integer code = response.getCode();
                    // getCode returns a boxed Integer, so a missing code is treated like a non-200
                    // code; on this path neither case shows anything.
                    if ((code != null && code.intValue() == ResponseCodes.API_SUCCESS)) {
                        NorteDexDataResponse.Data data = response.getData();
                        if (data != null) {


                            List<String> imageUrls = data.getImageUrls();
                            if (imageUrls != null && !imageUrls.isEmpty()) {

                                // imageList is not cleared first, so each successful emission
                                // appends to it; for example, two emissions of three URLs each
                                // leave six entries. Null URLs are skipped.
                                for (String imageUrl : imageUrls) {
                                    if (imageUrl != null) {
                                        fragment.imageList.add(imageUrl);

                                    }
                                }
                                // The redraw runs whenever the URL list is non-empty, even if
                                // every entry was null and nothing was added.
                                fragment.refreshImageList();
                            }
                            NorteDexDataResponse.Data.NorteDex gdData = data.getNorteDex();
                            if (gdData != null) {

                                Number number = gdData.getId();
                                if (number != null) {

                                    // Only pendingId is stored and the spinner is not touched
                                    // here, so the preselection takes effect only when
                                    // onNorteDexList runs after this value is set.
                                    fragment.pendingId = number.intValue();
                                }
                            }


                        }
                    }
                }
            } else if (other.code() == ResponseCodes.BAD_REQUEST) {
                fragment.hideProgress();
                ResponseBody responseBody = other.errorBody();
                String message = null;
                // Reading the error body can throw IOException, which reaches onChanged and is
                // rethrown unwrapped.
                if (responseBody != null && (stringResponse = responseBody.string()) != null) {
                    BaseResponse baseResponse = AppUtilsKt.fromJson(stringResponse, BaseResponse.class);
                    if (baseResponse != null) {
                        message = baseResponse.getMessage();
                    }
                }
                fragment.showAlert(AppUtilsKt.capitalize(message), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
            } else {
                fragment.hideProgress();
                String message = other.message();
                fragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(message, (String) fragment.getString(R.string.internal_server_error))), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
            }
        } else if (resource instanceof Resource.Error) {
            fragment.showException(((Resource.Error) resource).cause);
        }
        // This call sits outside every branch, so each emission also shows the required_internet
        // message with SaveAttendanceAction attached, whether it is a success, a failure, an Error
        // or any other Resource state.
        fragment.showMessage(fragment.getString(com.ns.rbkassetmanagement.R.string.required_internet), new SaveAttendanceAction(fragment));
    }

    // Rethrows checked exceptions (e.g. from reading the error body) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so no check happens and the original
        // Throwable, checked or not, propagates without wrapping.
        throw (T) thrown;
    }

}
