/*
 * Handles three kinds of network results for a CreateAgroEcoByGroupFragment, chosen by the int
 * type given at construction. Type 0 reads an image upload response and puts the first returned
 * image URL in place of the last entry of imageList. Type 1 reads a group list, stores it in the
 * fragment's groupList, sets each item's enabled flag and hands the same list to groupsAdapter.
 * Any other type reads a BaseResponse, and on body code 200 shows an alert whose OK action is a
 * FinishActivityAction. Types 1 and above treat HTTP 400 by parsing the error body's message;
 * other failures fall back to the HTTP message or internal_server_error.
 */
package solnorex;

import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.Data;
import lansavel.polambadi.data.response.GroupListItem;
import lansavel.polambadi.data.response.ImageUploadResponse;
import lansavel.polambadi.data.response.Images;
import lansavel.polambadi.data.response.PrelimnaryFarmesGroupsResponse;
import lansavel.polambadi.ui.week3.act_one_agroeco.CreateAgroEcoByGroupFragment;

import com.ns.rbkassetmanagement.R;

import dialogs.BaseFragment;
import app.ui.AppUtilsKt;
import network.Resource;
import app.attendance.observers.ListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class AgroLoadObserver implements Observer {
    /**
     * 0 selects the upload branch, 1 the group list branch, and any other value the BaseResponse
     * branch.
     */
    public final int type;
    public final CreateAgroEcoByGroupFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            // Only set when a 400 error body parses into a BaseResponse with a message; otherwise
            // capitalize receives null.
            String str = null;
            int type = this.type;
            CreateAgroEcoByGroupFragment createAgroEcoByGroupFragment = this.fragment;
            switch (type) {
                case 0: {
                    Resource it = (Resource) obj;
                    int position = CreateAgroEcoByGroupFragment.defaultPosition;
                    if (it instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) it;
                        // Success here means an HTTP status of 200-299; the body's own code
                        // decides between the error alert and the success path.
                        if (((Response) success.data).isSuccessful()) {
                            ImageUploadResponse imageUploadResponse = (ImageUploadResponse) ((Response) success.data).body();
                            if (imageUploadResponse != null) {
                                Integer code = imageUploadResponse.getCode();
                                // A null code counts as a failure, so only an explicit 200 reaches
                                // the image update.
                                if (code == null || code.intValue() != 200) {
                                    createAgroEcoByGroupFragment.hideProgress();
                                    createAgroEcoByGroupFragment.showAlert(imageUploadResponse.getMessage(), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                } else {
                                    createAgroEcoByGroupFragment.hideProgress();
                                    createAgroEcoByGroupFragment.showSimpleAlert(imageUploadResponse.getMessage(), createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                                    Collection collection = imageUploadResponse.getData();
                                    // The data list is checked for emptiness first, so firstOrNull
                                    // below returns the first uploaded image.
                                    if (collection != null && !collection.isEmpty()) {
                                        List<Images> list = imageUploadResponse.getData();
                                        if (list != null) {
                                            Images images = ListUtils.firstOrNull(list);
                                            String imageUrl = images != null ? images.getImageUrl() : null;
                                            if (imageUrl != null) {
                                                // The new URL replaces the last entry, for example
                                                // [a, b, c] becomes [a, b, url]; with an empty list
                                                // the result is just [url].
                                                if (createAgroEcoByGroupFragment.imageList.size() > 0) {
                                                    ArrayList<String> arrayList = createAgroEcoByGroupFragment.imageList;
                                                    arrayList.remove(arrayList.size() - 1);
                                                }
                                                createAgroEcoByGroupFragment.imageList.add(imageUrl);
                                            }
                                        }
                                    }
                                    // Runs even when no URL came back, so the images are redrawn
                                    // from the unchanged list.
                                    createAgroEcoByGroupFragment.refreshImages();
                                }
                            } else {
                                // Unlike the other branches, a successful HTTP call with a null
                                // body shows the internal_server_error alert here.
                                createAgroEcoByGroupFragment.hideProgress();
                                createAgroEcoByGroupFragment.showAlert(createAgroEcoByGroupFragment.getString(R.string.internal_server_error), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            }
                        } else {
                            // This branch has no separate 400 case; every non-2xx status shows the
                            // HTTP message or the fallback text.
                            createAgroEcoByGroupFragment.hideProgress();
                            String orDefault = AppUtilsKt.orDefault(((Response) success.data).message(), createAgroEcoByGroupFragment.getString(R.string.internal_server_error));
                            createAgroEcoByGroupFragment.showAlert(AppUtilsKt.capitalize(orDefault), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (it instanceof Resource.Error) {
                        // The exception is shown first and the progress indicator hidden
                        // afterwards.
                        createAgroEcoByGroupFragment.showException(((Resource.Error) it).exception);
                        createAgroEcoByGroupFragment.hideProgress();
                    }
                    return;
                }
                case 1: {
                    Resource it = (Resource) obj;
                    int position = CreateAgroEcoByGroupFragment.defaultPosition;
                    if (it instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) it;
                        if (((Response) success.data).isSuccessful()) {
                            PrelimnaryFarmesGroupsResponse prelimnaryFarmesGroupsResponse = (PrelimnaryFarmesGroupsResponse) ((Response) success.data).body();
                            if (prelimnaryFarmesGroupsResponse != null) {
                                Integer code = prelimnaryFarmesGroupsResponse.getCode();
                                if (code == null || code.intValue() != 200) {
                                    // Here the alert is raised before the progress indicator is
                                    // hidden, the reverse of the 400 and other-status paths below.
                                    createAgroEcoByGroupFragment.showAlert(prelimnaryFarmesGroupsResponse.getMessage(), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                    createAgroEcoByGroupFragment.hideProgress();
                                } else {
                                    createAgroEcoByGroupFragment.hideProgress();
                                    Data data = prelimnaryFarmesGroupsResponse.getData();
                                    if (data != null) {
                                        ArrayList<GroupListItem> groupList = data.getGroupList();
                                        // A null list is replaced with an empty one so both the
                                        // fragment and the adapter always hold a non-null list.
                                        if (groupList == null) {
                                            groupList = new ArrayList<>();
                                        }
                                        // fragment.groupList and the adapter's groups refer to
                                        // this same list object, so the enabled flags set next are
                                        // seen through both.
                                        createAgroEcoByGroupFragment.groupList = groupList;
                                        Iterator<GroupListItem> iterator = groupList.iterator();
                                        while (iterator.hasNext()) {
                                            // 8 is View.GONE: when actionLayout is hidden every
                                            // group is enabled; when it is shown, canEdit decides,
                                            // for example canEdit false disables all groups.
                                            iterator.next().setEnabled(createAgroEcoByGroupFragment.getBinding().actionLayout.getVisibility() == 8 ? true : createAgroEcoByGroupFragment.canEdit());
                                        }
                                        SolnoRexAdapter solnoRexAdapter = createAgroEcoByGroupFragment.groupsAdapter;
                                        solnoRexAdapter.groups = groupList;
                                        // The adapter's field is replaced directly, so
                                        // notifyDataSetChanged is needed to redraw the whole list.
                                        solnoRexAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else if (((Response) success.data).code() == 400) {
                            createAgroEcoByGroupFragment.hideProgress();
                            ResponseBody responseBody = ((Response) success.data).errorBody();
                            if (responseBody != null) {
                                // string() consumes the error body and may throw IOException,
                                // which is passed on unchecked by rethrow.
                                String string = responseBody.string();
                                if (string != null) {
                                    BaseResponse baseResponse = AppUtilsKt.fromJson(string, BaseResponse.class);
                                    if (baseResponse != null) {
                                        str = baseResponse.getMessage();
                                    }
                                }
                            }
                            // capitalize receives the parsed message, or null when the body was
                            // absent or did not parse.
                            createAgroEcoByGroupFragment.showAlert(AppUtilsKt.capitalize(str), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        } else {
                            createAgroEcoByGroupFragment.hideProgress();
                            // orDefault chooses between the HTTP status message and the
                            // internal_server_error text as fallback.
                            String orDefault = AppUtilsKt.orDefault(((Response) success.data).message(), createAgroEcoByGroupFragment.getString(R.string.internal_server_error));
                            createAgroEcoByGroupFragment.showAlert(AppUtilsKt.capitalize(orDefault), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (it instanceof Resource.Error) {
                        createAgroEcoByGroupFragment.showException(((Resource.Error) it).exception);
                        createAgroEcoByGroupFragment.hideProgress();
                    }
                    return;
                }
                default: {
                    Resource it = (Resource) obj;
                    int position = CreateAgroEcoByGroupFragment.defaultPosition;
                    if (it instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) it;
                        if (((Response) success.data).isSuccessful()) {
                            BaseResponse baseResponse = (BaseResponse) ((Response) success.data).body();
                            if (baseResponse != null) {
                                int code = baseResponse.getCode();
                                // getCode returns a primitive int here, so there is no null case
                                // as in the other branches.
                                if (code == 200) {
                                    createAgroEcoByGroupFragment.hideProgress();
                                    // The OK callback is a FinishActivityAction built on the
                                    // fragment rather than a no-op lambda, so dismissing this
                                    // alert triggers it.
                                    createAgroEcoByGroupFragment.showSimpleAlert(baseResponse.getMessage(), createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new FinishActivityAction(createAgroEcoByGroupFragment));
                                } else {
                                    // The alert is raised before the progress indicator is hidden.
                                    createAgroEcoByGroupFragment.showAlert(baseResponse.getMessage(), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                    createAgroEcoByGroupFragment.hideProgress();
                                }
                            }
                        } else if (((Response) success.data).code() == 400) {
                            createAgroEcoByGroupFragment.hideProgress();
                            ResponseBody responseBody = ((Response) success.data).errorBody();
                            if (responseBody != null) {
                                String string = responseBody.string();
                                if (string != null) {
                                    BaseResponse baseResponse = AppUtilsKt.fromJson(string, BaseResponse.class);
                                    if (baseResponse != null) {
                                        str = baseResponse.getMessage();
                                    }
                                }
                            }
                            createAgroEcoByGroupFragment.showAlert(AppUtilsKt.capitalize(str), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        } else {
                            createAgroEcoByGroupFragment.hideProgress();
                            String orDefault = AppUtilsKt.orDefault(((Response) success.data).message(), createAgroEcoByGroupFragment.getString(R.string.internal_server_error));
                            createAgroEcoByGroupFragment.showAlert(AppUtilsKt.capitalize(orDefault), null, createAgroEcoByGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (it instanceof Resource.Error) {
                        // This branch hides the progress indicator before showing the exception,
                        // the opposite order of the two branches above.
                        createAgroEcoByGroupFragment.hideProgress();
                        createAgroEcoByGroupFragment.showException(((Resource.Error) it).exception);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The caught Throwable, including the IOException from string(), leaves onChanged
            // unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Keeps a direct reference to the fragment; type fixes which of the three branches every
     * onChanged call runs.
     */
    public AgroLoadObserver(CreateAgroEcoByGroupFragment createAgroEcoByGroupFragment, int type) {
        this.type = type;
        this.fragment = createAgroEcoByGroupFragment;
    }

    // Rethrows checked exceptions (e.g. from ResponseBody.string()) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown; the declared RuntimeException
        // return only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
