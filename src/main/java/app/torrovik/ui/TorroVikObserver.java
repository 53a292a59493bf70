/*
 * Handles three network results for TorroVikFragment in one LiveData observer, with the type code
 * picking the branch: 0 for the farmer list, 1 for a single group result, and any other value for
 * the preliminary group list. Each branch unwraps a Resource: Error shows the exception, HTTP
 * success checks the body's own code against API_SUCCESS, BAD_REQUEST reads a BaseResponse message
 * from the error body, and other statuses show the HTTP message. The groups branch stores the
 * group list on the fragment, and the farmer-list branch reads it to drop farmers who already
 * belong to a group. For that filter to apply, the groups result must arrive first.
 */
package app.torrovik.ui;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import lansavel.polambadi.data.Items;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.Data;
import lansavel.polambadi.data.response.FarmerDetailItem;
import lansavel.polambadi.data.response.MelneRoResponse;
import lansavel.polambadi.data.response.FarmerResponse;
import lansavel.polambadi.data.response.GroupListItem;
import lansavel.polambadi.data.response.PreliminaryFarmerListItem;
import lansavel.polambadi.data.response.PrelimnaryFarmesGroupsResponse;
import lansavel.polambadi.ui.week1.activity2.torrovik.TorroVikFragment;

import app.binding.AbstractGroupFormBinding;
import app.ui.AppUtilsKt;
import app.ui.ViewUtilsKt;

import com.ns.rbkassetmanagement.R;

import dialogs.BaseFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import network.Resource;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The type code fixes which body class onChanged casts to, so a wrong code for a given LiveData
 * fails with ClassCastException at the body cast.
 */
