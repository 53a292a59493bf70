/*
 * Drives the group-mapping screen of a MelneRoMappingFragment from three network results: seasons,
 * groups and the preliminary farmer-group list, one per kind value. The season branch saves data
 * for the season whose id matches the stored "seasonId" preference, then shows progress and asks
 * the fragment's preliminaryGroupsViewModel for the preliminary list. The preliminary branch
 * stores its list in the fragment's groupList field. The groups branch reads that field to leave
 * out groups already in it before filling the groupSelect spinner, so while groupList is null
 * every present group is offered. Every failure path hides progress and shows an alert or
 * exception.
 */
package app.melnero.mapping;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.content.SharedPreferences;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import lansavel.polambadi.data.Items;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.Data;
import lansavel.polambadi.data.response.GroupListItem;
import lansavel.polambadi.data.response.Groups;
import lansavel.polambadi.data.response.GroupsResponse;
import lansavel.polambadi.data.response.PrelimnaryFarmesGroupsResponse;
import lansavel.polambadi.data.response.SeasonItem;
import lansavel.polambadi.data.response.SeasonResponse;
import lansavel.polambadi.ui.groupcreation.MelneRoMappingFragment;

import app.callbacks.PreliminaryGroupsViewModel;
import app.clicks.SpinnerAdapter;
import network.Resource;
import app.ui.AppUtilsKt;
import app.ui.Prefs;
import dialogs.BaseFragment;

import com.ns.rbkassetmanagement.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;

/**
 * Observes three LiveData streams with one class. kind picks the branch, and all branches report
 * into the same MelneRoMappingFragment.
 */
public final class MelneRoMappingObserver implements Observer {

    // 0 observes the seasons, 1 the groups, any other value the preliminary groups
    public final int kind;
    /**
     * Fragment shared by all three branches; the groups branch reads the groupList field that the
     * preliminary branch writes.
     */
    public final MelneRoMappingFragment fragment;

