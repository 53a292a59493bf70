/*
 * Observes Resource values for a FieldActivity and turns them into screen updates and alerts, with
 * the type chosen at construction selecting the handler. Each handler first checks for Success or
 * Error. It then checks the HTTP result through Retrofit's isSuccessful, and then the app-level
 * code in the body, where only ResponseCodes.API_SUCCESS counts as success. The delete handler
 * removes the selected image from the activity's list. The details handler stores the fetched
 * details on the activity, pushes them into the list adapter and rebuilds the image list. The
 * update handler passes ClearFieldDayAction to the success alert. The whole body runs inside a try
 * so that checked exceptions can leave onChanged through rethrow.
 */
package app.fieldday;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.FieldDayDetails;
import lansavel.polambadi.data.response.FieldDayResponse;
import lansavel.polambadi.ui.week14.FieldActivity;

import com.ns.rbkassetmanagement.R;

import java.util.ArrayList;

import app.binding.PbActivityFieldBinding;

import dialogs.BaseFragment;
import network.Resource;
import app.ui.AppUtilsKt;
import app.ui.ViewUtilsKt;

import okhttp3.ResponseBody;
import retrofit2.Response;

public final class FieldDataObserver implements Observer {
    // 0: image delete result, 1: field day details, otherwise: field day update result
    public final int type;
    public final FieldActivity activity;

