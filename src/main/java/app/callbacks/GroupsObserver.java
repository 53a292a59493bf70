/*
 * Observes Resource results of network calls for PreliminaryGroupsFragment and turns each into UI
 * updates, with action choosing the expected body type. Action 0 handles the farmers-groups
 * response, action 1 a GroupsResponse, and any other value a BaseResponse. Every branch climbs the
 * same ladder. Resource.Success with an HTTP success and an API_SUCCESS code updates the fragment,
 * and another code shows the body's message. HTTP BAD_REQUEST shows the message read from the
 * error body, and any other HTTP failure shows the status message or the internal server error
 * text. Resource.Error goes to showException. The fragment's groupList, imageList, adapter,
 * binding and flags are the shared state these branches read and write.
 */
package app.callbacks;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.Data;
import lansavel.polambadi.data.response.GroupListItem;
import lansavel.polambadi.data.response.Groups;
import lansavel.polambadi.data.response.GroupsResponse;
import lansavel.polambadi.data.response.PrelimnaryFarmesGroupsResponse;
import lansavel.polambadi.ui.obrelix.ps_act_one.PreliminaryGroupsFragment;

import app.binding.PbFragmentPreliminaryGroupsBinding;

import com.ns.rbkassetmanagement.R;

import dialogs.BaseFragment;

import java.util.ArrayList;
import java.util.Iterator;

import network.Resource;

import okhttp3.ResponseBody;

import retrofit2.Response;

import app.ui.AppUtilsKt;

