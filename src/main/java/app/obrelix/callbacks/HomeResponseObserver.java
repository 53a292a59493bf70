/*
 * Sends three kinds of network results to PSTwoHomeFragment, picked by the id given at
 * construction: id 0 is the polambadi survey list, id 1 the survey submission, and any other id an
 * image upload. The list handler sets polambadiFarmerCount, which HomeClickListener compares with
 * 30. The list and upload handlers rewrite the fragment's imageUrls and then call refreshImages.
 * The submission handler shows failure alerts only when HomeClickListener has set submitClicked,
 * but it shows the success alert in every case. Each branch casts the value without a check, so
 * the id must match the stream being observed.
 */
package app.obrelix.callbacks;

import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.FarmerSurveyListItem;
import lansavel.polambadi.data.response.ImageUploadResponse;
import lansavel.polambadi.data.response.Images;
import lansavel.polambadi.data.response.Surverys;
import lansavel.polambadi.data.response.SurveyListResponse;
import lansavel.polambadi.ui.obrelix.ps_act_two.PSTwoHomeFragment;

import dialogs.BaseFragment;

import com.ns.rbkassetmanagement.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import network.Resource;

import retrofit2.Response;

public final class HomeResponseObserver implements Observer {
    public final int id;
    public final PSTwoHomeFragment fragment;

    public HomeResponseObserver(PSTwoHomeFragment pSTwoHomeFragment, int i) {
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.hideProgress();
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    // A failed HTTP status only hides progress here and shows no alert.
                    if (((Response) success.value).isSuccessful()) {
                        this$0.hideProgress();
                        SurveyListResponse surveyListResponse = (SurveyListResponse) ((Response) success.value).body();
                        if (surveyListResponse != null) {
                            Integer code = surveyListResponse.getCode();
                            // Only body code 200 updates the screen. A code of 412, any other code
                            // or null only hides progress.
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
                                        // A null or empty list leaves polambadiFarmerCount
                                        // unchanged, so HomeClickListener keeps using the previous
                                        // count.
                                        if ((farmerSurveyList != null ? farmerSurveyList.size() : 0) > 0) {
                                            ArrayList<FarmerSurveyListItem> farmerSurveyList2 = data.getFarmerSurveyList();
                                            this$0.polambadiFarmerCount = farmerSurveyList2 != null ? farmerSurveyList2.size() : 0;
                                            StringBuilder builder = new StringBuilder().append("( ");
                                            ArrayList<FarmerSurveyListItem> farmerSurveyList3 = data.getFarmerSurveyList();
                                            // For example, twelve items give "( 12 / 30 )". The 30
                                            // matches the threshold HomeClickListener checks
                                            // before it navigates.
                                            String progressText = builder.append(farmerSurveyList3 != null ? Integer.valueOf(farmerSurveyList3.size()) : null).append(" / 30 )").toString();
                                            this$0.getBinding().polambadiFarmersText.setText(this$0.getString(R.string.polambadi_farmers) + " " + progressText);
                                            ArrayList<String> imageUrls = data.getImageUrls();
                                            // The returned URLs replace imageUrls only when there
                                            // is at least one.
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
            case 1:
                PSTwoHomeFragment this$02 = this.fragment;
                Resource<Response<BaseResponse>> resource2 = (Resource<Response<BaseResponse>>) obj;
                int initFlag2 = PSTwoHomeFragment.staticInitFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The dialog is dismissed before any result check, so it closes for Success, Error
                // and any other value.
                this$02.dismissDialog();
                if (resource2 instanceof Resource.Success) {
                    Resource.Success success2 = (Resource.Success) resource2;
                    if (((Response) success2.value).isSuccessful()) {
                        this$02.hideProgress();
                        BaseResponse baseResponse = (BaseResponse) ((Response) success2.value).body();
                        if (baseResponse != null) {
                            int code2 = baseResponse.getCode();
                            // A code of 412 and any other non-200 code differ only in the action
                            // passed last to showAlert: ClearLoadingFlagAction for 412,
                            // ClearFlagAction otherwise.
                            if (code2 != 200) {
                                if (code2 != 412) {
                                    this$02.hideProgress();
                                    // Alerts are only shown for a submission started by the user
                                    if (this$02.submitClicked) {
                                        this$02.showAlert(baseResponse.getMessage(), null, this$02.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, new ClearFlagAction(this$02));
                                    }
                                } else {
                                    if (this$02.submitClicked) {
                                        this$02.showAlert(baseResponse.getMessage(), null, this$02.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, new ClearLoadingFlagAction(this$02));
                                    }
                                    this$02.hideProgress();
                                }
                            } else {
                                BaseResponse baseResponse2 = (BaseResponse) ((Response) success2.value).body();
                                // Code 200 shows its alert whatever submitClicked holds, and
                                // BackPressAction is the callback handed to the simple alert.
                                this$02.showSimpleAlert(baseResponse2 != null ? baseResponse2.getMessage() : null, this$02.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new BackPressAction(this$02));
                            }
                        }
                    }
                } else if (resource2 instanceof Resource.Error) {
                    // This Error path does not call hideProgress; only the earlier dismissDialog
                    // has run.
                    this$02.showException(((Resource.Error) resource2).exception);
                }
                return;
            default:
                PSTwoHomeFragment this$03 = this.fragment;
                Resource<Response<ImageUploadResponse>> resource3 = (Resource<Response<ImageUploadResponse>>) obj;
                int initFlag3 = PSTwoHomeFragment.staticInitFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Only Success and Error are handled. Any other value leaves progress and images
                // untouched.
                if (resource3 instanceof Resource.Success) {
                    Resource.Success success3 = (Resource.Success) resource3;
                    this$03.hideProgress();
                    if (((Response) success3.value).isSuccessful()) {
                        ImageUploadResponse imageUploadResponse = (ImageUploadResponse) ((Response) success3.value).body();
                        if (imageUploadResponse != null) {
                            Integer code3 = imageUploadResponse.getCode();
                            // A body code other than 200, including null, shows the server message
                            // and leaves imageUrls unchanged.
                            if (code3 == null || code3.intValue() != 200) {
                                this$03.hideProgress();
                                this$03.showAlert(imageUploadResponse.getMessage(), null, this$03.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            } else {
                                this$03.hideProgress();
                                this$03.showSimpleAlert(imageUploadResponse.getMessage(), this$03.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                                Collection data2 = imageUploadResponse.getData();
                                // Only the first returned image is used; further entries are
                                // ignored.
                                if (!(data2 == null || data2.isEmpty())) {
                                    List<Images> data3 = imageUploadResponse.getData();
                                    String imageUrl = null;
                                    Images images = data3 != null ? kotlin.collections.CollectionsKt.firstOrNull(data3) : null;
                                    if (images != null) {
                                        imageUrl = images.getImageUrl();
                                    }
                                    if (imageUrl != null) {
                                        // The uploaded image replaces the last entry of the list
                                        if (this$03.imageUrls.size() > 0) {
                                            ArrayList<String> urls = this$03.imageUrls;
                                            // For example, ["a","b"] with an upload "c" becomes
                                            // ["a","c"]. An empty list simply receives "c".
                                            urls.remove(urls.size() - 1);
                                        }
                                        this$03.imageUrls.add(imageUrl);
                                    }
                                }
                                // Runs on every code-200 response, even when no URL came back.
                                this$03.refreshImages();
                            }
                        }
                    }
                } else if (resource3 instanceof Resource.Error) {
                    // The exception is shown first, and then progress is hidden.
                    this$03.showException(((Resource.Error) resource3).exception);
                    this$03.hideProgress();
                }
                return;
        }
    }
}
