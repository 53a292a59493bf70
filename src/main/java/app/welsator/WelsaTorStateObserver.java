/*
 * Handles two kinds of Resource values for WelsaTorFragment, chosen by the int given at
 * construction. With 0 it forwards a survey-list result to handleSurveyListResponse only when the
 * navigation type is "NON_POLAMBADI", the counterpart of WelsaTorResponseObserver's "POLAMBADI"
 * case. Any other int handles an action result: it dismisses the fragment's dialog, and only an
 * HTTP success whose body code is API_SUCCESS shows a confirmation alert with GoBackAction as its
 * action. Other body codes just hide progress, and a Resource.Error goes to showException.
 */
package app.welsator;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.ui.week1.activity4.WelsaTorFragment;

import dialogs.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import network.Resource;

import retrofit2.Response;

public final class WelsaTorStateObserver implements Observer {

    public final int i;

    public final WelsaTorFragment fragment;

    public WelsaTorStateObserver(WelsaTorFragment welsaTorFragment, int i) {
        this.i = i;
        this.fragment = welsaTorFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.i) {
            case 0:
                WelsaTorFragment welsaTorFragment = this.fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(welsaTorFragment, "this$0");
                if (Intrinsics.areEqual(welsaTorFragment.getNavArgs().getType(), "NON_POLAMBADI")) {
                    welsaTorFragment.handleSurveyListResponse(resource);
                    return;
                }
                return;
            default:
                WelsaTorFragment welsaTorFragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(welsaTorFragment2, "this$0");
                // The dialog is dismissed before the outcome is checked, so it closes for success,
                // error and any other Resource alike.
                welsaTorFragment2.dismissDialog();
                if (resource2 instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource2;
                    if (((Response) success.response).isSuccessful()) {
                        welsaTorFragment2.hideProgress();
                        BaseResponse baseResponse = (BaseResponse) ((Response) success.response).body();
                        if (baseResponse != null) {
                            int code = baseResponse.getCode();
                            if (code != ResponseCodes.API_SUCCESS) {
                                if (code != 412) {
                                    welsaTorFragment2.hideProgress();
                                    return;
                                } else {
                                    welsaTorFragment2.hideProgress();
                                    return;
                                }
                            } else {
                                // The alert text is read from body() again; a null body here gives
                                // a null message rather than skipping the alert.
                                BaseResponse baseResponse2 = (BaseResponse) ((Response) success.response).body();
                                welsaTorFragment2.showSimpleAlert(baseResponse2 != null ? baseResponse2.getMessage() : null, welsaTorFragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new GoBackAction(welsaTorFragment2));
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (resource2 instanceof Resource.Error) {
                    welsaTorFragment2.showException(((Resource.Error) resource2).exception);
                    return;
                } else {
                    return;
                }
        }
    }
}