    /**
     * kind is final, so each instance serves exactly one stream for its whole life.
     */
    public MelneRoMappingObserver(MelneRoMappingFragment melneRoMappingFragment, int i) {
        this.kind = i;
        this.fragment = melneRoMappingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Exceptions from any branch, checked ones included, are rethrown unchanged through
        // sneakyThrow.
        try {
            switch (this.kind) {
                case 0: {
                    MelneRoMappingFragment mappingFragment = this.fragment;
                    Resource resource = (Resource) obj;
                    Intrinsics.checkNotNullParameter(mappingFragment, "this$0");
                    if (resource instanceof Resource.Success) {
                        retrofit2.Response response = (retrofit2.Response) ((Resource.Success) resource).data;
                        if (response.isSuccessful()) {
                            SeasonResponse seasonResponse = (SeasonResponse) response.body();
                            if (seasonResponse != null) {
                                Integer code = seasonResponse.getCode();
                                // Only API_SUCCESS reaches the season loop; a null code falls
                                // through to the last else.
                                if (code != null && code.intValue() == ResponseCodes.API_SUCCESS) {
                                    mappingFragment.hideProgress();
                                    Iterable<SeasonItem> seasonList = seasonResponse.getSeasonList();
                                    // A null season list skips the loop, but the preliminary list
                                    // is still requested below.
                                    if (seasonList != null) {
                                        // Each season is compared with the stored "seasonId",
                                        // which is 0 when unset; seasons with a null id or a
                                        // different id are skipped. With stored id 7 and seasons
                                        // 5, 7 and null, only the season with id 7 is written. If
                                        // several seasons share the id, each one is written in
                                        // turn.
                                        for (SeasonItem seasonItem : seasonList) {
                                            Integer id = seasonItem.getId();
                                            // Prefs.preference must be initialised before this
                                            // observer fires, or an
                                            // UninitializedPropertyAccessException is thrown
                                            // partway through the loop.
                                            SharedPreferences sharedPreferences = Prefs.preference;
                                            if (sharedPreferences == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("preference");
                                                throw null;
                                            }
                                            int i2 = sharedPreferences.getInt("seasonId", 0);
                                            if (id == null || id.intValue() != i2) {
                                                continue;
                                            }
                                            // SavePreliminaryIdLambda is built from the matched
                                            // season, receives a fresh editor and returns the
                                            // editor that is then applied. apply updates memory at
                                            // once and writes to disk in the background.
                                            SavePreliminaryIdLambda lambda = new SavePreliminaryIdLambda(seasonItem);
                                            SharedPreferences sharedPreferences2 = Prefs.preference;
                                            if (sharedPreferences2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("preference");
                                                throw null;
                                            }
                                            SharedPreferences.Editor editor = sharedPreferences2.edit();
                                            Intrinsics.checkNotNullExpressionValue(editor, "preference.edit()");
                                            ((SharedPreferences.Editor) lambda.invoke(editor)).apply();
                                        }
                                    }
                                    // Progress was hidden above and is shown again here because a
                                    // second request starts right away.
                                    mappingFragment.showProgress();
                                    PreliminaryGroupsViewModel preliminaryGroupsViewModel = mappingFragment.preliminaryGroupsViewModel;
                                    if (preliminaryGroupsViewModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("preliminaryGroupsViewModel");
                                        throw null;
                                    }
                                    SharedPreferences sharedPreferences3 = Prefs.preference;
                                    if (sharedPreferences3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("preference");
                                        throw null;
                                    }
                                    sharedPreferences3.getInt("preliminary_activity_id", 0);
                                    // Only requests the preliminary list; this branch neither
                                    // waits for nor reads its result.
                                    preliminaryGroupsViewModel.getpreliminaryList();
                                    return;
                                } else if (code != null && code.intValue() == 412) {
                                    mappingFragment.showAlert(seasonResponse.getMessage(), null, mappingFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                    mappingFragment.hideProgress();
                                    return;
                                } else {
                                    mappingFragment.showAlert(seasonResponse.getMessage(), null, mappingFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                    mappingFragment.hideProgress();
                                    return;
                                }
                            }
                            // A successful response with an empty body hides progress without any
                            // alert.
                            mappingFragment.hideProgress();
                            return;
                        }
                        // Every unsuccessful status reaches here, 400 included, because this
                        // branch has no separate BAD_REQUEST case. It shows the HTTP status
                        // message, with internal_server_error given to orDefault as the fallback.
                        mappingFragment.hideProgress();
                        String c0 = response.message();
                        String string0 = mappingFragment.getString(R.string.internal_server_error);
                        mappingFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c0, string0)), null, mappingFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    } else if (resource instanceof Resource.Error) {
                        // A transport-level error is reported through showException before
                        // progress is hidden.
                        mappingFragment.showException(((Resource.Error) resource).exception);
                        mappingFragment.hideProgress();
                        return;
                    } else {
                        // A Resource that is neither Success nor Error changes nothing.
                        return;
                    }
                }
                // Groups stream: the result becomes the rows of the groupSelect spinner.
                case 1: {
                    MelneRoMappingFragment mappingFragment = this.fragment;
                    Resource resource2 = (Resource) obj;
                    Intrinsics.checkNotNullParameter(mappingFragment, "this$0");
                    if (resource2 instanceof Resource.Success) {
                        retrofit2.Response response2 = (retrofit2.Response) ((Resource.Success) resource2).data;
                        if (response2.isSuccessful()) {
                            GroupsResponse groupsResponse = (GroupsResponse) response2.body();
                            if (groupsResponse != null) {
                                Integer code2 = groupsResponse.getCode();
                                // A null code counts as failure: the message is shown and progress
                                // is hidden.
                                if (code2 == null || code2.intValue() != ResponseCodes.API_SUCCESS) {
                                    mappingFragment.showAlert(groupsResponse.getMessage(), null, mappingFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                    mappingFragment.hideProgress();
                                    return;
                                }
                                mappingFragment.hideProgress();
                                ArrayList<Groups> data = groupsResponse.getData();
                                // With null data, progress is hidden but the spinner keeps its
                                // previous adapter.
                                if (data == null) {
                                    return;
                                }
                                // Groups already present in the preliminary list are no longer offered
                                ArrayList<GroupListItem> arrayList = mappingFragment.groupList;
                                // Every pair of group and preliminary item is compared, and
                                // Intrinsics.areEqual counts two null ids as equal. Matches are
                                // changed in place on the response's Groups objects. For example,
                                // groups 1, 2 and 3, all present, checked against preliminary ids
                                // 2 and 9 leave only groups 1 and 3 present.
                                if (arrayList != null) {
                                    for (int dataIndex = 0; dataIndex < data.size(); dataIndex++) {
                                        for (int groupIndex = 0; groupIndex < arrayList.size(); groupIndex++) {
                                            if (Intrinsics.areEqual(data.get(dataIndex).getId(), arrayList.get(groupIndex).getId()) && data.get(dataIndex).isPresent()) {
                                                data.get(dataIndex).setPresent(false);
                                            }
                                        }
                                    }
                                }
                                // Keeps only groups still flagged present, in their original
                                // order; groups the response already flagged not present are
                                // dropped too.
                                ArrayList<Groups> arrayList2 = new ArrayList<>();
                                for (Groups group : data) {
                                    if (group.isPresent()) {
                                        arrayList2.add(group);
                                    }
                                }
                                ArrayList<Items> itemsList;
                                // A non-empty result starts with a "Select Group Name" row with id
                                // -1, so the spinner's first choice is not a real group.
                                // Continuing the example, the rows are the placeholder, group 1
                                // and group 3. An empty result gives an empty list with no
                                // placeholder.
                                if (!arrayList2.isEmpty()) {
                                    itemsList = new ArrayList<>();
                                    Items items = new Items();
                                    items.setValue("Select Group Name");
                                    items.setId(-1);
                                    itemsList.add(items);
                                    for (Groups groups : arrayList2) {
                                        Items items2 = new Items();
                                        // The label is the group's name passed through orEmpty,
                                        // and the row id is the group's id copied as is.
                                        items2.setValue(AppUtilsKt.orEmpty(groups.getName()));
                                        items2.setId(groups.getId());
                                        itemsList.add(items2);
                                    }
                                } else {
                                    itemsList = new ArrayList<>();
                                }
                                // The list is stored on the fragment first, and the adapter then
                                // reads it back from that field, so both refer to the same list.
                                mappingFragment.remainingGroupsList = itemsList;
                                AppCompatSpinner appCompatSpinner = mappingFragment.getBinding().groupSelect;
                                FragmentActivity requireActivity = mappingFragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                                ArrayList<Items> arrayList3 = mappingFragment.remainingGroupsList;
                                if (arrayList3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("remainingGroupsList");
                                    throw null;
                                }
                                // Each successful response attaches a new SpinnerAdapter and a new
                                // GroupSpinnerListener, replacing the previous ones.
                                appCompatSpinner.setAdapter(new SpinnerAdapter(requireActivity, arrayList3));
                                mappingFragment.getBinding().groupSelect.setOnItemSelectedListener(new GroupSpinnerListener(mappingFragment));
                                return;
                            }
                            return;
                        } else if (response2.code() == ResponseCodes.BAD_REQUEST) {
                            mappingFragment.hideProgress();
                            String message = null;
                            ResponseBody responseBody = response2.errorBody();
                            if (responseBody != null) {
                                // string() can throw IOException, which the outer catch rethrows.
                                String string = responseBody.string();
                                if (string != null) {
                                    BaseResponse baseResponse = AppUtilsKt.fromJson(string, BaseResponse.class);
                                    if (baseResponse != null) {
                                        message = baseResponse.getMessage();
                                    }
                                }
                            }
                            mappingFragment.showAlert(AppUtilsKt.capitalize(message), null, mappingFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            // Any other failed status shows the HTTP status message, with
                            // internal_server_error as the orDefault fallback.
                            mappingFragment.hideProgress();
                            String c = response2.message();
                            String string2 = mappingFragment.getString(R.string.internal_server_error);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.internal_server_error)");
                            mappingFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c, string2)), null, mappingFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else if (resource2 instanceof Resource.Error) {
                        mappingFragment.showException(((Resource.Error) resource2).exception);
                        mappingFragment.hideProgress();
                        return;
                    } else {
                        return;
                    }
                }
                // Preliminary stream: it refreshes the fragment's groupList, which the groups
                // branch filters against.
                default: {
                    MelneRoMappingFragment mappingFragment = this.fragment;
                    Resource resource3 = (Resource) obj;
                    Intrinsics.checkNotNullParameter(mappingFragment, "this$0");
                    if (resource3 instanceof Resource.Success) {
                        retrofit2.Response response3 = (retrofit2.Response) ((Resource.Success) resource3).data;
                        if (response3.isSuccessful()) {
                            PrelimnaryFarmesGroupsResponse prelimnaryFarmesGroupsResponse = (PrelimnaryFarmesGroupsResponse) response3.body();
                            if (prelimnaryFarmesGroupsResponse == null) {
                                return;
                            }
                            Integer code3 = prelimnaryFarmesGroupsResponse.getCode();
                            if (code3 == null || code3.intValue() != ResponseCodes.API_SUCCESS) {
                                mappingFragment.showAlert(prelimnaryFarmesGroupsResponse.getMessage(), null, mappingFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                mappingFragment.hideProgress();
                                return;
                            }
                            // Progress is hidden before data is checked, so a null data still
                            // clears the indicator.
                            mappingFragment.hideProgress();
                            Data data2 = prelimnaryFarmesGroupsResponse.getData();
                            if (data2 == null) {
                                return;
                            }
                            // getGroupList may return null, and that null is stored as is, which
                            // makes the groups branch skip its filtering.
                            mappingFragment.groupList = data2.getGroupList();
                            // After the list is stored, the required_internet message is shown
                            // with a ClearSelectionLambda built on this fragment as its action.
                            mappingFragment.showMessage(mappingFragment.getString(com.ns.rbkassetmanagement.R.string.required_internet), new ClearSelectionLambda(mappingFragment));
                            return;
                        } else if (response3.code() == ResponseCodes.BAD_REQUEST) {
                            mappingFragment.hideProgress();
                            String message3 = null;
                            ResponseBody responseBody2 = response3.errorBody();
                            if (responseBody2 != null) {
                                String string3 = responseBody2.string();
                                if (string3 != null) {
                                    BaseResponse baseResponse3 = AppUtilsKt.fromJson(string3, BaseResponse.class);
                                    if (baseResponse3 != null) {
                                        message3 = baseResponse3.getMessage();
                                    }
                                }
                            }
                            mappingFragment.showAlert(AppUtilsKt.capitalize(message3), null, mappingFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            mappingFragment.hideProgress();
                            String c2 = response3.message();
                            String string4 = mappingFragment.getString(R.string.internal_server_error);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.internal_server_error)");
                            mappingFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c2, string4)), null, mappingFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else if (resource3 instanceof Resource.Error) {
                        mappingFragment.showException(((Resource.Error) resource3).exception);
                        mappingFragment.hideProgress();
                        return;
                    } else {
                        return;
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies flow analysis, and the
            // original exception propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from ResponseBody.string()) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable leaves unwrapped whether it is
        // checked or not.
        throw (T) thrown;
    }
}