    public FieldDataObserver(FieldActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    FieldActivity fieldActivity = this.activity;
                    Resource resource = (Resource) obj;
                    // Progress is hidden before any check, so every return in this branch leaves
                    // it hidden, including a null body.
                    fieldActivity.hideProgress();
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        // isSuccessful is true only for HTTP 2xx statuses. A body being present
                        // does not decide this.
                        if (((Response) success.response).isSuccessful()) {
                            BaseResponse baseResponse = (BaseResponse) ((Response) success.response).body();
                            if (baseResponse == null) {
                                return;
                            }
                            // The HTTP call succeeded, but the server can still report failure
                            // through its own code. That case falls through to the alert below.
                            if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                                fieldActivity.hideProgress();
                                fieldActivity.showSimpleAlert(baseResponse.getMessage(), fieldActivity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                                // This guards only against an empty list. selectedImagePosition
                                // must still be a valid index, or remove(int) throws
                                // IndexOutOfBoundsException.
                                if (!fieldActivity.imageList.isEmpty()) {
                                    ArrayList<String> arrayList = fieldActivity.imageList;
                                    arrayList.remove(fieldActivity.selectedImagePosition);
                                }
                                // Refreshes the image views after the removal. It also runs when
                                // the list was already empty.
                                fieldActivity.updateImages();
                                return;
                            }
                            fieldActivity.hideProgress();
                            fieldActivity.showAlert(baseResponse.getMessage(), null, fieldActivity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else if (((Response) success.response).code() == ResponseCodes.BAD_REQUEST) {
                            fieldActivity.hideProgress();
                            ResponseBody responseBody = ((Response) success.response).errorBody();
                            String str = null;
                            // string() reads the error stream and can throw IOException. The outer
                            // try passes that on unchanged through rethrow.
                            String string = responseBody != null ? responseBody.string() : null;
                            if (string != null) {
                                // str stays null if there is no error body or it does not parse.
                                // In that case null is passed to capitalize.
                                BaseResponse baseResponse2 = AppUtilsKt.fromJson(string, BaseResponse.class);
                                if (baseResponse2 != null) {
                                    str = baseResponse2.getMessage();
                                }
                            }
                            fieldActivity.showAlert(AppUtilsKt.capitalize(str), null, fieldActivity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            fieldActivity.hideProgress();
                            // For any other status the HTTP reason phrase is used, with the
                            // internal_server_error text as the fallback.
                            String message = ((Response) success.response).message();
                            String string2 = fieldActivity.getString(R.string.internal_server_error);
                            fieldActivity.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(message, string2)), null, fieldActivity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else if (resource instanceof Resource.Error) {
                        fieldActivity.showException(((Resource.Error) resource).exception);
                        fieldActivity.hideProgress();
                        return;
                    } else {
                        return;
                    }
                case 1:
                    FieldActivity fieldActivity2 = this.activity;
                    Resource resource2 = (Resource) obj;
                    if (resource2 instanceof Resource.Success) {
                        Resource.Success success2 = (Resource.Success) resource2;
                        if (((Response) success2.response).isSuccessful()) {
                            FieldDayResponse fieldDayResponse = (FieldDayResponse) ((Response) success2.response).body();
                            if (fieldDayResponse == null) {
                                return;
                            }
                            // The code is a boxed Integer. A null or non-success code only hides
                            // progress and shows no alert.
                            Integer code = fieldDayResponse.getCode();
                            if (code == null || code.intValue() != ResponseCodes.API_SUCCESS) {
                                fieldActivity2.hideProgress();
                                return;
                            }
                            FieldDayDetails data = fieldDayResponse.getData();
                            if (data != null) {
                                // The details are stored before the adapter update, and the
                                // editable flag is copied from the activity's uploadEnabled.
                                fieldActivity2.fieldDayDetails = data;
                                data.setEditable(fieldActivity2.uploadEnabled);
                                FieldDayDetails fieldDayDetails = fieldActivity2.fieldDayDetails;
                                if (fieldDayDetails != null) {
                                    FieldDayListAdapter fieldDayListAdapter = fieldActivity2.fieldListAdapter;
                                    // The adapter gets the same details object, and
                                    // notifyDataSetChanged redraws every row.
                                    fieldDayListAdapter.fieldDayDetails = fieldDayDetails;
                                    fieldDayListAdapter.notifyDataSetChanged();
                                }
                                FieldDayDetails fieldDayDetails2 = fieldActivity2.fieldDayDetails;
                                ArrayList<String> imageUrls;
                                // Falls back to a new empty list when the details or their image
                                // URLs are null, so imageList is never left null here.
                                if (fieldDayDetails2 == null || (imageUrls = fieldDayDetails2.getImageUrls()) == null) {
                                    imageUrls = new ArrayList<>();
                                }
                                fieldActivity2.imageList = imageUrls;
                                fieldActivity2.updateImages();
                                PbActivityFieldBinding acBinding = fieldActivity2.mBinding;
                                RecyclerView fieldRv = acBinding.listRv;
                                // After a successful fetch the list is shown and the container is
                                // hidden.
                                ViewUtilsKt.show(fieldRv);
                                PbActivityFieldBinding acBinding2 = fieldActivity2.mBinding;
                                RelativeLayout btnAddField = acBinding2.container;
                                ViewUtilsKt.hide(btnAddField);
                                FieldDayDetails fieldDayDetails3 = fieldActivity2.fieldDayDetails;
                                ArrayList<String> imageUrls2;
                                // Same fallback as above, so imageList ends up holding the
                                // server's URLs, or an empty list.
                                if (fieldDayDetails3 == null || (imageUrls2 = fieldDayDetails3.getImageUrls()) == null) {
                                    imageUrls2 = new ArrayList<>();
                                }
                                fieldActivity2.imageList = imageUrls2;
                                fieldActivity2.updateImages();
                            }
                            fieldActivity2.hideProgress();
                            return;
                        }
                        // For a non-2xx status the alert shows the Resource's own toString text.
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
                default:
                    FieldActivity fieldActivity4 = this.activity;
                    Resource resource4 = (Resource) obj;
                    if (resource4 instanceof Resource.Success) {
                        Resource.Success success4 = (Resource.Success) resource4;
                        if (((Response) success4.response).isSuccessful()) {
                            BaseResponse baseResponse4 = (BaseResponse) ((Response) success4.response).body();
                            if (baseResponse4 == null) {
                                return;
                            }
                            if (baseResponse4.getCode() == ResponseCodes.API_SUCCESS) {
                                fieldActivity4.hideProgress();
                                // ClearFieldDayAction is passed as the alert's OK callback rather
                                // than being run right away.
                                fieldActivity4.showSimpleAlert(baseResponse4.getMessage(), fieldActivity4.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new ClearFieldDayAction(fieldActivity4));
                                return;
                            }
                            fieldActivity4.hideProgress();
                            fieldActivity4.showAlert(baseResponse4.getMessage(), null, fieldActivity4.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                        fieldActivity4.showAlert(resource4.toString(), null, fieldActivity4.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        fieldActivity4.hideProgress();
                        return;
                    } else if (resource4 instanceof Resource.Error) {
                        fieldActivity4.showException(((Resource.Error) resource4).exception);
                        fieldActivity4.hideProgress();
                        return;
                    } else {
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the branches above reach the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from ResponseBody.string()) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