public final /* synthetic */ class GroupsObserver implements Observer {
    /**
     * Fixed at construction and read on each onChanged call; 0 and 1 have their own branches and
     * every other value takes the default branch.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ PreliminaryGroupsFragment fragment;

    public /* synthetic */ GroupsObserver(PreliminaryGroupsFragment preliminaryGroupsFragment, int action) {
        this.action = action;
        this.fragment = preliminaryGroupsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The try wraps every branch so that the checked IOException which ResponseBody.string()
        // can throw leaves onChanged through sneakyThrow.
        try {
            switch (this.action) {
                case 0:
                    Resource resource = (Resource) obj;
                    PreliminaryGroupsFragment fragment = this.fragment;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A Resource that is neither Success nor Error matches no branch here and
                    // changes nothing.
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        // isSuccessful covers HTTP 2xx only; the API's own code inside the body is
                        // checked separately below.
                        if (((Response) success.response).isSuccessful()) {
                            PrelimnaryFarmesGroupsResponse body = (PrelimnaryFarmesGroupsResponse) ((Response) success.response).body();
                            // A null body on a 2xx reply does nothing at all, so a progress
                            // indicator shown earlier stays up.
                            if (body != null) {
                                Integer code = body.getCode();
                                boolean isOk = true;
                                // A null code counts as failure, the same as any code other than
                                // API_SUCCESS.
                                if (code == null || code.intValue() != ResponseCodes.API_SUCCESS) {
                                    isOk = false;
                                }
                                if (isOk) {
                                    fragment.hideProgress();
                                    Data data = body.getData();
                                    // A null data block skips both the group update and the image
                                    // update.
                                    if (data != null) {
                                        ArrayList<GroupListItem> groupList = data.getGroupList();
                                        if (groupList != null) {
                                            // A non-empty list calls setLoading(true) and becomes
                                            // the fragment's groupList. An empty list only calls
                                            // setLoading(false), leaving the earlier groupList and
                                            // adapter rows untouched.
                                            if (groupList.size() > 0) {
                                                fragment.setLoading(true);
                                                fragment.groupList = groupList;
                                                // The group count picks the mode. For example, 3
                                                // groups disables the clear button, gives it the
                                                // disabled drawable and sets each group's edit
                                                // visibility value to 0. 7 groups instead shows
                                                // progress and schedules a GroupsRefreshTask one
                                                // second later on the main thread.
                                                if (groupList.size() < 5) {
                                                    PbFragmentPreliminaryGroupsBinding gapsListBinding = fragment.mBinding;
                                                    // mBinding, groupList and the adapter are read as
                                                    // late-initialised fragment properties. If one is
                                                    // unset, its branch throws
                                                    // UninitializedPropertyAccessException instead of
                                                    // skipping the update.
                                                    if (gapsListBinding != null) {
                                                        gapsListBinding.btnClear.setEnabled(false);
                                                        PbFragmentPreliminaryGroupsBinding gapsListBinding2 = fragment.mBinding;
                                                        if (gapsListBinding2 != null) {
                                                            gapsListBinding2.btnClear.setBackground(ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.button_disabled, null));
                                                            ArrayList<GroupListItem> arrayList = fragment.groupList;
                                                            if (arrayList != null) {
                                                                Iterator<GroupListItem> it = arrayList.iterator();
                                                                while (it.hasNext()) {
                                                                    it.next().setEditVisible(0);
                                                                }
                                                            } else {
                                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("groupList");
                                                                throw null;
                                                            }
                                                        } else {
                                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                } else {
                                                    fragment.showProgress();
                                                    new Handler(Looper.getMainLooper()).postDelayed(new GroupsRefreshTask(fragment), 1000L);
                                                }
                                                // Both size paths end here: the adapter's own list
                                                // is emptied and refilled with the groups, then
                                                // notifyDataSetChanged redraws every row.
                                                PreliminaryGroupAdapter preliminaryGroupAdapter = fragment.preliminaryGroupsAdapter;
                                                if (preliminaryGroupAdapter != null) {
                                                    ArrayList<GroupListItem> arrayList2 = fragment.groupList;
                                                    if (arrayList2 != null) {
                                                        preliminaryGroupAdapter.groupList.clear();
                                                        preliminaryGroupAdapter.groupList.addAll(arrayList2);
                                                        preliminaryGroupAdapter.notifyDataSetChanged();
                                                    } else {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("groupList");
                                                        throw null;
                                                    }
                                                } else {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("preliminaryGroupsAdapter");
                                                    throw null;
                                                }
                                            } else {
                                                fragment.setLoading(false);
                                            }
                                        }
                                        // Image URLs are handled even when groupList is null. A
                                        // non-null list, even an empty one, replaces the
                                        // fragment's imageList contents before submitImageList is
                                        // called.
                                        ArrayList<String> imageUrls = data.getImageUrls();
                                        if (imageUrls != null) {
                                            fragment.imageList.clear();
                                            fragment.imageList.addAll(imageUrls);
                                            fragment.submitImageList();
                                        }
                                    }
                                } else {
                                    // The API-level failure message is shown as received, without
                                    // capitalize, and both alert callbacks do nothing.
                                    fragment.showAlert(body.getMessage(), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                    fragment.hideProgress();
                                }
                            }
                        } else if (((Response) success.response).code() == ResponseCodes.BAD_REQUEST) {
                            fragment.hideProgress();
                            ResponseBody responseBody = ((Response) success.response).errorBody();
                            String str = null;
                            if (responseBody != null) {
                                // string() reads the body stream and may throw IOException, which
                                // the outer catch rethrows.
                                String string = responseBody.string();
                                if (string != null) {
                                    BaseResponse baseResponse = AppUtilsKt.fromJson(string, BaseResponse.class);
                                    if (baseResponse != null) {
                                        str = baseResponse.getMessage();
                                    }
                                }
                            }
                            // The message stays null when the error body is absent or fromJson
                            // returns null; that null is still passed to capitalize and the alert.
                            fragment.showAlert(AppUtilsKt.capitalize(str), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        } else {
                            fragment.hideProgress();
                            // Any other HTTP failure uses the status message, with the
                            // internal_server_error string given to orDefault as the fallback.
                            String errorMessage = ((Response) success.response).message();
                            String string2 = fragment.getString(R.string.internal_server_error);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.internal_server_error)");
                            fragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(errorMessage, string2)), null, fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource instanceof Resource.Error) {
                        // The error is shown before progress is hidden; both calls run for every
                        // Resource.Error.
                        fragment.showException(((Resource.Error) resource).error);
                        fragment.hideProgress();
                    }
                    return;
                case 1:
                    // Follows the same ladder as action 0, but the successful body is a
                    // GroupsResponse.
                    Resource resource2 = (Resource) obj;
                    PreliminaryGroupsFragment fragment2 = this.fragment;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    if (resource2 instanceof Resource.Success) {
                        Resource.Success success2 = (Resource.Success) resource2;
                        if (((Response) success2.response).isSuccessful()) {
                            GroupsResponse body2 = (GroupsResponse) ((Response) success2.response).body();
                            if (body2 != null) {
                                Integer code2 = body2.getCode();
                                if (code2 != null && code2.intValue() == ResponseCodes.API_SUCCESS) {
                                    fragment2.hideProgress();
                                    // On API success with non-null data, whatever the number of
                                    // groups, the only effect is a message built from the
                                    // required_internet string with a
                                    // PreliminaryGroupsRefreshAction attached. Null data ends
                                    // after hiding progress.
                                    ArrayList<Groups> data2 = body2.getData();
                                    if (data2 != null) {
                                        data2.size();
                                        fragment2.showMessage(fragment2.getString(com.ns.rbkassetmanagement.R.string.required_internet), new PreliminaryGroupsRefreshAction(fragment2));
                                        return;
                                    }
                                    return;
                                }
                                // A null code or one other than API_SUCCESS shows the body's
                                // message and then hides progress.
                                fragment2.showAlert(body2.getMessage(), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                fragment2.hideProgress();
                                return;
                            }
                            return;
                        } else if (((Response) success2.response).code() == ResponseCodes.BAD_REQUEST) {
                            fragment2.hideProgress();
                            ResponseBody responseBody2 = ((Response) success2.response).errorBody();
                            String str2 = null;
                            if (responseBody2 != null) {
                                String string3 = responseBody2.string();
                                if (string3 != null) {
                                    BaseResponse baseResponse3 = AppUtilsKt.fromJson(string3, BaseResponse.class);
                                    if (baseResponse3 != null) {
                                        str2 = baseResponse3.getMessage();
                                    }
                                }
                            }
                            fragment2.showAlert(AppUtilsKt.capitalize(str2), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            // Other HTTP failures fall back to the internal_server_error text
                            // through orDefault.
                            fragment2.hideProgress();
                            String errorMessage2 = ((Response) success2.response).message();
                            String string4 = fragment2.getString(R.string.internal_server_error);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.internal_server_error)");
                            fragment2.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(errorMessage2, string4)), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else if (resource2 instanceof Resource.Error) {
                        // The error goes to showException, then progress is hidden.
                        fragment2.showException(((Resource.Error) resource2).error);
                        fragment2.hideProgress();
                        return;
                    } else {
                        return;
                    }
                default:
                    // Handles a BaseResponse, whose success outcome depends on the fragment's
                    // imageListChanged flag.
                    Resource resource3 = (Resource) obj;
                    PreliminaryGroupsFragment fragment3 = this.fragment;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment3, "this$0");
                    // Progress is hidden before the Resource type is checked, so every emission
                    // reaching this branch clears it, including one that is neither Success nor
                    // Error.
                    fragment3.hideProgress();
                    if (resource3 instanceof Resource.Success) {
                        Resource.Success success3 = (Resource.Success) resource3;
                        if (((Response) success3.response).isSuccessful()) {
                            BaseResponse body3 = (BaseResponse) ((Response) success3.response).body();
                            if (body3 != null) {
                                if (body3.getCode() == ResponseCodes.API_SUCCESS) {
                                    fragment3.hideProgress();
                                    // On API success the alert appears only when imageListChanged
                                    // is set, and its OK action is a ResetLoadingFlagAction. With
                                    // the flag clear, success shows nothing.
                                    if (fragment3.imageListChanged) {
                                        fragment3.showSimpleAlert(body3.getMessage(), fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new ResetLoadingFlagAction(fragment3));
                                        return;
                                    }
                                    return;
                                }
                                // A code other than API_SUCCESS shows the body's message with
                                // no-op callbacks.
                                fragment3.hideProgress();
                                fragment3.showAlert(body3.getMessage(), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                return;
                            }
                            return;
                        } else if (((Response) success3.response).code() == ResponseCodes.BAD_REQUEST) {
                            fragment3.hideProgress();
                            String str3 = null;
                            ResponseBody responseBody3 = ((Response) success3.response).errorBody();
                            if (responseBody3 != null) {
                                String string5 = responseBody3.string();
                                if (string5 != null) {
                                    BaseResponse baseResponse5 = AppUtilsKt.fromJson(string5, BaseResponse.class);
                                    if (baseResponse5 != null) {
                                        str3 = baseResponse5.getMessage();
                                    }
                                }
                            }
                            fragment3.showAlert(AppUtilsKt.capitalize(str3), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            // Any other HTTP failure shows the status message, or the
                            // internal_server_error text through orDefault.
                            fragment3.hideProgress();
                            String errorMessage3 = ((Response) success3.response).message();
                            String string6 = fragment3.getString(R.string.internal_server_error);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.internal_server_error)");
                            fragment3.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(errorMessage3, string6)), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else if (resource3 instanceof Resource.Error) {
                        // The error goes to showException; progress was already hidden at the top
                        // of this branch.
                        fragment3.showException(((Resource.Error) resource3).error);
                        fragment3.hideProgress();
                        return;
                    } else {
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, unchanged; the RuntimeException return type only lets
            // this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked exception of ResponseBody.string() without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable, checked or not, is
        // thrown as it is.
        throw (T) thrown;
    }
}
