/*
 * Observes BaseResponse results for ProductionInterventionFragment, with requestType choosing the
 * follow-up. Type 0 removes the image at selectedIndex from imageList, resubmits the images, then
 * shows a message carrying LoadGapsAction. Any other value shows an alert whose last callback is
 * ClearSelectedGapsAction. Both branches handle failed API codes, HTTP 400 bodies, other HTTP
 * errors and transport errors the same way, each showing an alert or the exception and hiding
 * progress. Checked exceptions are rethrown unchecked through sneakyThrow.
 */
package app.gaps;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.ui.week1.activity5.ProductionInterventionFragment;

import app.ui.AppUtilsKt;

import com.ns.rbkassetmanagement.R;

import dialogs.BaseFragment;

import java.util.ArrayList;

import network.Resource;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ProductionResponseObserver implements Observer {
    /**
     * Read only by the switch: 0 selects the image-removal branch, and anything else selects the
     * other branch.
     */
    public final int requestType;
    public final ProductionInterventionFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // The try lets the IOException from ResponseBody.string() escape onChanged, whose
        // signature declares none.
        try {
            ProductionInterventionFragment productionInterventionFragment = this.fragment;
            // Receives the parsed 400 message; it stays null when the error body is missing or
            // fromJson returns null.
            String str = null;
            switch (this.requestType) {
                case 0: {
                    Resource resource = (Resource) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productionInterventionFragment, "this$0");
                    // Case 0 hides progress as soon as any result arrives, before inspecting it,
                    // so the later hideProgress calls on this path repeat it.
                    productionInterventionFragment.hideProgress();
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        if (((Response) success.data).isSuccessful()) {
                            BaseResponse baseResponse = (BaseResponse) ((Response) success.data).body();
                            if (baseResponse != null) {
                                // Only API_SUCCESS changes imageList; other codes show the server
                                // message and leave the list intact.
                                if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                                    productionInterventionFragment.hideProgress();
                                    productionInterventionFragment.showSimpleAlert(baseResponse.getMessage(), productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                                    // Only a non-empty list is touched, and the entry chosen by
                                    // selectedIndex is removed before submitImages sees the list.
                                    if (!productionInterventionFragment.imageList.isEmpty()) {
                                        ArrayList<String> arrayList = productionInterventionFragment.imageList;
                                        arrayList.remove(productionInterventionFragment.selectedIndex);
                                    }
                                    // Runs even when imageList was already empty.
                                    productionInterventionFragment.submitImages();
                                    // Shown after the success alert, with the required_internet
                                    // text and a LoadGapsAction bound to the fragment.
                                    productionInterventionFragment.showMessage(productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.required_internet), new LoadGapsAction(productionInterventionFragment));
                                } else {
                                    productionInterventionFragment.hideProgress();
                                    productionInterventionFragment.showAlert(baseResponse.getMessage(), null, productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                }
                            }
                        } else if (((Response) success.data).code() == ResponseCodes.BAD_REQUEST) {
                            // HTTP 400: the same parse-and-alert handling as in
                            // ProductionDataObserver.
                            productionInterventionFragment.hideProgress();
                            ResponseBody responseBody = ((Response) success.data).errorBody();
                            if (responseBody != null) {
                                // string() consumes the body, so it is read only once here; an
                                // IOException leaves through the catch.
                                String body = responseBody.string();
                                if (body != null) {
                                    BaseResponse errorResponse = AppUtilsKt.fromJson(body, BaseResponse.class);
                                    if (errorResponse != null) {
                                        str = errorResponse.getMessage();
                                    }
                                }
                            }
                            productionInterventionFragment.showAlert(AppUtilsKt.capitalize(str), null, productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        } else {
                            productionInterventionFragment.hideProgress();
                            // Other non-2xx status: the HTTP status message, with the
                            // internal_server_error text as the orDefault fallback, is capitalised
                            // into the alert.
                            String message = ((Response) success.data).message();
                            String string = productionInterventionFragment.getString(R.string.internal_server_error);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internal_server_error)");
                            productionInterventionFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(message, string)), null, productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource instanceof Resource.Error) {
                        // Transport error in case 0: the exception is shown, then progress is
                        // hidden again.
                        productionInterventionFragment.showException(((Resource.Error) resource).exception);
                        productionInterventionFragment.hideProgress();
                    }
                    return;
                }
                // Any requestType other than 0.
                default: {
                    Resource resource = (Resource) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productionInterventionFragment, "this$0");
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        if (((Response) success.data).isSuccessful()) {
                            BaseResponse baseResponse = (BaseResponse) ((Response) success.data).body();
                            if (baseResponse != null) {
                                // On API_SUCCESS, the alert's last callback is a
                                // ClearSelectedGapsAction bound to the fragment; the other
                                // callback does nothing.
                                if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                                    productionInterventionFragment.showAlert(baseResponse.getMessage(), null, productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, new ClearSelectedGapsAction(productionInterventionFragment));
                                    // Progress is hidden after the alert is queued, not before.
                                    productionInterventionFragment.hideProgress();
                                } else {
                                    productionInterventionFragment.hideProgress();
                                    productionInterventionFragment.showAlert(baseResponse.getMessage(), null, productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                }
                            }
                        } else if (((Response) success.data).code() == ResponseCodes.BAD_REQUEST) {
                            // Same 400 handling as case 0.
                            productionInterventionFragment.hideProgress();
                            ResponseBody responseBody = ((Response) success.data).errorBody();
                            if (responseBody != null) {
                                String body = responseBody.string();
                                if (body != null) {
                                    BaseResponse errorResponse = AppUtilsKt.fromJson(body, BaseResponse.class);
                                    if (errorResponse != null) {
                                        str = errorResponse.getMessage();
                                    }
                                }
                            }
                            productionInterventionFragment.showAlert(AppUtilsKt.capitalize(str), null, productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        } else {
                            // Same fallback as case 0.
                            productionInterventionFragment.hideProgress();
                            String message = ((Response) success.data).message();
                            String string = productionInterventionFragment.getString(R.string.internal_server_error);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internal_server_error)");
                            productionInterventionFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(message, string)), null, productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource instanceof Resource.Error) {
                        // Here progress is hidden before the exception is shown.
                        productionInterventionFragment.hideProgress();
                        productionInterventionFragment.showException(((Resource.Error) resource).exception);
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword is there only to satisfy
            // Java's flow rules.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Takes the fragment first and requestType second.
     */
    public ProductionResponseObserver(ProductionInterventionFragment fragment, int requestType) {
        this.requestType = requestType;
        this.fragment = fragment;
    }

    // Rethrows checked exceptions (e.g. from ResponseBody.string()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T means the original Throwable is thrown as is.
        throw (T) thrown;
    }
}
