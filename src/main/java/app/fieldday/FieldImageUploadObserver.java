package app.fieldday;

import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.ImageUploadResponse;
import lansavel.polambadi.data.response.Images;
import lansavel.polambadi.ui.week14.FieldActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dialogs.BaseFragment;
import resource.Resource;
import retrofit2.q_2;

/**
 * One observer class handles two LiveData results, chosen by type. Any value other than 0 is
 * treated as the field day save result.
 */
public final class FieldImageUploadObserver implements Observer {
    // 0: image upload result, otherwise: field day save result
    public final int type;
    public final FieldActivity activity;

    public FieldImageUploadObserver(FieldActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                FieldActivity fieldActivity = this.activity;
                Resource resource = (Resource) obj;
                int defaultValue = FieldActivity.defaultValue;
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    // The body is read only when b() is true. Otherwise this branch returns with
                    // no alert.
                    if (((q_2) success.response).b()) {
                        ImageUploadResponse imageUploadResponse = (ImageUploadResponse) ((q_2) success.response).b;
                        if (imageUploadResponse != null) {
                            Integer code = imageUploadResponse.getCode();
                            // A null code counts as a failure, so the server message is shown as
                            // an error alert.
                            if (code == null || code.intValue() != 200) {
                                fieldActivity.hideProgress();
                                BaseFragment.showAlert$default(fieldActivity, imageUploadResponse.getMessage(), null, null, null, null, null, 62, null);
                            } else {
                                fieldActivity.hideProgress();
                                BaseFragment.showSimpleAlert$default(fieldActivity, imageUploadResponse.getMessage(), null, null, 6, null);
                                Collection data = imageUploadResponse.getData();
                                // If the data is null or empty, the list is left as it is, but the
                                // images are still refreshed and the field days are still
                                // requested.
                                if (!(data == null || data.isEmpty())) {
                                    List<Images> data2 = imageUploadResponse.getData();
                                    if (data2 != null) {
                                        Images images = s5.k_2.D(data2);
                                        if (images != null) {
                                            String imageUrl = images.getImageUrl();
                                            if (imageUrl != null) {
                                                // the uploaded image replaces the last entry
                                                if (fieldActivity.imageList.size() > 0) {
                                                    ArrayList<String> arrayList = fieldActivity.imageList;
                                                    arrayList.remove(arrayList.size() - 1);
                                                }
                                                fieldActivity.imageList.add(imageUrl);
                                            }
                                        }
                                    }
                                }
                                // The images are refreshed after the list changes, and only then
                                // is FieldDaysJob started.
                                fieldActivity.updateImages();
                                FieldViewModel fieldViewModel = fieldActivity.fieldViewModel;
                                g.d_2.l(fieldViewModel.scope, fieldViewModel.exceptionHandler, null, new FieldDaysJob(fieldViewModel, null), 2, null);
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else if (resource instanceof Resource.Error) {
                    // The exception is shown before the progress indicator is hidden.
                    fieldActivity.showException(((Resource.Error) resource).exception);
                    fieldActivity.hideProgress();
                    return;
                } else {
                    return;
                }
                return;
            default:
                FieldActivity fieldActivity2 = this.activity;
                Resource resource2 = (Resource) obj;
                int defaultValue2 = FieldActivity.defaultValue;
                if (resource2 instanceof Resource.Success) {
                    Resource.Success success2 = (Resource.Success) resource2;
                    if (((q_2) success2.response).b()) {
                        BaseResponse baseResponse = (BaseResponse) ((q_2) success2.response).b;
                        if (baseResponse == null) {
                            return;
                        }
                        if (baseResponse.getCode() == 200) {
                            fieldActivity2.hideProgress();
                            // Only a code of 200 gets the simple alert, with
                            // FarmerDetailsDialogLambda passed in. Any other code shows the server
                            // message as an error alert.
                            BaseFragment.showSimpleAlert$default(fieldActivity2, baseResponse.getMessage(), null, new FarmerDetailsDialogLambda(fieldActivity2), 2, null);
                            return;
                        }
                        fieldActivity2.hideProgress();
                        BaseFragment.showAlert$default(fieldActivity2, baseResponse.getMessage(), null, null, null, null, null, 62, null);
                        return;
                    }
                    // When b() is false, the alert text is the resource's toString().
                    BaseFragment.showAlert$default(fieldActivity2, resource2.toString(), null, null, null, null, null, 62, null);
                    fieldActivity2.hideProgress();
                    return;
                } else if (resource2 instanceof Resource.Error) {
                    fieldActivity2.showException(((Resource.Error) resource2).exception);
                    fieldActivity2.hideProgress();
                    return;
                } else {
                    return;
                }
        }
    }
}