public final class TorroVikObserver implements Observer {
    /**
     * 0 selects the farmer list, 1 the group result, and any other int the preliminary groups; it
     * is set once in the constructor.
     */
    public final int type;
    /**
     * Target of every UI effect, and the holder of the groups list that carries state from the
     * groups callback to the farmer-list callback.
     */
    public final TorroVikFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // The try lets responseBody.string(), which declares IOException, be called inside
        // onChanged, which declares none; the catch rethrows the same throwable.
        try {
            switch (type) {
                case 0: {
                    TorroVikFragment torroVikFragment = fragment;
                    Resource resource = (Resource) obj;
                    // Throws at once if the observer was built with a null fragment, before any UI
                    // call is made.
                    Intrinsics.checkNotNullParameter(torroVikFragment, "this$0");
                    // Only Success carries a Response. Error shows the exception and hides
                    // progress, and any other Resource state returns with no UI change.
                    if (!(resource instanceof Resource.Success)) {
                        if (resource instanceof Resource.Error) {
                            torroVikFragment.showException(((Resource.Error) resource).exception);
                            torroVikFragment.hideProgress();
                            return;
                        }
                        return;
                    } else if (((Response) ((Resource.Success) resource).data).isSuccessful()) {
                        FarmerResponse farmerResponse = (FarmerResponse) ((Response) ((Resource.Success) resource).data).body();
                        // A null body ends handling here with no alert and no hideProgress call.
                        if (farmerResponse != null) {
                            Integer code = farmerResponse.getCode();
                            // A missing code counts as failure, the same as any value other than
                            // API_SUCCESS. The server's message is shown with an OK button and
                            // callbacks that do nothing.
                            if (code == null || code.intValue() != ResponseCodes.API_SUCCESS) {
                                torroVikFragment.showAlert(farmerResponse.getMessage(), null, torroVikFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                torroVikFragment.hideProgress();
                                return;
                            }
                            torroVikFragment.hideProgress();
                            // Null data just returns after progress is hidden. An empty list takes
                            // the branch further down that shows the no-records message instead of
                            // the list.
                            if (farmerResponse.getData() != null) {
                                if (farmerResponse.getData().size() > 0) {
                                    // mBinding is null-checked before each use; a null value
                                    // throws the same exception Kotlin raises for an uninitialized
                                    // lateinit property.
                                    AbstractGroupFormBinding abstractGroupFormBinding = torroVikFragment.mBinding;
                                    if (abstractGroupFormBinding != null) {
                                        AppCompatTextView appCompatTextView = abstractGroupFormBinding.noRecordsMsg;
                                        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mBinding.noRecordsMsg");
                                        ViewUtilsKt.hide(appCompatTextView);
                                        AbstractGroupFormBinding abstractGroupFormBinding2 = torroVikFragment.mBinding;
                                        if (abstractGroupFormBinding2 != null) {
                                            RecyclerView recyclerView = abstractGroupFormBinding2.farmersList;
                                            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.farmersRv");
                                            ViewUtilsKt.show(recyclerView);
                                            List farmers = farmerResponse.getData();
                                            // Collects the farmer id of every farmer already
                                            // placed in a loaded group, skipping null member lists
                                            // and null ids; for example, groups [[3,5],[7]] give
                                            // [3,5,7].
                                            ArrayList arrayList = new ArrayList();
                                            // groups stays null until the groups branch has stored
                                            // a list; in that case no ids are collected and no
                                            // farmer is filtered out.
                                            List list = torroVikFragment.groups;
                                            if (list != null) {
                                                Iterator it = list.iterator();
                                                while (it.hasNext()) {
                                                    GroupListItem groupListItem = (GroupListItem) it.next();
                                                    List<PreliminaryFarmerListItem> preliminaryFarmerList = groupListItem.getPreliminaryFarmerList();
                                                    if (preliminaryFarmerList != null) {
                                                        for (PreliminaryFarmerListItem preliminaryFarmerListItem : preliminaryFarmerList) {
                                                            if (preliminaryFarmerListItem.getFarmerId() != null) {
                                                                arrayList.add(Integer.valueOf(preliminaryFarmerListItem.getFarmerId().intValue()));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Nested inclusive loops compare each farmer (i2) with
                                            // each collected id (i3), for farmers × ids
                                            // comparisons in total; the size >= 0 and size2 >= 0
                                            // guards skip the loops for empty lists.
                                            int size = farmers.size() - 1;
                                            if (size >= 0) {
                                                int i2 = 0;
                                                while (true) {
                                                    int size2 = arrayList.size() - 1;
                                                    if (size2 >= 0) {
                                                        int i3 = 0;
                                                        while (true) {
                                                            // areEqual is a null-safe equals on the boxed id. A
                                                            // match only clears unique and never sets it back to
                                                            // true, so farmers not found keep whatever flag they
                                                            // arrived with; for example, farmer 5 against
                                                            // [3,5,7] is marked not unique.
                                                            if (Intrinsics.areEqual(arrayList.get(i3), ((FarmerDetailItem) farmers.get(i2)).getId())) {
                                                                ((FarmerDetailItem) farmers.get(i2)).setUnique(false);
                                                            }
                                                            if (i3 == size2) {
                                                                break;
                                                            }
                                                            i3++;
                                                        }
                                                    }
                                                    if (i2 == size) {
                                                        break;
                                                    }
                                                    i2++;
                                                }
                                            }
                                            // Keeps farmers still flagged unique, in response
                                            // order, and passes them to markSelectedFarmers. For
                                            // example, farmers 3, 4 and 5 checked against ids
                                            // [3,5] leave only farmer 4, if it arrived flagged
                                            // unique.
                                            ArrayList arrayList2 = new ArrayList();
                                            Iterator it2 = farmers.iterator();
                                            while (it2.hasNext()) {
                                                Object next = it2.next();
                                                if (((FarmerDetailItem) next).isUnique()) {
                                                    arrayList2.add(next);
                                                }
                                            }
                                            torroVikFragment.markSelectedFarmers(arrayList2);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                // An empty farmer list shows the no-records message and hides the
                                // RecyclerView, the reverse of the non-empty case.
                                AbstractGroupFormBinding abstractGroupFormBinding3 = torroVikFragment.mBinding;
                                if (abstractGroupFormBinding3 != null) {
                                    AppCompatTextView appCompatTextView2 = abstractGroupFormBinding3.noRecordsMsg;
                                    Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "mBinding.noRecordsMsg");
                                    ViewUtilsKt.show(appCompatTextView2);
                                    AbstractGroupFormBinding abstractGroupFormBinding4 = torroVikFragment.mBinding;
                                    if (abstractGroupFormBinding4 != null) {
                                        RecyclerView recyclerView2 = abstractGroupFormBinding4.farmersList;
                                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.farmersRv");
                                        ViewUtilsKt.hide(recyclerView2);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            return;
                        }
                        return;
                    } else if (((Response) ((Resource.Success) resource).data).code() == ResponseCodes.BAD_REQUEST) {
                        torroVikFragment.hideProgress();
                        ResponseBody responseBody = ((Response) ((Resource.Success) resource).data).errorBody();
                        String errorMessage = null;
                        if (responseBody != null) {
                            // string() reads the whole error body and may throw IOException, which
                            // the outer catch rethrows unchanged.
                            String errorJson = responseBody.string();
                            if (errorJson != null) {
                                BaseResponse baseResponse = AppUtilsKt.fromJson(errorJson, BaseResponse.class);
                                if (baseResponse != null) {
                                    errorMessage = baseResponse.getMessage();
                                }
                            }
                        }
                        torroVikFragment.showAlert(AppUtilsKt.capitalize(errorMessage), null, torroVikFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    } else {
                        // Any other failing status shows the HTTP reason phrase, with orDefault
                        // supplying internal_server_error as the fallback, passed through
                        // capitalize.
                        torroVikFragment.hideProgress();
                        torroVikFragment.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(((Response) ((Resource.Success) resource).data).message(), torroVikFragment.getString(R.string.internal_server_error))), null, torroVikFragment.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    }
                }
                // On success, this branch renames the returned group after the spinner choice and
                // navigates to the farmer details screen with the group serialized as JSON.
                case 1: {
                    TorroVikFragment torroVikFragment2 = fragment;
                    Resource resource2 = (Resource) obj;
                    Intrinsics.checkNotNullParameter(torroVikFragment2, "this$0");
                    if (!(resource2 instanceof Resource.Success)) {
                        if (resource2 instanceof Resource.Error) {
                            torroVikFragment2.showException(((Resource.Error) resource2).exception);
                            torroVikFragment2.hideProgress();
                            return;
                        }
                        return;
                    } else if (((Response) ((Resource.Success) resource2).data).isSuccessful()) {
                        MelneRoResponse melneRoResponse = (MelneRoResponse) ((Response) ((Resource.Success) resource2).data).body();
                        if (melneRoResponse != null) {
                            Integer code2 = melneRoResponse.getCode();
                            if (code2 == null || code2.intValue() != ResponseCodes.API_SUCCESS) {
                                torroVikFragment2.showAlert(melneRoResponse.getMessage(), null, torroVikFragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                torroVikFragment2.hideProgress();
                                return;
                            }
                            // When data is null the rename below is skipped, but hideProgress and
                            // the navigation still run.
                            GroupListItem data = melneRoResponse.getData();
                            AbstractGroupFormBinding abstractGroupFormBinding5 = torroVikFragment2.mBinding;
                            if (abstractGroupFormBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            // -1 is AdapterView.INVALID_POSITION, meaning nothing is selected, and
                            // the server's name is kept. Otherwise the spinner position indexes
                            // remainingGroupsList, so the two must stay in the same order; for
                            // example, position 2 takes the third item's value.
                            if (abstractGroupFormBinding5.groupSelect.getSelectedItemPosition() != -1 && data != null) {
                                ArrayList<Items> arrayList3 = torroVikFragment2.getRemainingGroupsList();
                                // A null remainingGroupsList throws the same exception Kotlin
                                // raises for an uninitialized lateinit property, rather than
                                // skipping the rename.
                                if (arrayList3 != null) {
                                    AbstractGroupFormBinding abstractGroupFormBinding6 = torroVikFragment2.mBinding;
                                    if (abstractGroupFormBinding6 != null) {
                                        data.setName(arrayList3.get(abstractGroupFormBinding6.groupSelect.getSelectedItemPosition()).getValue());
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("remainingGroupsList");
                                    throw null;
                                }
                            }
                            torroVikFragment2.hideProgress();
                            // Serializes melneRoResponse.getData() again for the destination, so
                            // the rename shows up only if getData returns the object mutated
                            // above; 1, " " and 10 are passed as given.
                            FragmentKt.findNavController(torroVikFragment2).navigate(new ActionTorroVikFragmentToFramerDetailsFragment(AppUtilsKt.toJson(melneRoResponse.getData()), 1, " ", 10));
                            return;
                        }
                        return;
                    } else if (((Response) ((Resource.Success) resource2).data).code() == ResponseCodes.BAD_REQUEST) {
                        torroVikFragment2.hideProgress();
                        ResponseBody responseBody2 = ((Response) ((Resource.Success) resource2).data).errorBody();
                        String errorMessage = null;
                        if (responseBody2 != null) {
                            String errorJson = responseBody2.string();
                            if (errorJson != null) {
                                BaseResponse baseResponse = AppUtilsKt.fromJson(errorJson, BaseResponse.class);
                                if (baseResponse != null) {
                                    errorMessage = baseResponse.getMessage();
                                }
                            }
                        }
                        torroVikFragment2.showAlert(AppUtilsKt.capitalize(errorMessage), null, torroVikFragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    } else {
                        torroVikFragment2.hideProgress();
                        torroVikFragment2.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(((Response) ((Resource.Success) resource2).data).message(), torroVikFragment2.getString(R.string.internal_server_error))), null, torroVikFragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    }
                }
                // On success, this branch saves the group list on the fragment for the farmer-list
                // filter, then shows the required_internet message with a ResetFarmersAction.
                default: {
                    TorroVikFragment torroVikFragment3 = fragment;
                    Resource resource3 = (Resource) obj;
                    Intrinsics.checkNotNullParameter(torroVikFragment3, "this$0");
                    if (!(resource3 instanceof Resource.Success)) {
                        if (resource3 instanceof Resource.Error) {
                            torroVikFragment3.showException(((Resource.Error) resource3).exception);
                            torroVikFragment3.hideProgress();
                            return;
                        }
                        return;
                    } else if (((Response) ((Resource.Success) resource3).data).isSuccessful()) {
                        PrelimnaryFarmesGroupsResponse prelimnaryFarmesGroupsResponse = (PrelimnaryFarmesGroupsResponse) ((Response) ((Resource.Success) resource3).data).body();
                        if (prelimnaryFarmesGroupsResponse != null) {
                            Integer code3 = prelimnaryFarmesGroupsResponse.getCode();
                            if (code3 == null || code3.intValue() != ResponseCodes.API_SUCCESS) {
                                torroVikFragment3.showAlert(prelimnaryFarmesGroupsResponse.getMessage(), null, torroVikFragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                torroVikFragment3.hideProgress();
                                return;
                            }
                            // Progress is hidden before data is checked, so null data ends quietly
                            // with nothing shown and groups left unchanged.
                            torroVikFragment3.hideProgress();
                            Data data2 = prelimnaryFarmesGroupsResponse.getData();
                            if (data2 != null) {
                                // Replaces any earlier groups. A null group list from the server
                                // makes the next farmer-list pass keep every farmer.
                                torroVikFragment3.groups = data2.getGroupList();
                                // ResetFarmersAction gets this fragment, so whatever it runs acts
                                // on the same fragment whose groups were just set.
                                torroVikFragment3.showMessage(torroVikFragment3.getString(com.ns.rbkassetmanagement.R.string.required_internet), new ResetFarmersAction(torroVikFragment3));
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (((Response) ((Resource.Success) resource3).data).code() == ResponseCodes.BAD_REQUEST) {
                        torroVikFragment3.hideProgress();
                        ResponseBody responseBody3 = ((Response) ((Resource.Success) resource3).data).errorBody();
                        String errorMessage = null;
                        if (responseBody3 != null) {
                            String errorJson = responseBody3.string();
                            if (errorJson != null) {
                                BaseResponse baseResponse = AppUtilsKt.fromJson(errorJson, BaseResponse.class);
                                if (baseResponse != null) {
                                    errorMessage = baseResponse.getMessage();
                                }
                            }
                        }
                        torroVikFragment3.showAlert(AppUtilsKt.capitalize(errorMessage), null, torroVikFragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    } else {
                        torroVikFragment3.hideProgress();
                        torroVikFragment3.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(((Response) ((Resource.Success) resource3).data).message(), torroVikFragment3.getString(R.string.internal_server_error))), null, torroVikFragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        return;
                    }
                }
            }
        } catch (Throwable th) {
            // sneakyThrow is written as a throw expression only to satisfy the compiler; it throws
            // inside and never returns.
            throw sneakyThrow(th);
        }
    }

    /**
     * No check is made on the type code: any int other than 0 and 1 falls to the groups branch.
     */
    public TorroVikObserver(TorroVikFragment torroVikFragment, int i) {
        this.type = i;
        this.fragment = torroVikFragment;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves the method
        // unwrapped with its own stack trace.
        throw (T) thrown;
    }
}
