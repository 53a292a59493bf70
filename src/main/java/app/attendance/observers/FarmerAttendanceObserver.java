/*
 * Handles network results for the farmer-attendance screen, with one of two handlers chosen by the
 * type number set at construction. Type 0 handles a plain reply. On success it removes the
 * fragment's selected entry from the shared imagePaths list and redraws the images. It shows
 * separate messages for a BAD_REQUEST error body, for other HTTP failures and for non-success
 * codes. Any other type loads attendance data: it stores the groups and image URLs on the
 * fragment, marks each farmer from its present flag, fills the group and farmer adapters, then
 * sets up either a read-only layout or an editable layout.
 */
package app.attendance.observers;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.FarmerAttendanceResponse;
import lansavel.polambadi.data.response.FarmerData;
import lansavel.polambadi.data.response.FarmersListItem;
import lansavel.polambadi.data.response.GroupFarmerList;
import lansavel.polambadi.ui.farmerattendance.FarmersAttendanceFragment;

import com.ns.rbkassetmanagement.R;

import kotlin.jvm.internal.Intrinsics;

import dialogs.BaseFragment;

import app.binding.AttendanceBindingBase;
import app.ui.AppUtilsKt;
import app.ui.ViewUtilsKt;

import network.Resource;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class FarmerAttendanceObserver implements Observer {
    /**
     * Set once by the caller. 0 selects the reply handler, and every other value selects the
     * attendance-loading handler.
     */
    public final int observerType;
    /**
     * The screen whose lists, adapters, binding views and alerts both branches update directly
     * through its fields.
     */
    public final FarmersAttendanceFragment fragment;

    public FarmerAttendanceObserver(FarmersAttendanceFragment attendanceFragment, int type) {
        this.observerType = type;

        this.fragment = attendanceFragment;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original exception propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) throwable;
    }

    /**
     * obj must be a Resource, or the cast throws ClassCastException. Resource states other than
     * Success and Error do nothing.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.observerType) {
            case 0:
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Progress is hidden before any state is checked, so every outcome of this branch
                // ends with it off.
                this.fragment.hideProgress();
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    if (!((Response) success.response).isSuccessful()) {
                        // Only status BAD_REQUEST reads the error body for its message. Every
                        // other failing status falls through to the generic alert below.
                        if (((Response) success.response).code() == ResponseCodes.BAD_REQUEST) {
                            this.fragment.hideProgress();
                            ResponseBody responseBody = ((Response) success.response).errorBody();
                            String message = null;
                            if (responseBody != null) {
                                String errorJson;
                                try {
                                    // string() consumes the body, so it can be read only once. An
                                    // IOException is rethrown unchecked and escapes onChanged.
                                    errorJson = responseBody.string();
                                } catch (IOException e) {
                                    throw sneakyThrow(e);
                                }
                                // If the body is missing or does not parse into a BaseResponse,
                                // message stays null and is still passed through capitalize to the
                                // alert.
                                if (errorJson != null) {
                                    BaseResponse fromJson = AppUtilsKt.fromJson(errorJson, BaseResponse.class);
                                    if (fromJson != null) {
                                        message = fromJson.getMessage();
                                    }
                                }
                            }
                            FarmersAttendanceFragment farmersAttendanceFragment = this.fragment;
                            farmersAttendanceFragment.showAlert(AppUtilsKt.capitalize(message), null, farmersAttendanceFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                        this.fragment.hideProgress();
                        FarmersAttendanceFragment farmersAttendanceFragment2 = this.fragment;
                        // The HTTP status message goes through orDefault, with the
                        // internal_server_error string as the fallback.
                        farmersAttendanceFragment2.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(((Response) success.response).message(), this.fragment.getString(R.string.internal_server_error))), null, farmersAttendanceFragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    }
                    BaseResponse baseResponse = (BaseResponse) ((Response) success.response).body();
                    if (baseResponse != null) {
                        // On API_SUCCESS the message is shown and the selected image path is
                        // removed. Any other code shows the message as a plain alert.
                        if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                            this.fragment.hideProgress();
                            this.fragment.showSimpleAlert(baseResponse.getMessage(), this.fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), () -> kotlin.Unit.INSTANCE);
                            // The entry at getSelectedPosition is removed only when the list is
                            // non-empty, and that position must lie inside the list or
                            // ArrayList.remove throws. For example, paths [a, b, c] with position
                            // 1 become [a, c].
                            if (!this.fragment.imagePaths.isEmpty()) {
                                this.fragment.imagePaths.remove(this.fragment.getSelectedPosition());
                            }
                            // Redraws the images from the shortened list, even when nothing was
                            // removed.
                            this.fragment.refreshImages();
                            return;
                        }
                        this.fragment.hideProgress();
                        this.fragment.showAlert(baseResponse.getMessage(), null, this.fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    }
                    return;
                } else if (resource instanceof Resource.Error) {
                    this.fragment.showException(((Resource.Error) resource).exception);
                    this.fragment.hideProgress();
                    return;
                } else {
                    return;
                }
            // Loads the full attendance state and decides which layout the screen shows.
            default:
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (resource2 instanceof Resource.Success) {
                    Resource.Success success2 = (Resource.Success) resource2;
                    // An HTTP failure only hides progress and shows no message.
                    if (!((Response) success2.response).isSuccessful()) {
                        this.fragment.hideProgress();
                        return;
                    }
                    FarmerAttendanceResponse farmerAttendanceResponse = (FarmerAttendanceResponse) ((Response) success2.response).body();
                    if (farmerAttendanceResponse != null) {
                        Integer code = farmerAttendanceResponse.getCode();
                        // A null code counts as failure and leads to the alert near the end of
                        // this branch.
                        if (code != null && code.intValue() == ResponseCodes.API_SUCCESS) {
                            this.fragment.hideProgress();
                            FarmerData data = farmerAttendanceResponse.getData();
                            // When data is null, pendingGroupFarmers and imagePaths keep their
                            // earlier values, and the steps below work on those old lists.
                            if (data != null) {
                                FarmersAttendanceFragment farmersAttendanceFragment3 = this.fragment;
                                ArrayList<GroupFarmerList> groupList = data.getGroupList();
                                ArrayList<GroupFarmerList> arrayList = groupList;
                                // A missing group list becomes an empty list, so the loop and
                                // adapters below never receive null from this reply.
                                if (groupList == null) {
                                    arrayList = new ArrayList<>();
                                }
                                farmersAttendanceFragment3.pendingGroupFarmers = arrayList;
                                FarmersAttendanceFragment farmersAttendanceFragment4 = this.fragment;
                                final ArrayList<String> imageUrls = data.getImageUrls();
                                // imagePaths is replaced, with an empty list when the reply has no
                                // URLs, and then the images are redrawn.
                                farmersAttendanceFragment4.imagePaths = imageUrls != null ? imageUrls : new ArrayList<>();
                                this.fragment.refreshImages();
                            }
                            // Sets each farmer's test-added flag from isPresent, counting null as
                            // false. isPresent values true, false and null give true, false and
                            // false.
                            Iterator<GroupFarmerList> it = this.fragment.pendingGroupFarmers.iterator();
                            while (it.hasNext()) {
                                ArrayList<FarmersListItem> farmersList = it.next().getFarmersList();
                                if (farmersList != null) {
                                    for (FarmersListItem farmersListItem : farmersList) {
                                        farmersListItem.setTestAdded(Intrinsics.areEqual(farmersListItem.isPresent(), Boolean.TRUE));
                                    }
                                }
                            }
                            FarmersAttendanceFragment farmersAttendanceFragment5 = this.fragment;
                            ArrayList<GroupFarmerList> arrayList2 = farmersAttendanceFragment5.pendingGroupFarmers;
                            // allGroupsList, pendingGroupFarmers and the group adapter's groupList
                            // all end up as the same list object, so a change through one is seen
                            // by the others.
                            farmersAttendanceFragment5.allGroupsList = arrayList2;
                            GroupAdapter groupAdapter = farmersAttendanceFragment5.groupsListAdapter;
                            // These checks follow the Kotlin lateinit contract. Reaching them
                            // before the fragment has assigned the field throws
                            // UninitializedPropertyAccessException.
                            if (groupAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("groupsListAdapter");
                                throw null;
                            }
                            if (arrayList2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("allGroupsList");
                                throw null;
                            }
                            groupAdapter.groupList = arrayList2;
                            groupAdapter.notifyDataSetChanged();
                            FarmersAttendanceFragment farmersAttendanceFragment6 = this.fragment;
                            ArrayList<GroupFarmerList> arrayList3 = farmersAttendanceFragment6.allGroupsList;
                            if (arrayList3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("allGroupsList");
                                throw null;
                            }
                            // With no groups the handler stops here. The farmer list, selection
                            // mode and buttons keep their previous state.
                            if (!arrayList3.isEmpty()) {
                                ArrayList<GroupFarmerList> arrayList4 = farmersAttendanceFragment6.allGroupsList;
                                if (arrayList4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("allGroupsList");
                                    throw null;
                                }
                                // Only the first group's farmers are shown at first. A null farmer
                                // list becomes an empty one, and the same object is passed to both
                                // the fragment and the farmers adapter.
                                ArrayList<FarmersListItem> firstGroupFarmers = CollectionsKt.first(arrayList4).getFarmersList();
                                if (firstGroupFarmers == null) {
                                    firstGroupFarmers = new ArrayList<>();
                                }
                                farmersAttendanceFragment6.setFarmersList(firstGroupFarmers);
                                FarmersAttendanceFragment farmersAttendanceFragment7 = this.fragment;
                                FarmersAdapter farmersAdapter = farmersAttendanceFragment7.farmersAdapter;
                                if (farmersAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("farmersAdapter");
                                    throw null;
                                }
                                farmersAdapter.setFarmers(firstGroupFarmers);
                                farmersAdapter.notifyDataSetChanged();
                                // Called after the farmers adapter has its new list, so the
                                // select-all control reflects the first group's farmers.
                                this.fragment.updateSelectAllState();
                                FarmersAttendanceFragment farmersAttendanceFragment8 = this.fragment;
                                // A navigation count above zero selects the read-only layout. A
                                // count of zero or less skips this block and takes the editable
                                // layout that follows it.
                                if (farmersAttendanceFragment8.getNavArgs().count > 0) {
                                    AttendanceBindingBase attendanceBindingBase = farmersAttendanceFragment8.mBinding;
                                    if (attendanceBindingBase == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    // Disabled first and then hidden further down, so it stays
                                    // unusable in the read-only layout.
                                    attendanceBindingBase.markGroupPresent.setEnabled(false);
                                    FarmersAttendanceFragment farmersAttendanceFragment9 = this.fragment;
                                    ArrayList<GroupFarmerList> arrayList5 = farmersAttendanceFragment9.allGroupsList;
                                    if (arrayList5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("allGroupsList");
                                        throw null;
                                    }
                                    // Clears every farmer's clicked flag and turns selection mode
                                    // off. The next loop then marks every farmer as test-added and
                                    // clicked, so all farmers end with both flags true.
                                    for (GroupFarmerList groupFarmerList : arrayList5) {
                                        ArrayList<FarmersListItem> farmersList2 = groupFarmerList.getFarmersList();
                                        if (farmersList2 != null) {
                                            for (FarmersListItem farmersListItem2 : farmersList2) {
                                                farmersListItem2.setFarmerClicked(false);
                                            }
                                        }
                                    }
                                    farmersAttendanceFragment9.setSelectionMode(false);
                                    FarmersAttendanceFragment farmersAttendanceFragment10 = this.fragment;
                                    ArrayList<GroupFarmerList> arrayList6 = farmersAttendanceFragment10.allGroupsList;
                                    if (arrayList6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("allGroupsList");
                                        throw null;
                                    }
                                    for (GroupFarmerList groupFarmerList2 : arrayList6) {
                                        ArrayList<FarmersListItem> farmersList3 = groupFarmerList2.getFarmersList();
                                        if (farmersList3 != null) {
                                            for (FarmersListItem farmersListItem3 : farmersList3) {
                                                farmersListItem3.setTestAdded(true);
                                                farmersListItem3.setFarmerClicked(true);
                                            }
                                        }
                                    }
                                    // Both adapters are notified so that group and farmer rows
                                    // redraw with the new flags.
                                    RecyclerView.Adapter adapter = farmersAttendanceFragment10.groupsListAdapter;
                                    if (adapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("groupsListAdapter");
                                        throw null;
                                    }
                                    adapter.notifyDataSetChanged();
                                    RecyclerView.Adapter adapter2 = farmersAttendanceFragment10.farmersAdapter;

                                    if (adapter2 != null) {
                                        adapter2.notifyDataSetChanged();
                                        // Dims the image upload button inside groupContainer to
                                        // 0.5 alpha and then disables it, so no images can be
                                        // added in this layout.
                                        FarmersAttendanceFragment farmersAttendanceFragment11 = this.fragment;
                                        AttendanceBindingBase attendanceBindingBase2 = farmersAttendanceFragment11.mBinding;
                                        if (attendanceBindingBase2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }

                                        ((RelativeLayout) attendanceBindingBase2.groupContainer.findViewById(R.id.btnImageUpload)).setAlpha(0.5f);
                                        FarmersAttendanceFragment farmersAttendanceFragment12 = this.fragment;
                                        AttendanceBindingBase attendanceBindingBase3 = farmersAttendanceFragment12.mBinding;
                                        if (attendanceBindingBase3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        ((RelativeLayout) attendanceBindingBase3.groupContainer.findViewById(R.id.btnImageUpload)).setEnabled(false);

                                        FarmersAttendanceFragment farmersAttendanceFragment13 = this.fragment;
                                        AttendanceBindingBase attendanceBindingBase4 = farmersAttendanceFragment13.mBinding;
                                        if (attendanceBindingBase4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        // Hides the submit button in the read-only layout.
                                        AppCompatButton appCompatButton = attendanceBindingBase4.btnSubmitAttendance;
                                        Intrinsics.checkNotNullExpressionValue(appCompatButton, "mBinding.btnSubmitAttendance");
                                        ViewUtilsKt.hide(appCompatButton);
                                        // The adapters are notified again after the view changes,
                                        // with the same lateinit checks.
                                        RecyclerView.Adapter adapter3 = farmersAttendanceFragment13.groupsListAdapter;
                                        if (adapter3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("groupsListAdapter");
                                            throw null;
                                        }
                                        adapter3.notifyDataSetChanged();
                                        RecyclerView.Adapter adapter4 = farmersAttendanceFragment13.farmersAdapter;
                                        if (adapter4 != null) {
                                            adapter4.notifyDataSetChanged();
                                            FarmersAttendanceFragment farmersAttendanceFragment14 = this.fragment;
                                            AttendanceBindingBase attendanceBindingBase5 = farmersAttendanceFragment14.mBinding;
                                            if (attendanceBindingBase5 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            // Gives the hidden submit button the update_attendance
                                            // label and hides the mark-group-present control,
                                            // which completes the read-only layout.
                                            attendanceBindingBase5.btnSubmitAttendance.setText(farmersAttendanceFragment14.getString(R.string.update_attendance));
                                            FarmersAttendanceFragment farmersAttendanceFragment15 = this.fragment;
                                            AttendanceBindingBase attendanceBindingBase6 = farmersAttendanceFragment15.mBinding;
                                            if (attendanceBindingBase6 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            ViewUtilsKt.hide(attendanceBindingBase6.markGroupPresent);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("farmersAdapter");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("farmersAdapter");
                                    throw null;
                                }
                                // Editable layout: selection mode is on, so farmers can be picked
                                // before submitting.
                                farmersAttendanceFragment6.setSelectionMode(true);

                                // Sets the image upload button back to full alpha and enables it,
                                // reversing the read-only settings in case they were applied
                                // earlier.
                                FarmersAttendanceFragment farmersAttendanceFragment11 = this.fragment;
                                AttendanceBindingBase attendanceBindingBase2 = farmersAttendanceFragment11.mBinding;
                                if (attendanceBindingBase2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }

                                ((RelativeLayout) attendanceBindingBase2.groupContainer.findViewById(R.id.btnImageUpload)).setAlpha(1.0f);
                                FarmersAttendanceFragment farmersAttendanceFragment12 = this.fragment;
                                AttendanceBindingBase attendanceBindingBase3 = farmersAttendanceFragment12.mBinding;
                                if (attendanceBindingBase3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                ((RelativeLayout) attendanceBindingBase3.groupContainer.findViewById(R.id.btnImageUpload)).setEnabled(true);


                                FarmersAttendanceFragment farmersAttendanceFragment13 = this.fragment;
                                AttendanceBindingBase attendanceBindingBase4 = farmersAttendanceFragment13.mBinding;
                                if (attendanceBindingBase4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                // Shows the mark-group-present control so a whole group can be
                                // marked at once.
                                AppCompatTextView appCompatTextView = attendanceBindingBase4.markGroupPresent;
                                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mBinding.markGroupPresent");
                                ViewUtilsKt.show(appCompatTextView);
                                FarmersAttendanceFragment farmersAttendanceFragment14 = this.fragment;
                                AttendanceBindingBase attendanceBindingBase5 = farmersAttendanceFragment14.mBinding;
                                if (attendanceBindingBase5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                // Labels the submit button submit_attendance, replacing the
                                // update_attendance text the read-only layout may have set.
                                attendanceBindingBase5.btnSubmitAttendance.setText(farmersAttendanceFragment14.getString(R.string.submit_attendance));
                                FarmersAttendanceFragment farmersAttendanceFragment15 = this.fragment;
                                AttendanceBindingBase attendanceBindingBase6 = farmersAttendanceFragment15.mBinding;
                                if (attendanceBindingBase6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                // Hides the edit button and shows the submit button, so only
                                // submission is offered in this layout.
                                AppCompatButton appCompatButton2 = attendanceBindingBase6.btnEditAttendance;
                                Intrinsics.checkNotNullExpressionValue(appCompatButton2, "mBinding.btnEditAttendance");
                                ViewUtilsKt.hide(appCompatButton2);
                                FarmersAttendanceFragment farmersAttendanceFragment16 = this.fragment;
                                AttendanceBindingBase attendanceBindingBase7 = farmersAttendanceFragment16.mBinding;
                                if (attendanceBindingBase7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                AppCompatButton appCompatButton3 = attendanceBindingBase7.btnSubmitAttendance;
                                Intrinsics.checkNotNullExpressionValue(appCompatButton3, "mBinding.btnSubmitAttendance");
                                ViewUtilsKt.show(appCompatButton3);
                                return;

                            }
                            return;
                        }
                        // Any code other than API_SUCCESS, including null, shows the server
                        // message with no-op callbacks and then hides progress.
                        this.fragment.showAlert(farmerAttendanceResponse.getMessage(), null, this.fragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        this.fragment.hideProgress();
                        return;
                    }
                    return;
                } else if (resource2 instanceof Resource.Error) {
                    // Shows the carried exception and hides progress, leaving every list and view
                    // as it was.
                    this.fragment.showException(((Resource.Error) resource2).exception);
                    this.fragment.hideProgress();
                    return;
                } else {
                    return;
                }
        }
    }
}
