/*
 * Turns LiveData results for BalletBoxTestFragment into screen updates, and kind picks the branch.
 * Kind 0 counts attendance, 1 loads the image list, and any other value handles a reply whose
 * success drops the selected image. Each Resource.Success wraps a retrofit Response. A 2xx body is
 * accepted only when its code equals ResponseCodes.API_SUCCESS, a 400 reply has its error body
 * parsed as BaseResponse for a message, and other statuses show the HTTP reason phrase with the
 * internal_server_error text passed to orDefault. Resource.Error goes to showException. The counts
 * and imageList written here live on the fragment and are read by BalletBoxClickHandler and
 * refreshImages.
 */
package app.sylato.callbacks;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.FarmerAttendanceResponse;
import lansavel.polambadi.data.response.FarmerData;
import lansavel.polambadi.data.response.FarmersListItem;
import lansavel.polambadi.data.response.GroupFarmerList;
import lansavel.polambadi.data.response.ImageList;
import lansavel.polambadi.data.response.ImagesResponse;
import lansavel.polambadi.ui.week1.activity3.BalletBoxTestFragment;

import com.ns.rbkassetmanagement.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.binding.PbFragmentBalletBoxTestBinding;

import dialogs.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

import app.ui.AppUtilsKt;
import app.ui.ViewUtilsKt;

import network.Resource;

public final class BalletBoxAttendanceObserver implements Observer {

    // Selects which response this observer handles
    public final int kind;
    /**
     * Every branch uses this fragment's binding, fields and dialogs, and calls
     * checkNotNullParameter on it first, so a null fragment fails before the observed value is
     * cast.
     */
    public final BalletBoxTestFragment fragment;

