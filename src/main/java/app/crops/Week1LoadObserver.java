/*
 * Handles a second group of LiveData streams for the same crop and village-details screen, one
 * instance per stream, with the integer kind picking the branch. The Boolean kind 0 starts a crop
 * fetch through the CropsViewModel. The Resource kinds 1, 4, 5 and the default turn Retrofit
 * responses into dialogs, removal of one crop, a filled-in form, a submit alert or an updated
 * image list. Kinds 2 and 3 are plain: a toast for each string, and a stored image count. Each
 * branch changes the activity's own fields, so its view models, binding and adapter must be
 * initialised before their streams emit.
 */
package app.crops;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PbWeek1Activity1Binding;
import app.crops.CropsAdapter;
import app.crops.SaveAndFinishAction;
import network.Resource;
import app.ui.AppUtilsKt;
import app.ui.ViewUtilsKt;
import app.viewmodel2.CropsViewModel;
import app.viewmodel2.VillageDetailsViewModel;

import lansavel.polambadi.base.PbBaseActivity;
import lansavel.polambadi.data.Crop;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.GetVillageDetailsResponse;
import lansavel.polambadi.data.response.ImageUploadResponse;
import lansavel.polambadi.data.response.Images;
import lansavel.polambadi.data.response.MajorCropListItem;
import lansavel.polambadi.data.response.VillageDetails;
import lansavel.polambadi.data.response.Week1SubmitResponse;
import lansavel.polambadi.ui.obrelix.ps_act_three.Week1Activity1;

import com.ns.rbkassetmanagement.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

/**
 * Like the action observer in this package, it keeps only a kind and the activity and reads the
 * activity's fields afresh on each emission. Unlike that observer, onChanged has no catch, so
 * exceptions propagate directly.
 */
public final class Week1LoadObserver implements Observer {
    // Selects which of the activity's LiveData streams this observer handles
    public final int kind;
    /**
     * The screen whose view models, binding, adapter, crop list, image paths and image count the
     * branches read and change.
     */
    public final Week1Activity1 activity;

    /**
     * Kinds 0 to 5 pick their own branches. Any other value reaches the default branch, so it must
     * be bound to a stream of Resources whose body is an ImageUploadResponse.
     */
    public Week1LoadObserver(Week1Activity1 week1Activity1, int i) {
        this.kind = i;
        this.activity = week1Activity1;
    }

