/*
 * Observes Resource values for a FieldActivity, where the type chosen at construction selects the
 * image upload handler or the field day save handler. For an upload, the server's app-level code
 * decides between an error alert and a success alert. After a success alert, the first returned
 * image URL replaces the last entry of the activity's image list, the images are refreshed, and a
 * FieldDaysJob fetch of the field days is launched in the view model's scope. For a save, success
 * shows an alert whose OK callback is a BackPressAction. Failures show the server message, the
 * Resource's toString text or the exception.
 */
package app.fieldday;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.ImageUploadResponse;
import lansavel.polambadi.data.response.Images;
import lansavel.polambadi.ui.week14.FieldActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import dialogs.BaseFragment;
import network.Resource;
import retrofit2.Response;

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
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    // The body is read only when b() is true. Otherwise the resource is shown as
                    // an alert.
                    if (((Response) success.response).isSuccessful()) {
                        ImageUploadResponse imageUploadResponse = (ImageUploadResponse) ((Response) success.response).body();
                        if (imageUploadResponse != null) {
                            Integer code = imageUploadResponse.getCode();
                            // A null or non-success code shows the server message and then falls
                            // out of the chain to the return after it. No refresh or refetch
                            // happens in that case.
                            if (code == null || code.intValue() != ResponseCodes.API_SUCCESS) {
                                fieldActivity.hideProgress();
                                fieldActivity.showAlert(imageUploadResponse.getMessage(), null, fieldActivity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            } else {
                                fieldActivity.hideProgress();
                                fieldActivity.showSimpleAlert(imageUploadResponse.getMessage(), fieldActivity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                                Collection data = imageUploadResponse.getData();
                                // Only the first returned Images entry is used. A missing entry or
                                // a null URL leaves the list unchanged.
                                if (!(data == null || data.isEmpty())) {
                                    List<Images> data2 = imageUploadResponse.getData();
                                    if (data2 != null) {
                                        Images images = kotlin.collections.CollectionsKt.firstOrNull(data2);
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
                                // This runs after every API_SUCCESS upload, even when no URL was
                                // returned.
                                fieldActivity.updateImages();
                                FieldViewModel fieldViewModel = fieldActivity.fieldViewModel;
                                // The field days are fetched again in the view model's scope, and
                                // failures go to its exception handler.
                                kotlinx.coroutines.BuildersKt.launch(fieldViewModel.scope, fieldViewModel.getExceptionHandler(), kotlinx.coroutines.CoroutineStart.DEFAULT, (launchScope, launchContinuation) -> new FieldDaysJob(fieldViewModel).getFieldDays(launchContinuation));
                                return;
                            }
                        } else {
                            // A 2xx response with no body is reported with the Resource's toString
                            // text.
                            fieldActivity.hideProgress();
                            fieldActivity.showAlert(resource.toString(), null, fieldActivity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else {
                        // A non-2xx status is also reported with the Resource's toString text.
                        fieldActivity.hideProgress();
                        fieldActivity.showAlert(resource.toString(), null, fieldActivity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    }
                } else if (resource instanceof Resource.Error) {
                    // The Error branch shows the exception and then hides progress. Any other
                    // Resource subclass returns with no UI change.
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
                if (resource2 instanceof Resource.Success) {
                    Resource.Success success2 = (Resource.Success) resource2;
                    if (((Response) success2.response).isSuccessful()) {
                        BaseResponse baseResponse = (BaseResponse) ((Response) success2.response).body();
                        if (baseResponse == null) {
                            return;
                        }
                        // The success alert receives BackPressAction as its OK callback.
                        if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                            fieldActivity2.hideProgress();
                            fieldActivity2.showSimpleAlert(baseResponse.getMessage(), fieldActivity2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new BackPressAction(fieldActivity2));
                            return;
                        }
                        fieldActivity2.hideProgress();
                        fieldActivity2.showAlert(baseResponse.getMessage(), null, fieldActivity2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    }
                    // For a non-2xx status, the alert comes before hiding progress.
                    fieldActivity2.showAlert(resource2.toString(), null, fieldActivity2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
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
