/*
 * Observes Resource results of two image-related calls for PreliminaryGroupsFragment, with action
 * choosing the branch: 0 expects a BaseResponse and any other value an ImageUploadResponse. Both
 * branches check Resource.Success with HTTP and API success, then API failure, HTTP failure and
 * Resource.Error, and they differ mainly in the success step. Action 0 confirms with an alert
 * whose OK action is a BackPressAction, and it limits its failure alert with the fragment's
 * isLoaded flag. The other action writes the returned image URL into the fragment's imageList and
 * calls submitImageList. Only action 0 reads the error body for BAD_REQUEST.
 */
package app.callbacks;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.ImageUploadResponse;
import lansavel.polambadi.data.response.Images;
import lansavel.polambadi.ui.obrelix.ps_act_one.PreliminaryGroupsFragment;

import com.ns.rbkassetmanagement.R;

import dialogs.BaseFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import network.Resource;

import okhttp3.ResponseBody;

import retrofit2.Response;

import app.ui.AppUtilsKt;

public final /* synthetic */ class ImageUploadObserver implements Observer {
    /**
     * Fixed at construction; 0 selects the BaseResponse branch and any other value the
     * ImageUploadResponse branch.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ PreliminaryGroupsFragment fragment;

    public /* synthetic */ ImageUploadObserver(PreliminaryGroupsFragment preliminaryGroupsFragment, int action) {
        this.action = action;
        this.fragment = preliminaryGroupsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The try lets the IOException that ResponseBody.string() may throw leave onChanged
        // through sneakyThrow.
        try {
            // The cast happens before the switch, so a value that is not a Resource throws
            // ClassCastException whatever the action.
            Resource result = (Resource) obj;
            switch (this.action) {
                case 0:
                    PreliminaryGroupsFragment fragment = this.fragment;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    if (result instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) result;
                        if (((Response) success.response).isSuccessful()) {
                            BaseResponse body = (BaseResponse) ((Response) success.response).body();
                            if (body != null) {
                                // Success hides progress first, then shows a simple alert whose OK
                                // action is a BackPressAction.
                                if (body.getCode() == ResponseCodes.API_SUCCESS) {
                                    fragment.hideProgress();
                                    fragment.showSimpleAlert(body.getMessage(), fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new BackPressAction(fragment));
                                    return;
                                }
                                fragment.hideProgress();
                                // isLoaded limits this alert to one showing: the first failure
                                // shows it and sets the flag, and later failures only hide
                                // progress while the flag stays true. The alert's second callback
                                // is a ResetEditFlagAction.
                                if (!fragment.isLoaded) {
                                    fragment.showAlert(body.getMessage(), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, new ResetEditFlagAction(fragment));
                                    fragment.isLoaded = true;
                                    return;
                                }
                                return;
                            }
                            // A null body on a 2xx reply does nothing, not even hiding progress.
                            return;
                        } else if (((Response) success.response).code() == ResponseCodes.BAD_REQUEST) {
                            fragment.hideProgress();
                            ResponseBody responseBody = ((Response) success.response).errorBody();
                            String message = null;
                            if (responseBody != null) {
                                String string = responseBody.string();
                                if (string != null) {
                                    BaseResponse baseResponse = AppUtilsKt.fromJson(string, BaseResponse.class);
                                    if (baseResponse != null) {
                                        message = baseResponse.getMessage();
                                    }
                                }
                            }
                            fragment.showAlert(AppUtilsKt.capitalize(message), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            fragment.hideProgress();
                            // Any other HTTP failure shows the status message, with the
                            // internal_server_error text given to orDefault as the fallback.
                            String errorMessage = ((Response) success.response).message();
                            String string2 = fragment.getString(R.string.internal_server_error);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.internal_server_error)");
                            fragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(errorMessage, string2)), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else if (result instanceof Resource.Error) {
                        // The error goes to showException, then progress is hidden.
                        fragment.showException(((Resource.Error) result).error);
                        fragment.hideProgress();
                        return;
                    } else {
                        return;
                    }
                default:
                    PreliminaryGroupsFragment fragment2 = this.fragment;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    if (result instanceof Resource.Success) {
                        Resource.Success success2 = (Resource.Success) result;
                        if (((Response) success2.response).isSuccessful()) {
                            ImageUploadResponse body2 = (ImageUploadResponse) ((Response) success2.response).body();
                            if (body2 != null) {
                                Integer code = body2.getCode();
                                // A null code fails like any code other than API_SUCCESS and ends
                                // in the alert further down.
                                if (code != null && code.intValue() == ResponseCodes.API_SUCCESS) {
                                    fragment2.hideProgress();
                                    // The confirmation alert appears only when imageListChanged is
                                    // set; the list update below runs either way.
                                    if (fragment2.imageListChanged) {
                                        fragment2.showSimpleAlert(body2.getMessage(), fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new ResetLoadingFlagAction(fragment2));
                                    }
                                    Collection data = body2.getData();
                                    // Only the first returned image is used. A null or empty data
                                    // list, or a null URL, leaves imageList as it was.
                                    if (!(data == null || data.isEmpty())) {
                                        List<Images> data2 = body2.getData();
                                        if (data2 != null) {
                                            Images images = kotlin.collections.CollectionsKt.firstOrNull(data2);
                                            if (images != null) {
                                                String imageUrl = images.getImageUrl();
                                                if (imageUrl != null) {
                                                    // The new URL replaces the last entry instead of
                                                    // being appended after it. For example, [a, b] with
                                                    // URL c becomes [a, c], and an empty list becomes
                                                    // [c].
                                                    if (fragment2.imageList.size() > 0) {
                                                        ArrayList<String> arrayList = fragment2.imageList;
                                                        arrayList.remove(arrayList.size() - 1);
                                                    }
                                                    fragment2.imageList.add(imageUrl);
                                                }
                                            }
                                        }
                                    }
                                    // submitImageList runs after every API success, whether or not
                                    // the list changed.
                                    fragment2.submitImageList();
                                    return;
                                }
                                fragment2.hideProgress();
                                fragment2.showAlert(body2.getMessage(), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                return;
                            }
                            return;
                        }
                        // Every non-2xx reply in this branch, BAD_REQUEST included, shows the
                        // status message or the internal_server_error text; the error body is
                        // never read.
                        fragment2.hideProgress();
                        String errorMessage2 = ((Response) success2.response).message();
                        String string3 = fragment2.getString(R.string.internal_server_error);
                        fragment2.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(errorMessage2, string3)), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    } else if (result instanceof Resource.Error) {
                        // The error goes to showException, then progress is hidden.
                        fragment2.showException(((Resource.Error) result).error);
                        fragment2.hideProgress();
                        return;
                    } else {
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged; the return type exists only so this line
            // reads as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked exception of ResponseBody.string() without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception pass through without a throws clause on
        // onChanged.
        throw (T) thrown;
    }
}