    /**
     * The activity is read once before the switch. Each case then casts obj to the type its stream
     * emits, whether Boolean, Resource, String or Integer, and a mismatch fails with
     * ClassCastException.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Week1Activity1 week1Activity1 = this.activity;
        switch (this.kind) {
            case 0: {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(week1Activity1, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A true flag shows progress and then asks the crops view model for the crop list;
                // the indicator stays until another branch hides it. A false flag does nothing.
                if (bool.booleanValue()) {
                    week1Activity1.showProgress();
                    CropsViewModel cropsViewModel = week1Activity1.mCropViewModel;
                    if (cropsViewModel != null) {
                        cropsViewModel.getCrops();
                        return;
                    } else {
                        // The crops view model must be set before this stream emits a true flag.
                        // Otherwise an uninitialized-property exception is thrown with progress
                        // already shown.
                        Intrinsics.throwUninitializedPropertyAccessException("mCropViewModel");
                        throw null;
                    }
                }
                return;
            }
            // Hides progress first, so a null body, an HTTP failure or any other Resource subtype,
            // all ignored below, still ends with the indicator gone.
            case 1: {
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(week1Activity1, "this$0");
                week1Activity1.hideProgress();
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    if (((Response) success.response).isSuccessful()) {
                        BaseResponse baseResponse = (BaseResponse) ((Response) success.response).body();
                        if (baseResponse != null) {
                            int code = baseResponse.getCode();
                            // Any code other than API_SUCCESS, whether 412 or not, shows the
                            // server's message in an OK dialog and returns before the removal
                            // below.
                            if (code != ResponseCodes.API_SUCCESS) {
                                if (code == 412) {
                                    week1Activity1.showMessageDialog(baseResponse.getMessage(), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                    week1Activity1.hideProgress();
                                    return;
                                }
                                week1Activity1.showMessageDialog(baseResponse.getMessage(), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                week1Activity1.hideProgress();
                                return;
                            }
                            // On success the server's message is shown first. The crop removal and
                            // the single-item adapter notice follow, so only that row is animated
                            // out rather than the whole list redrawn.
                            week1Activity1.showMessageDialog(baseResponse.getMessage(), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                            // selectedCount2 serves both the list removal and the adapter notice,
                            // so it must name the same position in getCrops() and in the adapter's
                            // rows.
                            week1Activity1.getCrops().remove(week1Activity1.selectedCount2);
                            RecyclerView.Adapter adapter = week1Activity1.cropAdapter;
                            if (adapter != null) {
                                adapter.notifyItemRemoved(week1Activity1.selectedCount2);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mCropsAdapter");
                                throw null;
                            }
                        }
                        // A null body or an unsuccessful HTTP response ends here without a
                        // message, progress having been hidden at the top.
                        return;
                    }
                    return;
                } else if (resource instanceof Resource.Error) {
                    week1Activity1.showError(((Resource.Error) resource).exception);
                    week1Activity1.hideProgress();
                    return;
                } else {
                    return;
                }
            }
            case 2: {
                // Shows each emitted string as a toast; a null value throws at the not-null check
                // instead.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(week1Activity1, "this$0");
                Intrinsics.checkNotNullExpressionValue(str, "it");
                ViewUtilsKt.showToast(week1Activity1, str);
                return;
            }
            case 3: {
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(week1Activity1, "this$0");
                Intrinsics.checkNotNullExpressionValue(num, "it");
                // Only stores the count on the activity; nothing is redrawn here.
                week1Activity1.imageCount = num;
                return;
            }
            // Fills the form from a fetched GetVillageDetailsResponse. Progress is hidden first,
            // and only API_SUCCESS with non-null data writes any field. A 412 or any other code
            // shows the server's message instead.
            case 4: {
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(week1Activity1, "this$0");
                week1Activity1.hideProgress();
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    if (((Response) success.response).isSuccessful()) {
                        GetVillageDetailsResponse getVillageDetailsResponse = (GetVillageDetailsResponse) ((Response) success.response).body();
                        if (getVillageDetailsResponse != null) {
                            Integer code = getVillageDetailsResponse.getCode();
                            // A null code counts as failure and takes the last branch, which
                            // behaves like the 412 branch.
                            if (code != null && code.intValue() == ResponseCodes.API_SUCCESS) {
                                PbWeek1Activity1Binding surveyFormBindingBase = week1Activity1.mBinding;
                                if (surveyFormBindingBase == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                VillageDetailsViewModel bindingViewModel = week1Activity1.mWeek1Activity1ViewModel;
                                if (bindingViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                                    throw null;
                                }
                                // The binding receives the view model even when data is null; in
                                // that case nothing else is written.
                                surveyFormBindingBase.setViewModel(bindingViewModel);
                                if (getVillageDetailsResponse.getData() != null) {
                                    week1Activity1.loadLocationDetails();
                                    VillageDetails data = getVillageDetailsResponse.getData();
                                    Number id = data.getId();
                                    // A null id leaves villageId as it was. The id is truncated by
                                    // intValue, so 57.9 stores the text 57. The write is also
                                    // skipped when the view model's villageId holder is null.
                                    if (id != null) {
                                        int intValue = id.intValue();
                                        VillageDetailsViewModel idViewModel = week1Activity1.mWeek1Activity1ViewModel;
                                        if (idViewModel == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                                            throw null;
                                        }
                                        MutableLiveData<String> villageId = idViewModel.villageId;
                                        if (villageId != null) {
                                            villageId.setValue(String.valueOf(intValue));
                                        }
                                    }
                                    VillageDetailsViewModel irrigatedViewModel = week1Activity1.mWeek1Activity1ViewModel;
                                    if (irrigatedViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                                        throw null;
                                    }
                                    // The irrigated area goes to doubleToString without a null
                                    // check, whereas the rainfed area and the total are checked
                                    // first.
                                    String irrigatedArea = AppUtilsKt.doubleToString(data.getAcIrrigatedArea());
                                    irrigatedViewModel.getIrrigatedArea().setValue(irrigatedArea);
                                    VillageDetailsViewModel rainfedViewModel = week1Activity1.mWeek1Activity1ViewModel;
                                    if (rainfedViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                                        throw null;
                                    }
                                    Double acRainfedArea = data.getAcRainfedArea();
                                    String rainfedArea;
                                    // A null rainfed area keeps the earlier rainfed value, while a
                                    // null total below sets total to null, so the two absent cases
                                    // behave differently.
                                    if (acRainfedArea != null) {
                                        rainfedArea = AppUtilsKt.doubleToString(acRainfedArea);
                                    } else {
                                        rainfedArea = null;
                                    }
                                    if (rainfedArea != null) {
                                        rainfedViewModel.getRainfedArea().setValue(rainfedArea);
                                    }
                                    VillageDetailsViewModel totalViewModel = week1Activity1.mWeek1Activity1ViewModel;
                                    if (totalViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                                        throw null;
                                    }
                                    MutableLiveData<String> total = totalViewModel.getTotal();
                                    Double acTotal = data.getAcTotal();
                                    total.setValue(acTotal != null ? AppUtilsKt.doubleToString(acTotal) : null);
                                    // soilData is a second read of getData(). The three soil
                                    // values for tanks, tube wells and projects are passed to
                                    // doubleToString without null checks.
                                    VillageDetails soilData = getVillageDetailsResponse.getData();
                                    VillageDetailsViewModel tanksViewModel = week1Activity1.mWeek1Activity1ViewModel;
                                    if (tanksViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                                        throw null;
                                    }
                                    tanksViewModel.getUnderTanks().setValue(AppUtilsKt.doubleToString(soilData.getSoiUnderTanks()));
                                    VillageDetailsViewModel tubeWellViewModel = week1Activity1.mWeek1Activity1ViewModel;
                                    if (tubeWellViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                                        throw null;
                                    }
                                    tubeWellViewModel.getUnderTubeWell().setValue(AppUtilsKt.doubleToString(soilData.getSoiUnderTubewell()));
                                    VillageDetailsViewModel projectsViewModel = week1Activity1.mWeek1Activity1ViewModel;
                                    if (projectsViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mWeek1Activity1ViewModel");
                                        throw null;
                                    }
                                    projectsViewModel.getUnderProjects().setValue(AppUtilsKt.doubleToString(soilData.getSoiUnderProjects()));
                                    List<String> imageUrls = getVillageDetailsResponse.getData().getImageUrls();
                                    // A null URL list keeps the current images. Otherwise the
                                    // server list replaces them, so [x, y] gives exactly [x, y],
                                    // and an empty list clears every path before the refresh.
                                    if (imageUrls != null) {
                                        week1Activity1.imagePaths.clear();
                                        for (String imageUrl : imageUrls) {
                                            week1Activity1.imagePaths.add(imageUrl);
                                        }
                                        week1Activity1.refreshImageList();
                                    }
                                    List<MajorCropListItem> majorCropList = getVillageDetailsResponse.getData().getMajorCropList();
                                    // A null crop list leaves the adapter alone. Each server item
                                    // becomes a Crop with an empty name and with its area turned
                                    // into text by String.valueOf, so an area of 2.5 becomes 2.5.
                                    // Source, crop id and row id are copied across.
                                    if (majorCropList != null) {
                                        ArrayList arrayList = new ArrayList();
                                        for (MajorCropListItem majorCropListItem : majorCropList) {
                                            Crop crop = new Crop();
                                            crop.setCropName("");
                                            crop.setArea(String.valueOf(majorCropListItem.getAreaInAcres()));
                                            crop.setSource(majorCropListItem.getSource());
                                            crop.setCropId(majorCropListItem.getCropId());
                                            crop.setId(majorCropListItem.getId());
                                            arrayList.add(crop);
                                        }
                                        CropsAdapter cropsAdapter = week1Activity1.cropAdapter;
                                        if (cropsAdapter != null) {
                                            // The adapter's own list is cleared and refilled in
                                            // place, then redrawn in full, so its reference stays
                                            // the same and no old rows survive.
                                            cropsAdapter.getMCropsList().clear();
                                            cropsAdapter.getMCropsList().addAll(arrayList);
                                            cropsAdapter.notifyDataSetChanged();
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("mCropsAdapter");
                                            throw null;
                                        }
                                    }
                                    return;
                                }
                                return;
                            } else if (code != null && code.intValue() == 412) {
                                week1Activity1.showMessageDialog(getVillageDetailsResponse.getMessage(), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                week1Activity1.hideProgress();
                                return;
                            } else {
                                week1Activity1.showMessageDialog(getVillageDetailsResponse.getMessage(), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                week1Activity1.hideProgress();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                } else if (resource instanceof Resource.Error) {
                    week1Activity1.showError(((Resource.Error) resource).exception);
                    week1Activity1.hideProgress();
                    return;
                } else {
                    return;
                }
            }
            // Submission result. Progress is not hidden up front. On API_SUCCESS the keyboard is
            // hidden and an alert opens whose OK action is a SaveAndFinishAction, with no
            // hideProgress call on that path.
            case 5: {
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(week1Activity1, "this$0");
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    if (((Response) success.response).isSuccessful()) {
                        Week1SubmitResponse week1SubmitResponse = (Week1SubmitResponse) ((Response) success.response).body();
                        if (week1SubmitResponse != null) {
                            Integer code = week1SubmitResponse.getCode();
                            if (code != null && code.intValue() == ResponseCodes.API_SUCCESS) {
                                week1Activity1.hideKeyboard();
                                week1Activity1.showAlert(week1Activity1.getString(R.string.activity_submitted), week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new SaveAndFinishAction(week1Activity1));
                                return;
                            } else if (code != null && code.intValue() == 412) {
                                week1Activity1.showMessageDialog(week1SubmitResponse.getMessage(), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                week1Activity1.hideProgress();
                                return;
                            } else {
                                week1Activity1.showMessageDialog(week1SubmitResponse.getMessage(), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                week1Activity1.hideProgress();
                                return;
                            }
                        }
                        // A successful HTTP response with a null body returns without hiding
                        // progress, whereas an unsuccessful one hides it below without any
                        // message.
                        return;
                    }
                    week1Activity1.hideProgress();
                    return;
                } else if (resource instanceof Resource.Error) {
                    week1Activity1.showError(((Resource.Error) resource).exception);
                    week1Activity1.hideProgress();
                    return;
                } else {
                    return;
                }
            }
            // Image upload result, used for any kind outside 0 to 5. Progress is hidden first. A
            // null or non-success code shows the server's message in a dialog and returns before
            // imagePaths is touched.
            default: {
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(week1Activity1, "this$0");
                week1Activity1.hideProgress();
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    if (((Response) success.response).isSuccessful()) {
                        ImageUploadResponse imageUploadResponse = (ImageUploadResponse) ((Response) success.response).body();
                        if (imageUploadResponse != null) {
                            Integer code = imageUploadResponse.getCode();
                            if (code == null || code.intValue() != ResponseCodes.API_SUCCESS) {
                                week1Activity1.hideProgress();
                                week1Activity1.showMessageDialog(imageUploadResponse.getMessage(), null, week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                return;
                            }
                            week1Activity1.hideProgress();
                            // The success alert opens before the list is updated. refreshImageList
                            // below runs on success whether or not the response carried a usable
                            // URL.
                            week1Activity1.showAlert(imageUploadResponse.getMessage(), week1Activity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                            List<Images> uploadedImages = imageUploadResponse.getData();
                            // hasImages is false for a null or empty data list, in which case only
                            // the refresh happens.
                            boolean hasImages = true;
                            if (uploadedImages == null || uploadedImages.isEmpty()) {
                                hasImages = false;
                            }
                            if (hasImages) {
                                List<Images> data = imageUploadResponse.getData();
                                if (data != null) {
                                    // Only the first returned image is used and any further
                                    // entries are ignored. A missing first URL leaves imagePaths
                                    // unchanged.
                                    Images images = CollectionsKt.firstOrNull(data);
                                    String imageUrl = images != null ? images.getImageUrl() : null;
                                    if (imageUrl != null) {
                                        // The uploaded image replaces the last entry of the list
                                        if (week1Activity1.imagePaths.size() > 0) {
                                            ArrayList<String> imagePaths = week1Activity1.imagePaths;
                                            imagePaths.remove(imagePaths.size() - 1);
                                        }
                                        week1Activity1.imagePaths.add(imageUrl);
                                    }
                                }
                            }
                            week1Activity1.refreshImageList();
                            return;
                        }
                        return;
                    }
                    return;
                } else if (resource instanceof Resource.Error) {
                    // Transport failures go to showError before progress is hidden again.
                    week1Activity1.showError(((Resource.Error) resource).exception);
                    week1Activity1.hideProgress();
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
