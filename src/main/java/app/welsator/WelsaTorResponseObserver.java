/*
 * Handles two kinds of Resource values for WelsaTorFragment, chosen by the int given at
 * construction. With 0 it forwards a survey-list result to handleSurveyListResponse, but only when
 * the navigation type is "POLAMBADI". Any other int handles an action result. It hides progress,
 * and on API_SUCCESS removes the survey at deletePosition, redraws the list and resets the
 * position. When isDeleting is set it also shows a confirmation with ResetEditStateAction. HTTP
 * failures and Resource.Error become alerts.
 */
package app.welsator;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.ui.week1.activity4.WelsaTorFragment;

import com.ns.rbkassetmanagement.R;

import app.ui.AppUtilsKt;

import dialogs.BaseFragment;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import network.Resource;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class WelsaTorResponseObserver implements Observer {

    public final int i;

    public final WelsaTorFragment fragment;

    public WelsaTorResponseObserver(WelsaTorFragment welsaTorFragment, int i) {
        this.i = i;
        this.fragment = welsaTorFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            switch (this.i) {
                case 0:
                    WelsaTorFragment welsaTorFragment = this.fragment;
                    Resource resource = (Resource) obj;
                    Intrinsics.checkNotNullParameter(welsaTorFragment, "this$0");
                    // Any other type is ignored here; WelsaTorStateObserver's 0 branch forwards
                    // the "NON_POLAMBADI" type instead.
                    if (Intrinsics.areEqual(welsaTorFragment.getNavArgs().getType(), "POLAMBADI")) {
                        welsaTorFragment.handleSurveyListResponse(resource);
                        return;
                    }
                    return;
                default:
                    WelsaTorFragment welsaTorFragment2 = this.fragment;
                    Resource resource2 = (Resource) obj;
                    Intrinsics.checkNotNullParameter(welsaTorFragment2, "this$0");
                    // Progress is hidden first for every outcome, including values that are
                    // neither Success nor Error.
                    welsaTorFragment2.hideProgress();
                    if (resource2 instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource2;
                        if (((Response) success.response).isSuccessful()) {
                            BaseResponse baseResponse = (BaseResponse) ((Response) success.response).body();
                            if (baseResponse != null && baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                                // -1 means nothing is pending; removing and then redrawing keeps
                                // surveyModels and the shown list in step, and resetting to -1
                                // stops a later success from removing another row. Example:
                                // deletePosition 2 removes the third model.
                                int i3 = welsaTorFragment2.deletePosition;
                                if (i3 != -1) {
                                    welsaTorFragment2.surveyModels.remove(i3);
                                    welsaTorFragment2.populateSurveyList();
                                    welsaTorFragment2.deletePosition = -1;
                                }
                                // Without isDeleting a successful result updates the list
                                // silently.
                                if (welsaTorFragment2.isDeleting) {
                                    welsaTorFragment2.showSimpleAlert(baseResponse.getMessage(), welsaTorFragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new ResetEditStateAction(welsaTorFragment2));
                                    return;
                                }
                                return;
                            }
                            return;
                        } else if (((Response) success.response).code() == ResponseCodes.BAD_REQUEST) {
                            welsaTorFragment2.hideProgress();
                            ResponseBody responseBody = ((Response) success.response).errorBody();
                            String string;
                            BaseResponse response;
                            // The message becomes null if there is no error body, its text is null
                            // or the JSON does not parse as BaseResponse; string() may throw
                            // IOException, which the outer catch rethrows.
                            welsaTorFragment2.showAlert(AppUtilsKt.capitalize((responseBody == null || (string = responseBody.string()) == null || (response = AppUtilsKt.fromJson(string, BaseResponse.class)) == null) ? null : response.getMessage()), null, welsaTorFragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            welsaTorFragment2.hideProgress();
                            // Other HTTP failures show the status message, with
                            // internal_server_error passed to orDefault as the fallback.
                            String c = ((Response) success.response).message();
                            String string2 = welsaTorFragment2.getString(R.string.internal_server_error);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.internal_server_error)");
                            welsaTorFragment2.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c, string2)), null, welsaTorFragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else if (resource2 instanceof Resource.Error) {
                        welsaTorFragment2.showException(((Resource.Error) resource2).exception);
                        return;
                    } else {
                        return;
                    }
            }
        } catch (IOException e) {
            // Lets the IOException leave onChanged, whose Observer signature declares no checked
            // exceptions.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
