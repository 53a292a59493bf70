/*
 * Turns three kinds of network result into updates of BalletBoxTestFragment, and kind chooses the
 * branch. Kind 0 fills four form fields from the details response. Kind 1 reports a submission,
 * and on API success the alert's OK action is a FinishActivityAction. Any other value puts an
 * uploaded image URL into fragment.imageList and redraws. Each Resource.Success wraps a retrofit
 * Response: 2xx bodies are checked against ResponseCodes.API_SUCCESS, 400 error bodies are parsed
 * as BaseResponse for their message in kinds 0 and 1, and other statuses show the reason phrase.
 * imageList is shared with BalletBoxAttendanceObserver and refreshImages.
 */
package app.sylato.callbacks;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BalletBoxDetails;
import lansavel.polambadi.data.response.BalletBoxDetailsResponse;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.ImageUploadResponse;
import lansavel.polambadi.data.response.Images;
import lansavel.polambadi.ui.week1.activity3.BalletBoxTestFragment;

import com.ns.rbkassetmanagement.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.binding.PbFragmentBalletBoxTestBinding;

import dialogs.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

import app.ui.AppUtilsKt;

import kotlin.collections.CollectionsKt;

import network.Resource;

public final class BalletBoxResponseObserver implements Observer {

    // Selects which response this observer handles
    public final int kind;
    /**
     * Every branch uses this fragment's binding, imageList and dialogs, and checks it for null
     * before casting the observed value.
     */
    public final BalletBoxTestFragment fragment;

