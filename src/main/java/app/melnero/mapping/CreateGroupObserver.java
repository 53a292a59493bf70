/*
 * Turns the results of two network requests into updates on a CreateGroupFragment: one instance
 * handles the preliminary farmer-group list and another the group list, chosen by kind at
 * construction. Each onChanged call unwraps a Resource. On Success, the retrofit Response's HTTP
 * status, body and API code pick the branch; on Error, showException reports it; any other state
 * is ignored. The preliminary branch copies the groups into the fragment's groupList, sets the
 * add-group button by group count and refills the PreliminaryGroupAdapter. The group-list branch
 * only shows a message whose action requests the preliminary list again, and every failure path
 * hides progress and shows an alert.
 */
package app.melnero.mapping;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.GroupListItem;
import lansavel.polambadi.data.response.Groups;
import lansavel.polambadi.data.response.GroupsResponse;
import lansavel.polambadi.data.response.PrelimnaryFarmesGroupsResponse;
import lansavel.polambadi.ui.groupcreation.CreateGroupFragment;

import app.callbacks.PreliminaryGroupAdapter;
import network.Resource;
import app.ui.AppUtilsKt;
import dialogs.BaseFragment;

import com.ns.rbkassetmanagement.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

/**
 * One Observer class serves both streams, told apart by kind. onChanged receives an untyped Object
 * and casts it to Resource, so registering an instance on a LiveData of another type fails with
 * ClassCastException.
 */
public final class CreateGroupObserver implements Observer {

    // 0 observes the preliminary groups, any other value the group list
    public final int kind;
    /**
     * Fragment whose views, fields, adapter and dialogs every branch reads and writes; it is held
     * for the observer's whole life.
     */
    public final CreateGroupFragment fragment;

