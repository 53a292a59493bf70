/*
 * Handles network results for the farmer-attendance screen's photos, with one of three handlers
 * chosen by the type number fixed at construction. Type 0 handles an image upload reply. On
 * success it drops the last entry of the fragment's shared imagePaths list, if there is one, then
 * appends the returned URL and redraws the images. Type 1 handles an image listing reply and
 * replaces the whole imagePaths list with the server's URLs. Any other type handles a plain reply,
 * shows its message and, on success, hands the alert a PopBackStackAction.
 */
package app.attendance.observers;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.ImageList;
import lansavel.polambadi.data.response.ImageUploadResponse;
import lansavel.polambadi.data.response.Images;
import lansavel.polambadi.data.response.ImagesResponse;
import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment;

import kotlin.jvm.internal.Intrinsics;

import dialogs.BaseFragment;

import network.Resource;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public final class AttendanceImageObserver implements Observer {
    /**
     * Set once by the caller. 0 selects the upload branch, 1 selects the listing branch, and every
     * other value goes to the default branch.
     */
    public final int observerType;
    /**
     * The screen whose imagePaths list, alerts and progress indicator each branch reads or
     * changes.
     */
    public final FarmersAttendanceFragment fragment;

    public AttendanceImageObserver(FarmersAttendanceFragment attendanceFragment, int type) {
        this.observerType = type;

        this.fragment = attendanceFragment;
    }

    /**
     * obj must be a Resource, or the cast throws ClassCastException. Resource states other than
     * Success and Error are ignored by every branch.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.observerType) {
            case 0:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.hideProgress();
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    // An HTTP failure returns silently here, because the progress indicator was
                    // already hidden above.
                    if (!((Response) success.response).isSuccessful()) {
                        return;
                    }
                    ImageUploadResponse imageUploadResponse = (ImageUploadResponse) ((Response) success.response).body();
                    if (imageUploadResponse != null) {
                        Integer code = imageUploadResponse.getCode();
                        // A null code counts as failure. The server message is then shown as an
                        // alert and imagePaths is left untouched.
                        if (code == null || code.intValue() != ResponseCodes.API_SUCCESS) {
                            this.fragment.hideProgress();
                            FarmersAttendanceFragment farmersAttendanceFragment = this.fragment;

                            farmersAttendanceFragment.showAlert(imageUploadResponse.getMessage(), null, farmersAttendanceFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                        this.fragment.hideProgress();
                        this.fragment.showSimpleAlert(imageUploadResponse.getMessage(), this.fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                        List<Images> data = imageUploadResponse.getData();
                        // The image list counts only when it is non-null and non-empty. A reply
                        // with data [] skips the path update but still refreshes below.
                        boolean hasData = false;
                        if (data != null) {
                            if (!data.isEmpty()) {
                                hasData = true;
                            }
                        }
                        if (hasData) {
                            List<Images> data2 = imageUploadResponse.getData();

                            if (data2 != null) {
                                // Only the first returned image is used. first cannot throw here
                                // because emptiness was checked above.
                                Images images = CollectionsKt.first(data2);

                                if (images != null) {
                                    String imageUrl = images.getImageUrl();
                                    if (imageUrl != null) {
                                        // Drops the last path before appending. With paths [a, b]
                                        // and URL u the list becomes [a, u]; with an empty list it
                                        // becomes [u].
                                        if (this.fragment.imagePaths.size() > 0) {
                                            ArrayList<String> imagePaths = this.fragment.imagePaths;
                                            imagePaths.remove(imagePaths.size() - 1);
                                        }
                                        this.fragment.imagePaths.add(imageUrl);
                                    }
                                }
                            }
                        }
                        // Runs for every successful body, even when no URL came back, so the view
                        // redraws from the current list.
                        this.fragment.refreshImages();
                        return;
                    }
                    return;
                } else if (resource instanceof Resource.Error) {
                    // Shows the carried exception and hides progress, and imagePaths is not
                    // changed.
                    this.fragment.showException(((Resource.Error) resource).exception);
                    this.fragment.hideProgress();
                    return;
                } else {
                    return;
                }
            case 1:
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (resource2 instanceof Resource.Success) {
                    Resource.Success success2 = (Resource.Success) resource2;
                    // Unlike the upload branch, progress is hidden only inside Success. Error
                    // hides it separately, and other states leave it as it is.
                    this.fragment.hideProgress();
                    if (!((Response) success2.response).isSuccessful()) {
                        return;
                    }
                    ImagesResponse imagesResponse = (ImagesResponse) ((Response) success2.response).body();
                    if (imagesResponse != null) {
                        Integer code2 = imagesResponse.getCode();
                        // Only a code equal to API_SUCCESS updates the list. A null or other code
                        // just hides progress and shows no alert.
                        if (code2 != null && code2.intValue() == ResponseCodes.API_SUCCESS) {
                            this.fragment.hideProgress();
                            ImageList data3 = imagesResponse.getData();
                            boolean hasUrls = false;
                            // A missing or empty URL list keeps the existing imagePaths instead of
                            // clearing it, and no refresh happens.
                            if (!(data3 == null || data3.getImageUrls() == null)) {
                                if (!data3.getImageUrls().isEmpty()) {
                                    hasUrls = true;
                                }
                            }
                            if (hasUrls) {
                                ImageList data4 = imagesResponse.getData();
                                if (data4 != null) {
                                    ArrayList<String> imageUrls = data4.getImageUrls();
                                    if (imageUrls != null) {
                                        // The fragment now holds the reply's own list object, so
                                        // later removes and adds from the upload branch act on it.
                                        this.fragment.imagePaths = imageUrls;
                                        this.fragment.refreshImages();
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        this.fragment.hideProgress();
                        return;
                    }
                    return;
                } else if (resource2 instanceof Resource.Error) {
                    this.fragment.showException(((Resource.Error) resource2).exception);
                    this.fragment.hideProgress();
                    return;
                } else {
                    return;
                }
            default:
                Resource resource3 = (Resource) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (resource3 instanceof Resource.Success) {
                    Resource.Success success3 = (Resource.Success) resource3;
                    // An HTTP failure here only hides progress and shows no message.
                    if (!((Response) success3.response).isSuccessful()) {
                        this.fragment.hideProgress();
                        return;
                    }
                    BaseResponse baseResponse = (BaseResponse) ((Response) success3.response).body();
                    if (baseResponse != null) {
                        // On API_SUCCESS the alert gets a PopBackStackAction built from the
                        // fragment. Any other code shows the message with no-op callbacks.
                        if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                            this.fragment.hideProgress();
                            FarmersAttendanceFragment fragment1 = this.fragment;
                            fragment1.showSimpleAlert(baseResponse.getMessage(), fragment1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new PopBackStackAction(fragment1));
                            return;
                        }
                        FarmersAttendanceFragment farmersAttendanceFragment2 = this.fragment;
                        farmersAttendanceFragment2.showAlert(baseResponse.getMessage(), null, farmersAttendanceFragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        this.fragment.hideProgress();
                        return;
                    }
                    return;
                } else if (resource3 instanceof Resource.Error) {
                    this.fragment.showException(((Resource.Error) resource3).exception);
                    this.fragment.hideProgress();
                    return;
                } else {
                    return;
                }
        }
    }
}