    /**
     * Kind 0 and 1 select the first two switch branches, and every other int falls to the default
     * upload branch.
     */
    public BalletBoxResponseObserver(BalletBoxTestFragment balletBoxTestFragment, int i) {
        this.kind = i;
        this.fragment = balletBoxTestFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The try lets the IOException declared by ResponseBody.string() pass through onChanged,
        // which declares no checked exceptions.
        try {
            String str;
            // This stays null unless a 400 error body parses to a BaseResponse with a message.
            String message = null;
            switch (this.kind) {
                case 0:
                    BalletBoxTestFragment fragment = this.fragment;
                    Resource resource = (Resource) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Only Success and Error are acted on. Any other Resource subtype returns
                    // without touching progress or views.
                    if (resource instanceof Resource.Success) {
                        Response httpResponse = (Response) ((Resource.Success) resource).result;
                        if (httpResponse.isSuccessful()) {
                            BalletBoxDetailsResponse balletBoxDetailsResponse = (BalletBoxDetailsResponse) httpResponse.body();
                            if (balletBoxDetailsResponse != null) {
                                Integer code = balletBoxDetailsResponse.getCode();
                                // A null or non-success code only hides progress and shows no
                                // alert.
                                if (code != null && code.intValue() == ResponseCodes.API_SUCCESS) {
                                    fragment.hideProgress();
                                    BalletBoxDetails data = balletBoxDetailsResponse.getData();
                                    if (data != null) {
                                        PbFragmentBalletBoxTestBinding farmerFormBinding = fragment.mBinding;
                                        if (farmerFormBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        // Each field gets the R.string.empty resource text
                                        // followed by the value, and the + concatenation turns the
                                        // value into text whatever its type.
                                        farmerFormBinding.nameInput.setText(fragment.getString(R.string.empty) + data.getFarmersParticipated());
                                        PbFragmentBalletBoxTestBinding farmerFormBinding2 = fragment.mBinding;
                                        if (farmerFormBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        // The four fields are nameInput, areaInput, noteInput and
                                        // cropInput. They are filled from farmers participated,
                                        // total marks alloted, marks scored and achievement
                                        // percentage, each after its own mBinding check.
                                        farmerFormBinding2.areaInput.setText(fragment.getString(R.string.empty) + data.getTotalMarksAlloted());
                                        PbFragmentBalletBoxTestBinding farmerFormBinding3 = fragment.mBinding;
                                        if (farmerFormBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        farmerFormBinding3.noteInput.setText(fragment.getString(R.string.empty) + data.getMarksScored());
                                        PbFragmentBalletBoxTestBinding farmerFormBinding4 = fragment.mBinding;
                                        if (farmerFormBinding4 != null) {
                                            farmerFormBinding4.cropInput.setText(fragment.getString(R.string.empty) + data.getAchievementPercentage());
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    }
                                    return;
                                }
                                fragment.hideProgress();
                                return;
                            }
                            return;
                        }
                        // A 400 reply carries its reason in a JSON error body rather than in
                        // body().
                        if (httpResponse.code() == ResponseCodes.BAD_REQUEST) {
                            fragment.hideProgress();
                            ResponseBody responseBody = httpResponse.errorBody();
                            // string() consumes the error body and can throw IOException, which
                            // the outer catch rethrows.
                            if (responseBody != null && (str = responseBody.string()) != null) {
                                BaseResponse baseResponse = (BaseResponse) AppUtilsKt.fromJson(str, BaseResponse.class);
                                if (baseResponse != null) {
                                    message = baseResponse.getMessage();
                                }
                            }
                            fragment.showAlert(AppUtilsKt.capitalize(message), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                        // Every other non-2xx status shows the HTTP reason phrase, with the
                        // internal_server_error text given to orDefault.
                        fragment.hideProgress();
                        String c = httpResponse.message();
                        String string = fragment.getString(R.string.internal_server_error);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internal_server_error)");
                        fragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c, string)), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    }
                    if (resource instanceof Resource.Error) {
                        // Unlike the attendance observer, this branch hides progress before
                        // calling showException.
                        fragment.hideProgress();
                        fragment.showException(((Resource.Error) resource).exception);
                        return;
                    }
                    return;
                // In the submission branch, a non-success API code is shown with the server
                // message. On success the same message appears with a FinishActivityAction as its
                // OK action.
                case 1:
                    BalletBoxTestFragment fragment2 = this.fragment;
                    Resource resource2 = (Resource) obj;
                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    if (resource2 instanceof Resource.Success) {
                        Response httpResponse2 = (Response) ((Resource.Success) resource2).result;
                        if (httpResponse2.isSuccessful()) {
                            BaseResponse baseResponse2 = (BaseResponse) httpResponse2.body();
                            if (baseResponse2 != null) {
                                if (baseResponse2.getCode() == ResponseCodes.API_SUCCESS) {
                                    fragment2.hideProgress();
                                    fragment2.showSimpleAlert(baseResponse2.getMessage(), fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new FinishActivityAction(fragment2));
                                    return;
                                } else {
                                    fragment2.hideProgress();
                                    fragment2.showAlert(baseResponse2.getMessage(), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                    return;
                                }
                            }
                            return;
                        }
                        // The 400 error-body handling and the reason-phrase fallback match case 0.
                        if (httpResponse2.code() == ResponseCodes.BAD_REQUEST) {
                            fragment2.hideProgress();
                            ResponseBody responseBody2 = httpResponse2.errorBody();
                            if (responseBody2 != null && (str = responseBody2.string()) != null) {
                                BaseResponse baseResponse3 = (BaseResponse) AppUtilsKt.fromJson(str, BaseResponse.class);
                                if (baseResponse3 != null) {
                                    message = baseResponse3.getMessage();
                                }
                            }
                            fragment2.showAlert(AppUtilsKt.capitalize(message), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                        fragment2.hideProgress();
                        String c2 = httpResponse2.message();
                        String string2 = fragment2.getString(R.string.internal_server_error);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.internal_server_error)");
                        fragment2.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c2, string2)), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    }
                    if (resource2 instanceof Resource.Error) {
                        fragment2.hideProgress();
                        fragment2.showException(((Resource.Error) resource2).exception);
                        return;
                    }
                    return;
                // In the upload branch, progress is hidden only inside each outcome, not up front.
                default:
                    BalletBoxTestFragment fragment3 = this.fragment;
                    Resource resource3 = (Resource) obj;
                    Intrinsics.checkNotNullParameter(fragment3, "this$0");
                    if (resource3 instanceof Resource.Success) {
                        Response httpResponse3 = (Response) ((Resource.Success) resource3).result;
                        // Non-2xx upload replies show the HTTP reason phrase, with the
                        // internal_server_error text as the orDefault fallback.
                        if (!httpResponse3.isSuccessful()) {
                            fragment3.hideProgress();
                            String string3 = fragment3.getString(R.string.internal_server_error);
                            fragment3.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(httpResponse3.message(), string3)), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                        ImageUploadResponse imageUploadResponse = (ImageUploadResponse) httpResponse3.body();
                        if (imageUploadResponse != null) {
                            Integer num = imageUploadResponse.getCode();
                            // A null code counts as failure, and the server message is shown.
                            if (num == null || num.intValue() != ResponseCodes.API_SUCCESS) {
                                fragment3.hideProgress();
                                fragment3.showAlert(imageUploadResponse.getMessage(), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                return;
                            }
                            fragment3.hideProgress();
                            // The OK callback of the success message does nothing.
                            fragment3.showSimpleAlert(imageUploadResponse.getMessage(), fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                            Collection data2 = imageUploadResponse.getData();
                            // Only the first Images item is used. A null or empty data list, or a
                            // null imageUrl, leaves imageList unchanged, but the images are still
                            // redrawn.
                            if (data2 != null && !data2.isEmpty()) {
                                List<Images> data3 = imageUploadResponse.getData();
                                if (data3 != null) {
                                    Images images = CollectionsKt.firstOrNull(data3);
                                    if (images != null) {
                                        String imageUrl = images.getImageUrl();
                                        if (imageUrl != null) {
                                            // Replace the last entry with the uploaded image
                                            if (fragment3.imageList.size() > 0) {
                                                ArrayList<String> arrayList = fragment3.imageList;
                                                arrayList.remove(arrayList.size() - 1);
                                            }
                                            fragment3.imageList.add(imageUrl);
                                        }
                                    }
                                }
                            }
                            // refreshImages runs after every upload with an API success code,
                            // whether or not a URL was added.
                            fragment3.refreshImages();
                            return;
                        }
                        return;
                    }
                    if (resource3 instanceof Resource.Error) {
                        // On Error, the exception is shown before progress is hidden.
                        fragment3.showException(((Resource.Error) resource3).exception);
                        fragment3.hideProgress();
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw here only tells the compiler that the method
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (e.g. from ResponseBody.string()) without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the caught Throwable is rethrown unchanged.
        throw (T) thrown;
    }
}