    /**
     * kind is final, so an instance never switches stream after construction.
     */
    public CreateGroupObserver(CreateGroupFragment createGroupFragment, int i) {
        this.kind = i;
        this.fragment = createGroupFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every exception from the branches, checked ones included, is caught and rethrown
        // unchanged through sneakyThrow.
        try {
            switch (this.kind) {
                case 0: {
                    CreateGroupFragment createGroupFragment = this.fragment;
                    Resource resource = (Resource) obj;
                    // Throws if the fragment is null, before any of its members are touched.
                    Intrinsics.checkNotNullParameter(createGroupFragment, "this$0");
                    if (resource instanceof Resource.Success) {
                        retrofit2.Response response = (retrofit2.Response) ((Resource.Success) resource).data;
                        // isSuccessful covers HTTP 2xx; any other status goes to the BAD_REQUEST
                        // branch or the generic error branch below.
                        if (response.isSuccessful()) {
                            PrelimnaryFarmesGroupsResponse prelimnaryFarmesGroupsResponse = (PrelimnaryFarmesGroupsResponse) response.body();
                            // A successful response with no body ends the call silently and leaves
                            // the progress indicator as it was.
                            if (prelimnaryFarmesGroupsResponse == null) {
                                return;
                            }
                            Integer code = prelimnaryFarmesGroupsResponse.getCode();
                            // A null API code is treated like any other non-success code: the
                            // server's message is shown, then progress is hidden.
                            if (code == null || code.intValue() != ResponseCodes.API_SUCCESS) {
                                createGroupFragment.showAlert(prelimnaryFarmesGroupsResponse.getMessage(), null, createGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                createGroupFragment.hideProgress();
                                return;
                            } else {
                                createGroupFragment.hideProgress();
                                // hideProgress has already run, so a null data or null group list
                                // still clears the indicator but changes nothing else.
                                if (prelimnaryFarmesGroupsResponse.getData() != null) {
                                    ArrayList<GroupListItem> groupList = prelimnaryFarmesGroupsResponse.getData().getGroupList();
                                    if (groupList == null) {
                                        return;
                                    }
                                    // An empty list only turns loading off, and the adapter keeps
                                    // its previous rows; only a non-empty list replaces them.
                                    if (groupList.size() > 0) {
                                        createGroupFragment.setLoading(true);
                                        createGroupFragment.groupList = groupList;
                                        // Below five groups the add button is enabled with the
                                        // normal background and every group gets edit visibility
                                        // 0; at five or more it is disabled with the disabled
                                        // background. For example, 3 groups enable the button,
                                        // while 5 groups disable it and show progress for 1000 ms.
                                        if (groupList.size() < 5) {
                                            createGroupFragment.mBinding.btnAddNewGroup.setEnabled(true);
                                            createGroupFragment.mBinding.btnAddNewGroup.setBackground(ResourcesCompat.getDrawable(createGroupFragment.getResources(), R.drawable.button_bg_polambadi, null));
                                            ResourcesCompat.getDrawable(createGroupFragment.getResources(), R.drawable.button_disabled, null);
                                            Iterable iterable = createGroupFragment.groupList;
                                            if (iterable == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("groupList");
                                                throw null;
                                            }
                                            for (GroupListItem item : (Iterable<GroupListItem>) iterable) {
                                                item.setEditVisible(0);
                                            }
                                        } else {
                                            createGroupFragment.mBinding.btnAddNewGroup.setEnabled(false);
                                            createGroupFragment.mBinding.btnAddNewGroup.setBackground(ResourcesCompat.getDrawable(createGroupFragment.getResources(), R.drawable.button_disabled, null));
                                            // Progress is shown again here and hidden by
                                            // hideProgress posted to the main looper 1000 ms
                                            // later, so this branch briefly shows the indicator
                                            // after the earlier hideProgress.
                                            createGroupFragment.showProgress();
                                            new Handler(Looper.getMainLooper()).postDelayed(createGroupFragment::hideProgress, 1000L);
                                        }
                                        // The adapter must already be set on the fragment, or an
                                        // UninitializedPropertyAccessException is thrown before
                                        // any rows change.
                                        PreliminaryGroupAdapter preliminaryGroupAdapter = createGroupFragment.preliminaryGroupsAdapter;
                                        if (preliminaryGroupAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("preliminaryGroupsAdapter");
                                            throw null;
                                        }
                                        ArrayList<GroupListItem> arrayList = createGroupFragment.groupList;
                                        if (arrayList == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("groupList");
                                            throw null;
                                        }
                                        // The adapter's list is cleared and refilled from the
                                        // fragment's groupList in the same order, then
                                        // notifyDataSetChanged redraws every row.
                                        preliminaryGroupAdapter.groupList.clear();
                                        preliminaryGroupAdapter.groupList.addAll(arrayList);
                                        preliminaryGroupAdapter.notifyDataSetChanged();
                                        return;
                                    }
                                    createGroupFragment.setLoading(false);
                                    return;
                                }
                                return;
                            }
                        } else if (response.code() == ResponseCodes.BAD_REQUEST) {
                            createGroupFragment.hideProgress();
                            String message = null;
                            ResponseBody responseBody = response.errorBody();
                            if (responseBody != null) {
                                // ResponseBody.string() reads the whole error stream and can throw
                                // IOException, which the outer catch rethrows.
                                String string = responseBody.string();
                                if (string != null) {
                                    BaseResponse baseResponse = AppUtilsKt.fromJson(string, BaseResponse.class);
                                    if (baseResponse != null) {
                                        message = baseResponse.getMessage();
                                    }
                                }
                            }
                            createGroupFragment.showAlert(AppUtilsKt.capitalize(message), null, createGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            createGroupFragment.hideProgress();
                            String c = response.message();
                            String string2 = createGroupFragment.getString(R.string.internal_server_error);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.internal_server_error)");
                            createGroupFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c, string2)), null, createGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else if (resource instanceof Resource.Error) {
                        // A transport-level error is reported through showException before
                        // progress is hidden.
                        createGroupFragment.showException(((Resource.Error) resource).exception);
                        createGroupFragment.hideProgress();
                        return;
                    } else {
                        // Any Resource that is neither Success nor Error leaves the fragment
                        // untouched.
                        return;
                    }
                }
                // Group-list stream: it checks only whether a data list exists, not what it
                // contains.
                default: {
                    CreateGroupFragment createGroupFragment = this.fragment;
                    Resource resource2 = (Resource) obj;
                    Intrinsics.checkNotNullParameter(createGroupFragment, "this$0");
                    if (resource2 instanceof Resource.Success) {
                        retrofit2.Response response2 = (retrofit2.Response) ((Resource.Success) resource2).data;
                        if (response2.isSuccessful()) {
                            GroupsResponse groupsResponse = (GroupsResponse) response2.body();
                            if (groupsResponse == null) {
                                return;
                            }
                            Integer code2 = groupsResponse.getCode();
                            if (code2 == null || code2.intValue() != ResponseCodes.API_SUCCESS) {
                                createGroupFragment.showAlert(groupsResponse.getMessage(), null, createGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                createGroupFragment.hideProgress();
                                return;
                            } else {
                                createGroupFragment.hideProgress();
                                ArrayList<Groups> data = groupsResponse.getData();
                                // With a non-null list of any size, even empty, the
                                // required_internet message is shown. Its action calls
                                // getpreliminaryList on the fragment's preliminaryGroupsViewModel,
                                // and with null data nothing is shown.
                                if (data != null) {
                                    data.size();
                                    createGroupFragment.showMessage(createGroupFragment.getString(com.ns.rbkassetmanagement.R.string.required_internet), () -> { createGroupFragment.preliminaryGroupsViewModel.getpreliminaryList(); return kotlin.Unit.INSTANCE; });
                                    return;
                                }
                                return;
                            }
                        } else if (response2.code() == ResponseCodes.BAD_REQUEST) {
                            createGroupFragment.hideProgress();
                            String message2 = null;
                            ResponseBody responseBody2 = response2.errorBody();
                            if (responseBody2 != null) {
                                String string3 = responseBody2.string();
                                if (string3 != null) {
                                    BaseResponse baseResponse2 = AppUtilsKt.fromJson(string3, BaseResponse.class);
                                    if (baseResponse2 != null) {
                                        message2 = baseResponse2.getMessage();
                                    }
                                }
                            }
                            createGroupFragment.showAlert(AppUtilsKt.capitalize(message2), null, createGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            createGroupFragment.hideProgress();
                            String c2 = response2.message();
                            String string4 = createGroupFragment.getString(R.string.internal_server_error);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.internal_server_error)");
                            createGroupFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c2, string4)), null, createGroupFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else if (resource2 instanceof Resource.Error) {
                        createGroupFragment.showException(((Resource.Error) resource2).exception);
                        createGroupFragment.hideProgress();
                        return;
                    } else {
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw satisfies the compiler's flow analysis.
            // What propagates is the original exception, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from ResponseBody.string()) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, checked or not, leaves
        // the method unwrapped.
        throw (T) thrown;
    }
}
