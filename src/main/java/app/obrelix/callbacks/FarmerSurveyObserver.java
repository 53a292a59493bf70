/*
 * Handles two LiveData streams for PSTwoHomeFragment, and the id given at construction picks which
 * one. With id 0 it takes a survey list result and updates the non-polambadi farmer count, its
 * progress label and the image list. With any other id it takes a BaseResponse result and, on
 * success, drops the selected image URL. Both paths hide the fragment's progress indicator first
 * and pass Resource.Error to showException. The value reaching onChanged is cast without a check,
 * so it must match the type the id expects.
 */
package app.obrelix.callbacks;

import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.FarmerSurveyListItem;
import lansavel.polambadi.data.response.Surverys;
import lansavel.polambadi.data.response.SurveyListResponse;
import lansavel.polambadi.ui.obrelix.ps_act_two.PSTwoHomeFragment;

import dialogs.BaseFragment;
import app.ui.AppUtilsKt;

import com.ns.rbkassetmanagement.R;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import network.Resource;

import retrofit2.Response;

public final class FarmerSurveyObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 means a survey list result, and every other value means a
     * BaseResponse result.
     */
    public final int id;
    public final PSTwoHomeFragment fragment;

    public FarmerSurveyObserver(PSTwoHomeFragment pSTwoHomeFragment, int i) {
        this.id = i;
        this.fragment = pSTwoHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                PSTwoHomeFragment this$0 = this.fragment;
                Resource<Response<SurveyListResponse>> resource = (Resource<Response<SurveyListResponse>>) obj;
                int initFlag = PSTwoHomeFragment.staticInitFlag;
                // Throws if the fragment is null, before any UI work happens.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.hideProgress();
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    // Only a 2xx HTTP response has its body read. A failed HTTP status on this
                    // path only hides progress and shows no alert.
                    if (((Response) success.value).isSuccessful()) {
                        this$0.hideProgress();
                        SurveyListResponse surveyListResponse = (SurveyListResponse) ((Response) success.value).body();
                        if (surveyListResponse != null) {
                            Integer code = surveyListResponse.getCode();
                            // The body carries its own code. Only 200 goes on to update the
                            // screen. A code of 412, any other value or null only hides progress.
                            if (code == null || code.intValue() != 200) {
                                if (code == null || code.intValue() != 412) {
                                    this$0.hideProgress();
                                } else {
                                    this$0.hideProgress();
                                }
                            } else {
                                SurveyListResponse surveyListResponse2 = (SurveyListResponse) ((Response) success.value).body();
                                if (surveyListResponse2 != null) {
                                    Surverys data = surveyListResponse2.getData();
                                    if (data != null) {
                                        ArrayList<FarmerSurveyListItem> farmerSurveyList = data.getFarmerSurveyList();
                                        // A null or empty survey list leaves the count, the label
                                        // and the images as they were, so earlier values stay on
                                        // screen.
                                        if ((farmerSurveyList != null ? farmerSurveyList.size() : 0) > 0) {
                                            ArrayList<FarmerSurveyListItem> farmerSurveyList2 = data.getFarmerSurveyList();
                                            this$0.nonPolambadiFarmerCount = farmerSurveyList2 != null ? farmerSurveyList2.size() : 0;
                                            StringBuilder builder = new StringBuilder().append("( ");
                                            ArrayList<FarmerSurveyListItem> farmerSurveyList3 = data.getFarmerSurveyList();
                                            // For example, three items give "( 3 / 5 )", which is
                                            // appended after the non_polambadi_farmers string and
                                            // a space.
                                            String progressText = builder.append(farmerSurveyList3 != null ? Integer.valueOf(farmerSurveyList3.size()) : null).append(" / 5 )").toString();
                                            this$0.getBinding().nonPolambadiFarmersText.setText(this$0.getString(R.string.non_polambadi_farmers) + " " + progressText);
                                            ArrayList<String> imageUrls = data.getImageUrls();
                                            // A missing or empty URL list keeps the fragment's
                                            // current imageUrls. refreshImages still runs, because
                                            // the survey list had items.
                                            if (imageUrls != null && imageUrls.size() > 0) {
                                                this$0.imageUrls = imageUrls;
                                            }
                                            this$0.refreshImages();
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (resource instanceof Resource.Error) {
                    this$0.showException(((Resource.Error) resource).exception);
                }
                return;
            default:
                PSTwoHomeFragment this$02 = this.fragment;
                Resource<Response<BaseResponse>> resource2 = (Resource<Response<BaseResponse>>) obj;
                int initFlag2 = PSTwoHomeFragment.staticInitFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.hideProgress();
                if (resource2 instanceof Resource.Success) {
                    Resource.Success success2 = (Resource.Success) resource2;
                    if (((Response) success2.value).isSuccessful()) {
                        BaseResponse baseResponse = (BaseResponse) ((Response) success2.value).body();
                        if (baseResponse != null) {
                            // Application code 200 shows the message, removes the entry at
                            // selectedImagePosition and redraws the images. When the list is
                            // non-empty, selectedImagePosition must be a valid index into
                            // imageUrls, or remove throws.
                            if (baseResponse.getCode() == 200) {
                                this$02.hideProgress();
                                this$02.showSimpleAlert(baseResponse.getMessage(), this$02.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                                if (!this$02.imageUrls.isEmpty()) {
                                    this$02.imageUrls.remove(this$02.selectedImagePosition);
                                }
                                this$02.refreshImages();
                            } else {
                                this$02.hideProgress();
                                this$02.showAlert(baseResponse.getMessage(), null, this$02.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            }
                        }
                    } else if (((Response) success2.value).code() == 400) {
                        this$02.hideProgress();
                        ResponseBody responseBody = ((Response) success2.value).errorBody();
                        String str = null;
                        String string;
                        try {
                            // An OkHttp response body can be read only once, so this string is the
                            // only copy of the error text.
                            string = responseBody != null ? responseBody.string() : null;
                        } catch (IOException e) {
                            // The observer cannot declare checked exceptions, so pass it on unchecked
                            throw rethrow(e);
                        }
                        if (string != null) {
                            // If the body is absent or does not parse to a BaseResponse, str stays
                            // null and capitalize receives null.
                            BaseResponse baseResponse2 = AppUtilsKt.fromJson(string, BaseResponse.class);
                            if (baseResponse2 != null) {
                                str = baseResponse2.getMessage();
                            }
                        }
                        this$02.showAlert(AppUtilsKt.capitalize(str), null, this$02.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                    } else {
                        this$02.hideProgress();
                        // Shows the HTTP status message, or the internal_server_error string
                        // through orDefault.
                        this$02.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(((Response) success2.value).message(), this$02.getString(R.string.internal_server_error))), null, this$02.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                    }
                } else if (resource2 instanceof Resource.Error) {
                    // Unlike the success paths, this path shows the exception before it hides
                    // progress.
                    this$02.showException(((Resource.Error) resource2).exception);
                    this$02.hideProgress();
                }
                return;
        }
    }

    /**
     * The cast to the type parameter is erased at runtime, so the original checked exception is
     * thrown unchanged. The RuntimeException return type never yields a value; it only lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
