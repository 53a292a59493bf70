/*
 * Observes network results for ProductionInterventionFragment and turns each into fragment state
 * and dialogs, with requestType choosing the response kind. Type 0 is an ImageUploadResponse whose
 * first image URL goes into imageList. Type 1 is a PGIResponse that rebuilds the gap and
 * intervention lists and imageList. Any other value is a plain BaseResponse. All branches share
 * the fragment's fields (imageList, gapItems, selectedItems, the two adapters), so the adapters
 * must exist before a type-1 result arrives. Checked exceptions raised inside are rethrown
 * unchecked through sneakyThrow.
 */
package app.gaps;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.request.PgiListItem;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.ImageUploadResponse;
import lansavel.polambadi.data.response.Images;
import lansavel.polambadi.data.response.PGI;
import lansavel.polambadi.data.response.PGIResponse;
import lansavel.polambadi.ui.week1.activity5.ProductionInterventionFragment;

import app.ui.AppUtilsKt;

import com.ns.rbkassetmanagement.R;

import dialogs.BaseFragment;

import network.Resource;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProductionDataObserver implements Observer {
    /**
     * Chooses the switch branch in onChanged; set once in the constructor.
     */
    public final int requestType;
    /**
     * Every result is written into this fragment's fields and shown through its alert helpers.
     */
    public final ProductionInterventionFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // onChanged cannot declare checked exceptions, so the whole body runs inside this try and
        // any Throwable is rethrown as is.
        try {
            ProductionInterventionFragment productionInterventionFragment = this.fragment;
            // Holds the message parsed from a 400 error body; it stays null when the body is
            // missing or fromJson yields null.
            String str = null;
            switch (this.requestType) {
                case 0: {
                    Resource resource = (Resource) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productionInterventionFragment, "this$0");
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        // isSuccessful is true for HTTP 2xx, and only then is the body read as an
                        // ImageUploadResponse.
                        if (((Response) success.data).isSuccessful()) {
                            ImageUploadResponse imageUploadResponse = (ImageUploadResponse) ((Response) success.data).body();
                            if (imageUploadResponse != null) {
                                Integer code = imageUploadResponse.getCode();
                                // A missing code counts as failure, the same as any value other
                                // than API_SUCCESS; both alert callbacks do nothing.
                                if (code == null || code.intValue() != ResponseCodes.API_SUCCESS) {
                                    productionInterventionFragment.hideProgress();
                                    productionInterventionFragment.showAlert(imageUploadResponse.getMessage(), null, productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                } else {
                                    productionInterventionFragment.hideProgress();
                                    // The success alert is queued before imageList changes, and
                                    // its OK callback does nothing.
                                    productionInterventionFragment.showSimpleAlert(imageUploadResponse.getMessage(), productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                                    Collection data = imageUploadResponse.getData();
                                    // If data, its first image or that image's URL is null or
                                    // empty, the list edit is skipped, but submitImages below
                                    // still runs.
                                    if (data != null && !data.isEmpty()) {
                                        List<Images> uploadedImages = imageUploadResponse.getData();
                                        if (uploadedImages != null) {
                                            // Only the first returned image is used; any further
                                            // entries are ignored.
                                            Images images = kotlin.collections.CollectionsKt.firstOrNull(uploadedImages);
                                            if (images != null) {
                                                String imageUrl = images.getImageUrl();
                                                if (imageUrl != null) {
                                                    // Replace the last image entry with the uploaded image's URL.
                                                    if (productionInterventionFragment.imageList.size() > 0) {
                                                        // Example: imageList [a, b] with URL c becomes [a,
                                                        // c]; an empty list becomes [c].
                                                        ArrayList<String> arrayList = productionInterventionFragment.imageList;
                                                        arrayList.remove(arrayList.size() - 1);
                                                    }
                                                    productionInterventionFragment.imageList.add(imageUrl);
                                                }
                                            }
                                        }
                                    }
                                    // Runs on every API_SUCCESS result, so submitImages is called
                                    // even when the list was not changed.
                                    productionInterventionFragment.submitImages();
                                }
                            }
                        }
                    } else if (resource instanceof Resource.Error) {
                        // Transport-level error: the exception is shown first, then progress is
                        // hidden.
                        productionInterventionFragment.showException(((Resource.Error) resource).exception);
                        productionInterventionFragment.hideProgress();
                    }
                    return;
                }
                case 1: {
                    Resource resource = (Resource) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productionInterventionFragment, "this$0");
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        if (((Response) success.data).isSuccessful()) {
                            // Case 1: the body is a PGIResponse whose data carries pgiList and
                            // imageUrls.
                            PGIResponse pGIResponse = (PGIResponse) ((Response) success.data).body();
                            if (pGIResponse != null) {
                                Integer code = pGIResponse.getCode();
                                // A failed API code only hides progress; no alert is shown for
                                // this request.
                                if (code == null || code.intValue() != ResponseCodes.API_SUCCESS) {
                                    productionInterventionFragment.hideProgress();
                                } else {
                                    PGI pgi = pGIResponse.getData();
                                    if (pgi != null) {
                                        Iterable pgiList = pgi.getPgiList();
                                        if (pgiList != null) {
                                            // Both lists are emptied first, so a fetch replaces
                                            // items rather than appending; a null pgiList leaves
                                            // them untouched.
                                            productionInterventionFragment.gapItems.clear();
                                            productionInterventionFragment.selectedItems.clear();
                                            // index only guards against more than
                                            // Integer.MAX_VALUE items: once it wraps negative,
                                            // throwIndexOverflow throws.
                                            int index = 0;
                                            for (Object item : pgiList) {
                                                int nextIndex = index + 1;
                                                if (index < 0) {
                                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                                    throw null;
                                                }
                                                PgiListItem pgiListItem = (PgiListItem) item;
                                                String type = pgiListItem.getType();
                                                // areEqual is null-safe. "PRODUCTION_GAP" goes to
                                                // gapItems, "INTERVENTION" goes to selectedItems,
                                                // and any other or null type is dropped. For
                                                // example, items typed gap, intervention and other
                                                // give one entry in each list.
                                                if (kotlin.jvm.internal.Intrinsics.areEqual(type, "PRODUCTION_GAP")) {
                                                    productionInterventionFragment.gapItems.add(pgiListItem);
                                                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, "INTERVENTION")) {
                                                    productionInterventionFragment.selectedItems.add(pgiListItem);
                                                }
                                                index = nextIndex;
                                            }
                                            // Read once, so every item in both lists gets the same
                                            // editable flag.
                                            boolean isUploadEnabled = productionInterventionFragment.isUploadEnabled();
                                            Iterator<PgiListItem> it = productionInterventionFragment.gapItems.iterator();
                                            while (it.hasNext()) {
                                                it.next().setEditable(isUploadEnabled);
                                            }
                                            Iterator<PgiListItem> selectedIterator = productionInterventionFragment.selectedItems.iterator();
                                            while (selectedIterator.hasNext()) {
                                                selectedIterator.next().setEditable(isUploadEnabled);
                                            }
                                            ProductionInterventionAdapter productionAdapter = productionInterventionFragment.productionAdatper;
                                            // productionAdatper is a late-initialised property;
                                            // while it is unset this throws
                                            // UninitializedPropertyAccessException.
                                            if (productionAdapter == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("productionAdatper");
                                                throw null;
                                            }
                                            ArrayList<PgiListItem> gapList = productionInterventionFragment.gapItems;
                                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gapList, "newList");
                                            // The adapter now holds the fragment's own list
                                            // object, so later edits to gapItems reach it without
                                            // another assignment; notifyDataSetChanged then
                                            // rebinds every row.
                                            productionAdapter.pgiItems = gapList;
                                            productionAdapter.notifyDataSetChanged();
                                            ProductionInterventionAdapter interventionAdapter = productionInterventionFragment.interventionAdatper;
                                            // Same check for the intervention adapter, which
                                            // receives selectedItems.
                                            if (interventionAdapter == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interventionAdatper");
                                                throw null;
                                            }
                                            ArrayList<PgiListItem> interventionList = productionInterventionFragment.selectedItems;
                                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interventionList, "newList");
                                            interventionAdapter.pgiItems = interventionList;
                                            interventionAdapter.notifyDataSetChanged();
                                            // Progress is hidden here and again after this block,
                                            // so a 200 response with null data or a null pgiList
                                            // also hides it.
                                            productionInterventionFragment.hideProgress();
                                            productionInterventionFragment.hideProgress();
                                        }
                                    }
                                    // Runs whenever the API code is API_SUCCESS, whether or not
                                    // pgiList was present.
                                    productionInterventionFragment.hideProgress();
                                    // Images are handled separately from the list part, so a null
                                    // pgiList still lets imageUrls update imageList.
                                    PGI imagesData = pGIResponse.getData();
                                    if (imagesData != null) {
                                        Iterable imageUrls = imagesData.getImageUrls();
                                        if (imageUrls != null) {
                                            // imageList is replaced wholesale; if imageUrls is
                                            // null, the old list stays and submitImages is not
                                            // called.
                                            productionInterventionFragment.imageList.clear();
                                            Iterator urlIterator = imageUrls.iterator();
                                            while (urlIterator.hasNext()) {
                                                // Each element is cast to String; an element of any
                                                // other type throws ClassCastException.
                                                productionInterventionFragment.imageList.add((String) urlIterator.next());
                                            }
                                            productionInterventionFragment.submitImages();
                                        }
                                    }
                                }
                            }
                        } else if (((Response) success.data).code() == ResponseCodes.BAD_REQUEST) {
                            productionInterventionFragment.hideProgress();
                            ResponseBody responseBody = ((Response) success.data).errorBody();
                            if (responseBody != null) {
                                // ResponseBody.string() consumes the body and may throw
                                // IOException, which leaves through the catch below.
                                String body = responseBody.string();
                                if (body != null) {
                                    BaseResponse errorResponse = AppUtilsKt.fromJson(body, BaseResponse.class);
                                    if (errorResponse != null) {
                                        str = errorResponse.getMessage();
                                    }
                                }
                            }
                            productionInterventionFragment.showAlert(AppUtilsKt.capitalize(str), null, productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        } else {
                            productionInterventionFragment.hideProgress();
                            // Any other non-2xx status: message() is the HTTP status message. It
                            // goes to orDefault with the internal_server_error text as the
                            // default, and the result is capitalised.
                            String message = ((Response) success.data).message();
                            String string = productionInterventionFragment.getString(R.string.internal_server_error);
                            // Throws if getString returned null, before any alert is shown.
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internal_server_error)");
                            productionInterventionFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(message, string)), null, productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource instanceof Resource.Error) {
                        productionInterventionFragment.hideProgress();
                        productionInterventionFragment.showException(((Resource.Error) resource).exception);
                    }
                    return;
                }
                default: {
                    // Default branch: a BaseResponse for any requestType other than 0 or 1.
                    Resource resource = (Resource) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productionInterventionFragment, "this$0");
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        if (((Response) success.data).isSuccessful()) {
                            BaseResponse baseResponse = (BaseResponse) ((Response) success.data).body();
                            if (baseResponse != null) {
                                // On API_SUCCESS, the alert's callback is a BackPressAction bound
                                // to the fragment, and progress is hidden after the alert is
                                // queued.
                                if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                                    productionInterventionFragment.showSimpleAlert(baseResponse.getMessage(), productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new BackPressAction(productionInterventionFragment));
                                    productionInterventionFragment.hideProgress();
                                } else {
                                    productionInterventionFragment.hideProgress();
                                    // Any other code shows the server's message with callbacks
                                    // that do nothing.
                                    productionInterventionFragment.showAlert(baseResponse.getMessage(), null, productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                }
                            }
                        } else if (((Response) success.data).code() == ResponseCodes.BAD_REQUEST) {
                            // Same 400 handling as in case 1: progress is hidden and the error
                            // body is parsed for its message.
                            productionInterventionFragment.hideProgress();
                            ResponseBody responseBody = ((Response) success.data).errorBody();
                            if (responseBody != null) {
                                String body = responseBody.string();
                                if (body != null) {
                                    BaseResponse errorResponse = AppUtilsKt.fromJson(body, BaseResponse.class);
                                    if (errorResponse != null) {
                                        str = errorResponse.getMessage();
                                    }
                                }
                            }
                            productionInterventionFragment.showAlert(AppUtilsKt.capitalize(str), null, productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        } else {
                            // Same fallback as case 1 for other non-2xx statuses.
                            productionInterventionFragment.hideProgress();
                            String message = ((Response) success.data).message();
                            String string = productionInterventionFragment.getString(R.string.internal_server_error);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internal_server_error)");
                            productionInterventionFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(message, string)), null, productionInterventionFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource instanceof Resource.Error) {
                        // Progress is hidden before the exception is shown here, the reverse of
                        // case 0.
                        productionInterventionFragment.hideProgress();
                        productionInterventionFragment.showException(((Resource.Error) resource).exception);
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword is there only to satisfy
            // Java's flow rules.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Takes the fragment first and requestType second, the reverse of field order.
     */
    public ProductionDataObserver(ProductionInterventionFragment fragment, int requestType) {
        this.requestType = requestType;
        this.fragment = fragment;
    }

    // Rethrows checked exceptions (e.g. from ResponseBody.string()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged,
        // whether checked or not.
        throw (T) thrown;
    }
}