    /**
     * Kind 0 and 1 select the first two switch branches of onChanged, and every other int falls to
     * the default branch.
     */
    public BalletBoxAttendanceObserver(BalletBoxTestFragment balletBoxTestFragment, int i) {
        this.kind = i;
        this.fragment = balletBoxTestFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The whole switch sits in try so that the IOException declared by ResponseBody.string()
        // can leave onChanged, which declares no checked exceptions.
        try {
            Iterable<GroupFarmerList> groupList;
            String str;
            // This stays null unless a 400 error body parses to a BaseResponse, in which case the
            // alert text is capitalize applied to whatever message holds.
            String message = null;
            switch (this.kind) {
                case 0:
                    BalletBoxTestFragment fragment = this.fragment;
                    // Each branch casts the observed value to Resource. Any other type raises
                    // ClassCastException, which the catch rethrows unchanged.
                    Resource resource = (Resource) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Only Success and Error are acted on. Any other Resource subtype returns with
                    // no UI change.
                    if (!(resource instanceof Resource.Success)) {
                        if (resource instanceof Resource.Error) {
                            fragment.showException(((Resource.Error) resource).exception);
                            return;
                        }
                        return;
                    }
                    Response httpResponse = (Response) ((Resource.Success) resource).result;
                    // isSuccessful is true for HTTP 200 to 299. Only then is body() read;
                    // otherwise the reply is taken from its status code below.
                    if (httpResponse.isSuccessful()) {
                        FarmerAttendanceResponse farmerAttendanceResponse = (FarmerAttendanceResponse) httpResponse.body();
                        if (farmerAttendanceResponse != null) {
                            Integer code = farmerAttendanceResponse.getCode();
                            // A null code counts as failure, and in this branch a non-success API
                            // code returns without any alert.
                            if (code != null && code.intValue() == ResponseCodes.API_SUCCESS) {
                                FarmerData data = farmerAttendanceResponse.getData();
                                if (data != null && (groupList = data.getGroupList()) != null) {
                                    // Both counters are reset before counting so a repeated
                                    // emission does not add to earlier totals. unusedCount ends as
                                    // the total number of farmers and unusedIndex as the number
                                    // present.
                                    fragment.unusedCount = 0;
                                    fragment.unusedIndex = 0;
                                    // Count all farmers and those marked present
                                    Iterator<GroupFarmerList> it = groupList.iterator();
                                    while (it.hasNext()) {
                                        GroupFarmerList groupFarmerList = it.next();
                                        int i2 = fragment.unusedCount;
                                        List<FarmersListItem> farmersList2 = groupFarmerList.getFarmersList();
                                        // A group whose farmers list is null adds 0 to the total.
                                        fragment.unusedCount = i2 + (farmersList2 != null ? farmersList2.size() : 0);
                                        List<FarmersListItem> farmersList3 = groupFarmerList.getFarmersList();
                                        if (farmersList3 != null) {
                                            for (FarmersListItem farmersListItem : farmersList3) {
                                                // areEqual against Boolean.TRUE treats a null
                                                // isPresent as absent. Example: groups with 3
                                                // farmers (2 present), a null list, and 4 farmers (1
                                                // present) give unusedCount 7 and unusedIndex 3.
                                                if (Intrinsics.areEqual(farmersListItem.isPresent(), Boolean.TRUE)) {
                                                    fragment.unusedIndex++;
                                                }
                                            }
                                        }
                                    }
                                    int i3 = fragment.unusedIndex;
                                    // With nobody present the views are left as they were, but the
                                    // counts stay stored for the navigation click.
                                    if (i3 > 0) {
                                        PbFragmentBalletBoxTestBinding farmerFormBinding = fragment.mBinding;
                                        if (farmerFormBinding == null) {
                                            // throwUninitializedPropertyAccessException always
                                            // throws, and the throw null after it only tells the
                                            // compiler that the branch ends. The same pattern
                                            // guards each mBinding read below.
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        // nameInput receives the present count, which is 3 in the
                                        // example above.
                                        farmerFormBinding.nameInput.setText(String.valueOf(i3));
                                        PbFragmentBalletBoxTestBinding farmerFormBinding2 = fragment.mBinding;
                                        if (farmerFormBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        RelativeLayout relativeLayout = farmerFormBinding2.container;
                                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "mBinding.lytEditAttendance");
                                        // The container is revealed only when at least one farmer
                                        // is present.
                                        ViewUtilsKt.show(relativeLayout);
                                        PbFragmentBalletBoxTestBinding farmerFormBinding3 = fragment.mBinding;
                                        if (farmerFormBinding3 != null) {
                                            // farmers_count is formatted with the present count
                                            // first and the total second, for example 3 and 7.
                                            farmerFormBinding3.titleLabel.setText(fragment.getString(R.string.farmers_count, String.valueOf(fragment.unusedIndex), String.valueOf(fragment.unusedCount)));
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // A 400 reply carries its reason in a JSON error body rather than in body().
                    if (httpResponse.code() == ResponseCodes.BAD_REQUEST) {
                        fragment.hideProgress();
                        ResponseBody responseBody = httpResponse.errorBody();
                        // string() consumes the error body and can throw IOException, which the
                        // outer catch rethrows.
                        if (responseBody != null && (str = responseBody.string()) != null) {
                            BaseResponse baseResponse = (BaseResponse) AppUtilsKt.fromJson(str, BaseResponse.class);
                            if (baseResponse != null) {
                                message = baseResponse.getMessage();
                            }
                        }
                        // Both trailing callbacks only return Unit, so the alert does nothing
                        // beyond being dismissed.
                        fragment.showAlert(AppUtilsKt.capitalize(message), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    }
                    fragment.hideProgress();
                    // Every other non-2xx status uses the HTTP reason phrase, with the
                    // internal_server_error text given to orDefault.
                    String c = httpResponse.message();
                    String string = fragment.getString(R.string.internal_server_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internal_server_error)");
                    fragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c, string)), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                    return;
                // In the image-list branch, unlike case 0, a non-success API code is shown to the
                // user with the server's own message.
                case 1:
                    BalletBoxTestFragment fragment2 = this.fragment;
                    Resource resource2 = (Resource) obj;
                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    if (resource2 instanceof Resource.Success) {
                        Response httpResponse2 = (Response) ((Resource.Success) resource2).result;
                        if (httpResponse2.isSuccessful()) {
                            ImagesResponse imagesResponse = (ImagesResponse) httpResponse2.body();
                            if (imagesResponse != null) {
                                Integer code2 = imagesResponse.getCode();
                                if (code2 == null || code2.intValue() != ResponseCodes.API_SUCCESS) {
                                    fragment2.hideProgress();
                                    fragment2.showAlert(imagesResponse.getMessage(), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                    return;
                                }
                                // Progress is hidden before the list is checked. A null or empty
                                // imageUrls therefore ends the load with no refresh and leaves the
                                // fragment's imageList as it was.
                                fragment2.hideProgress();
                                ImageList data2 = imagesResponse.getData();
                                Collection<String> imageUrls = data2 != null ? data2.getImageUrls() : null;
                                if (imageUrls != null && !imageUrls.isEmpty()) {
                                    ImageList data3 = imagesResponse.getData();
                                    if (data3 != null) {
                                        ArrayList<String> imageUrls2 = data3.getImageUrls();
                                        if (imageUrls2 != null) {
                                            // imageList is replaced by the list that getImageUrls
                                            // returned, and refreshImages redraws from it.
                                            fragment2.imageList = imageUrls2;
                                            fragment2.refreshImages();
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            // A 2xx reply that has no body is reported with the
                            // internal_server_error text.
                            fragment2.hideProgress();
                            fragment2.showAlert(fragment2.getString(R.string.internal_server_error), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                        fragment2.hideProgress();
                        // Here every non-2xx status, 400 included, shows the reason phrase, and
                        // the error body is not read.
                        fragment2.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(httpResponse2.message(), fragment2.getString(R.string.internal_server_error))), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    }
                    if (resource2 instanceof Resource.Error) {
                        // On Error, the exception is shown before progress is hidden.
                        fragment2.showException(((Resource.Error) resource2).exception);
                        fragment2.hideProgress();
                        return;
                    }
                    return;
                // Progress is hidden first for every emission of this kind, including Resource
                // states that are otherwise ignored. The later hideProgress calls repeat it.
                default:
                    BalletBoxTestFragment fragment3 = this.fragment;
                    Resource resource3 = (Resource) obj;
                    Intrinsics.checkNotNullParameter(fragment3, "this$0");
                    fragment3.hideProgress();
                    if (resource3 instanceof Resource.Success) {
                        Response httpResponse3 = (Response) ((Resource.Success) resource3).result;
                        if (!httpResponse3.isSuccessful()) {
                            if (httpResponse3.code() == ResponseCodes.BAD_REQUEST) {
                                fragment3.hideProgress();
                                ResponseBody responseBody2 = httpResponse3.errorBody();
                                if (responseBody2 != null && (str = responseBody2.string()) != null) {
                                    BaseResponse baseResponse2 = (BaseResponse) AppUtilsKt.fromJson(str, BaseResponse.class);
                                    if (baseResponse2 != null) {
                                        message = baseResponse2.getMessage();
                                    }
                                }
                                fragment3.showAlert(AppUtilsKt.capitalize(message), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                return;
                            }
                            fragment3.hideProgress();
                            String c2 = httpResponse3.message();
                            String string2 = fragment3.getString(R.string.internal_server_error);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.internal_server_error)");
                            fragment3.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c2, string2)), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                        BaseResponse baseResponse3 = (BaseResponse) httpResponse3.body();
                        if (baseResponse3 != null) {
                            if (baseResponse3.getCode() != ResponseCodes.API_SUCCESS) {
                                fragment3.hideProgress();
                                fragment3.showAlert(baseResponse3.getMessage(), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                return;
                            }
                            fragment3.hideProgress();
                            // The OK callback of the success message does nothing.
                            fragment3.showSimpleAlert(baseResponse3.getMessage(), fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                            if (!fragment3.imageList.isEmpty()) {
                                // remove(int) drops the entry at selectedIndex, which must lie in
                                // 0 to size-1 or ArrayList throws IndexOutOfBoundsException.
                                // Example: [a, b, c] with selectedIndex 1 becomes [a, c].
                                fragment3.imageList.remove(fragment3.selectedIndex);
                            }
                            fragment3.refreshImages();
                            // After the redraw, showMessage gets the required_internet text and a
                            // LoadBalletBoxDetailsAction bound to the same fragment.
                            fragment3.showMessage(fragment3.getString(com.ns.rbkassetmanagement.R.string.required_internet), new LoadBalletBoxDetailsAction(fragment3));
                            return;
                        }
                        return;
                    }
                    if (resource3 instanceof Resource.Error) {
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
        // The cast to T is erased at runtime, so the original Throwable leaves unchanged, whether
        // it is checked, a RuntimeException or an Error.
        throw (T) thrown;
    }
}
