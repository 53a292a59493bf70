/*
 * Turns each Resource value pushed to this observer into UI changes on a MelneRoMappingFragment,
 * using the branch chosen by caseId when the observer is built. Every branch unwraps a
 * Resource.Success that holds a Retrofit Response. It then splits the outcome four ways: a 2xx
 * body whose code is API_SUCCESS, a 2xx body with any other code, a BAD_REQUEST whose error body
 * is parsed for a message, and any other HTTP failure. A Resource.Error goes to showException.
 * Branch 0 marks farmers already placed in groups and hands a list to updateFarmerList. Branch 1
 * names the created group and shows an alert. Any other caseId deselects removalFarmerId and
 * rebuilds selectedFarmers. The shared state is all fragment fields: groupList, groupId, farmers,
 * selectedFarmers, removalFarmerId, both adapters and isGroupComplete.
 */
package app.melnero.mapping;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.torrovik.ui.SelectedFarmersAdapter;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.FarmerDetailItem;
import lansavel.polambadi.data.response.MelneRoResponse;
import lansavel.polambadi.data.response.FarmerResponse;
import lansavel.polambadi.data.response.GroupListItem;
import lansavel.polambadi.data.response.PreliminaryFarmerListItem;
import lansavel.polambadi.ui.groupcreation.MelneRoMappingFragment;
import dialogs.BaseFragment;

import com.ns.rbkassetmanagement.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import network.Resource;
import retrofit2.Response;
import app.ui.AppUtilsKt;
import app.ui.ViewUtilsKt;

/**
 * Observes the API results of {@link MelneRoMappingFragment}; caseId selects which result is handled.
 */
public final class MelneRoObserver implements Observer {
    /**
     * Every branch reads and writes this fragment's views and fields directly, so the observer
     * holds a strong reference to it for as long as it stays registered.
     */
    public final MelneRoMappingFragment fragment;

    public MelneRoObserver(MelneRoMappingFragment melneRoMappingFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = melneRoMappingFragment;
    }

    /**
     * 0 handles the farmer list, 1 handles group creation, and any other value takes the removal
     * branch; the value is fixed for this observer's lifetime.
     */
    public final int caseId;

    /**
     * The argument must be a Resource (a failed cast throws ClassCastException). A Resource that
     * is neither Success nor Error changes nothing in branches 0 and 1.
     */
    @Override
    public final void onChanged(Object resource) {
        // errorBody().string() throws IOException, which onChanged cannot declare
        try {
            switch (caseId) {
                // farmers list
                case 0:
                    MelneRoMappingFragment fragment2 = fragment;
                    Resource resource1 = (Resource) resource;
                    // Fails fast if the fragment reference is null, before any of its views or
                    // fields are touched.
                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    if (resource1 instanceof Resource.Success) {
                        // The Success payload is cast to a raw Retrofit Response; isSuccessful is
                        // true only for HTTP 2xx, and only then is body() populated.
                        Response fileResponse = (Response) ((Resource.Success) resource1).data;
                        if (fileResponse.isSuccessful()) {
                            FarmerResponse dataResponse = (FarmerResponse) fileResponse.body();
                            if (dataResponse != null) {
                                Integer code = dataResponse.getCode();
                                // A missing code counts as failure. Otherwise the boxed code is
                                // unboxed and compared numerically with API_SUCCESS, so the server
                                // message is shown in an alert with a single OK button and no-op
                                // callbacks.
                                if (code == null || code != ResponseCodes.API_SUCCESS) {
                                    fragment2.showAlert(dataResponse.getMessage(), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                    fragment2.hideProgress();
                                } else {
                                    fragment2.hideProgress();
                                    if (dataResponse.getData() != null) {

                                        // A non-empty list shows the RecyclerView and hides the
                                        // empty-list message; an empty list does the reverse
                                        // below. A null data list leaves both views as they are.
                                        if (dataResponse.getData().size() > 0) {
                                            AppCompatTextView appCompatTextView = fragment2.getBinding().noRecordsMsg;
                                            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mBinding.noRecordsMsg");
                                            ViewUtilsKt.hide(appCompatTextView);
                                            RecyclerView farmersRecyclerView = fragment2.getBinding().farmersList;
                                            Intrinsics.checkNotNullExpressionValue(farmersRecyclerView, "mBinding.farmersRv");
                                            ViewUtilsKt.show(farmersRecyclerView);
                                            // Farmers already tagged to a group are marked as not unique.
                                            // With screen type 333 the farmers of the current group are not counted.

                                            ArrayList<FarmerDetailItem> farmerItems = dataResponse.getData();
                                            // Collects the farmer id of every preliminary farmer
                                            // in every known group; null ids are skipped and
                                            // duplicates are kept, which only repeats a harmless
                                            // comparison later.
                                            ArrayList<Integer> preliminaryFarmerIds = new ArrayList<>();
                                            if (fragment2.groupList != null) {
                                                Iterator it = fragment2.groupList.iterator();
                                                while (it.hasNext()) {
                                                    GroupListItem groupListItem = (GroupListItem) it.next();
                                                    // Intrinsics.areEqual is a null-safe equals.
                                                    // Example: groups id 5 (farmers 1, 2) and id 7
                                                    // (farmer 3), typeofmode 333 and groupId 5 give ids
                                                    // [3]; any other mode gives [1, 2, 3].
                                                    if (fragment2.getArgs().typeofmode != 333 || !Intrinsics.areEqual((Object) groupListItem.getId(), fragment2.groupId)) {
                                                        Iterable preliminaryFarmerList = groupListItem.getPreliminaryFarmerList();
                                                        if (preliminaryFarmerList != null) {
                                                            Iterator it2 = preliminaryFarmerList.iterator();
                                                            while (it2.hasNext()) {
                                                                Number farmerId = ((PreliminaryFarmerListItem) it2.next()).getFarmerId();
                                                                if (farmerId != null) {
                                                                    // The Number is narrowed with intValue and boxed, so
                                                                    // it compares by value with the Integer farmer id
                                                                    // below.
                                                                    preliminaryFarmerIds.add(Integer.valueOf(farmerId.intValue()));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }

                                            // Nested loop over every farmer (i) and every
                                            // collected id (k). The size-minus-one guards skip the
                                            // loop entirely when either list is empty, and the
                                            // break tests stop at the last index. A match only
                                            // ever clears the unique flag; it never sets it back
                                            // to true.
                                            int i = 0;
                                            int size = farmerItems.size() - 1;
                                            if (size >= 0) {
                                                while (true) {
                                                    int k = 0;
                                                    int size2 = preliminaryFarmerIds.size() - 1;
                                                    if (size2 >= 0) {
                                                        while (true) {
                                                            // Example: farmer ids [1, 3, 4] against collected
                                                            // ids [3] clear the flag only on farmer 3; a farmer
                                                            // with a null id never matches.
                                                            if (Intrinsics.areEqual((Object) preliminaryFarmerIds.get(k), (Object) farmerItems.get(i).getId())) {
                                                                farmerItems.get(i).setUnique(false);
                                                            }
                                                            if (k == size2) {
                                                                break;
                                                            }
                                                            k++;
                                                        }
                                                    }
                                                    if (i == size) {
                                                        break;
                                                    }
                                                    i++;
                                                }
                                            }
                                            // Only typeofmode 111 or 333 filters by the flag.
                                            // Continuing the example, farmers 1 and 4 are passed
                                            // on. Any other mode shows the fragment's current
                                            // selectedFarmers instead, and the flags set above
                                            // stay on the response objects unused here.
                                            int i2 = fragment2.getArgs().typeofmode;
                                            if (i2 == 111 || i2 == 333) {
                                                ArrayList uniqueFarmers = new ArrayList();
                                                for (Object next : farmerItems) {
                                                    if (((FarmerDetailItem) next).isUnique()) {
                                                        uniqueFarmers.add(next);
                                                    }
                                                }

                                                fragment2.updateFarmerList(uniqueFarmers);
                                            } else {
                                                fragment2.updateFarmerList(fragment2.selectedFarmers);
                                            }


                                        } else {
                                            AppCompatTextView appCompatTextView = fragment2.getBinding().noRecordsMsg;
                                            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mBinding.noRecordsMsg");
                                            ViewUtilsKt.show(appCompatTextView);
                                            RecyclerView farmersRecyclerView = fragment2.getBinding().farmersList;
                                            Intrinsics.checkNotNullExpressionValue(farmersRecyclerView, "mBinding.farmersRv");
                                            ViewUtilsKt.hide(farmersRecyclerView);
                                        }

                                    }

                                }
                            }
                        } else if (fileResponse.code() == ResponseCodes.BAD_REQUEST) {
                            // The whole error body is read once as a string and parsed into
                            // BaseResponse. A missing body, unparsable JSON or a null message all
                            // end as empty alert text through orEmpty. An IOException from
                            // string() leaves through the sneakyThrow catch below.
                            fragment2.hideProgress();
                            String message = null;
                            ResponseBody responseBody = fileResponse.errorBody();
                            if (responseBody != null) {
                                String errorJson = responseBody.string();
                                if (errorJson != null) {
                                    BaseResponse baseResponse = AppUtilsKt.fromJson(errorJson, BaseResponse.class);
                                    if (baseResponse != null) {
                                        message = baseResponse.getMessage();
                                    }
                                }
                            }
                            fragment2.showAlert(AppUtilsKt.orEmpty(message), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            fragment2.hideProgress();
                            // For any other non-2xx status the HTTP reason phrase is shown, with
                            // the internal_server_error string supplied to orDefault as the
                            // fallback.
                            String value = fileResponse.message();
                            fragment2.showAlert(AppUtilsKt.orEmpty(AppUtilsKt.orDefault(value, fragment2.getString(R.string.internal_server_error))), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource1 instanceof Resource.Error) {
                        // The failure's exception is shown first, then the progress indicator is
                        // removed.
                        fragment2.showException(((Resource.Error) resource1).exception);
                        fragment2.hideProgress();
                    }
                    return;

                // group creation result
                case 1:
                    MelneRoMappingFragment fragment3 = fragment;
                    Resource resource2 = (Resource) resource;
                    Intrinsics.checkNotNullParameter(fragment3, "this$0");
                    if (resource2 instanceof Resource.Success) {
                        Response fileResponse2 = (Response) ((Resource.Success) resource2).data;
                        if (fileResponse2.isSuccessful()) {
                            MelneRoResponse melneRoResponse = (MelneRoResponse) fileResponse2.body();
                            if (melneRoResponse != null) {
                                Integer code2 = melneRoResponse.getCode();
                                if (code2 == null || code2 != ResponseCodes.API_SUCCESS) {
                                    fragment3.showAlert(melneRoResponse.getMessage(), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                    fragment3.hideProgress();
                                } else {
                                    // On success the response data is the created group, which is
                                    // renamed locally before the alert.
                                    GroupListItem groupListItem3 = melneRoResponse.getData();
                                    // getSelectedItemPosition returns -1 when nothing is selected,
                                    // so the rename is skipped then or when data is null.
                                    // Otherwise the name comes from remainingGroupsList at the
                                    // same index, so that list must match the spinner's entries in
                                    // order; position 2 reads
                                    // remainingGroupsList.get(2).getValue().
                                    if (!(fragment3.getBinding().groupSelect.getSelectedItemPosition() == -1 || groupListItem3 == null)) {
                                        groupListItem3.setName(fragment3.remainingGroupsList.get(fragment3.getBinding().groupSelect.getSelectedItemPosition()).getValue());
                                    }
                                    fragment3.hideProgress();
                                    // Unlike the error alerts, the OK action here is a
                                    // GroupFarmersDirection built around the fragment rather than
                                    // a no-op.
                                    fragment3.showSimpleAlert(melneRoResponse.getMessage(), fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new GroupFarmersDirection(fragment3));
                                }
                            }
                        } else if (fileResponse2.code() == ResponseCodes.BAD_REQUEST) {
                            // errorBody is only available when the call was not successful
                            fragment3.hideProgress();

                            String message = null;
                            ResponseBody responseBody = fileResponse2.errorBody();
                            if (responseBody != null) {
                                String errorJson = responseBody.string();
                                if (errorJson != null) {
                                    BaseResponse baseResponse = AppUtilsKt.fromJson(errorJson, BaseResponse.class);
                                    if (baseResponse != null) {
                                        message = baseResponse.getMessage();
                                    }
                                }
                            }
                            fragment3.showAlert(AppUtilsKt.orEmpty(message), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            fragment3.hideProgress();
                            String value = fileResponse2.message();
                            fragment3.showAlert(AppUtilsKt.orEmpty(AppUtilsKt.orDefault(value, fragment3.getString(R.string.internal_server_error))), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource2 instanceof Resource.Error) {
                        fragment3.showException(((Resource.Error) resource2).exception);
                        fragment3.hideProgress();
                    }
                    return;

                // farmer removal result
                default:
                    MelneRoMappingFragment fragment4 = fragment;
                    Resource resource4 = (Resource) resource;
                    Intrinsics.checkNotNullParameter(fragment4, "this$0");
                    // Progress is hidden before the result is inspected, so it is cleared for
                    // every Resource variant, including ones that are neither Success nor Error.
                    fragment4.hideProgress();
                    if (resource4 instanceof Resource.Success) {
                        Response<?> fileResponse = (Response) ((Resource.Success) resource4).data;
                        if (fileResponse.isSuccessful()) {
                            BaseResponse responseBody = (BaseResponse) fileResponse.body();
                            if (responseBody != null) {
                                // Only API_SUCCESS updates the lists. Any other code falls through
                                // to an alert with the server message after this block.
                                if (responseBody.getCode() == ResponseCodes.API_SUCCESS) {
                                    fragment4.hideProgress();
                                    // The position is tracked by hand so notifyItemChanged can
                                    // target the exact row; i2 holds the next index before i is
                                    // used.
                                    int i = 0;
                                    // Every farmer whose id is removalFarmerId is deselected and
                                    // loses its preliminary farmer id.
                                    for (Object next2 : fragment4.farmers) {
                                        int i2 = i + 1;
                                        // i can only turn negative after int overflow past
                                        // Integer.MAX_VALUE items, in which case
                                        // throwIndexOverflow aborts the loop.
                                        if (i >= 0) {
                                            FarmerDetailItem farmer = (FarmerDetailItem) next2;
                                            Integer id = farmer.getId();
                                            int i3 = fragment4.removalFarmerId;
                                            // The boxed id is compared with the int
                                            // removalFarmerId after a null check, so farmers
                                            // without an id are never touched.
                                            if (id != null && id.intValue() == i3) {
                                                farmer.setSelected(false);
                                                farmer.setPreliminaryFarmerId(null);
                                                // farmersAdapter must be set before any removal
                                                // result arrives; otherwise the throw names the
                                                // property and stops the handler before later rows
                                                // or the selected list are updated.
                                                RecyclerView.Adapter<?> adapter = fragment4.farmersAdapter;
                                                if (adapter == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("farmersAdapter");
                                                    throw null;
                                                } else {
                                                    // Only the changed row is rebound, which assumes the
                                                    // adapter shows the farmers list in the same order
                                                    // and at the same positions.
                                                    adapter.notifyItemChanged(i);
                                                }
                                            }
                                            i = i2;
                                        } else {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                    }
                                    // Keeps farmers that are still selected and whose id differs
                                    // from removalFarmerId. Example: ids 1 and 2 selected, 3 not,
                                    // removal id 2: the loop above deselected 2, so this pass
                                    // yields [1].
                                    Iterable farmerList = fragment4.farmers;
                                    ArrayList remainingFarmers = new ArrayList();
                                    for (Object element : farmerList) {
                                        FarmerDetailItem filteredFarmer = (FarmerDetailItem) element;
                                        boolean filterFarmer = false;
                                        if (filteredFarmer.isSelected()) {
                                            filterFarmer = true;
                                            Integer id2 = filteredFarmer.getId();
                                            int i5 = fragment4.removalFarmerId;
                                            if (id2 != null && id2.intValue() == i5) {
                                                filterFarmer = false;
                                            }
                                        }
                                        if (filterFarmer) {
                                            remainingFarmers.add(element);
                                        }
                                    }

                                    // selectedFarmers is replaced by a new list rather than edited
                                    // in place, so anyone holding the old list no longer sees
                                    // updates.
                                    fragment4.selectedFarmers = remainingFarmers;

                                    // The selected-farmers adapter must already exist. When it
                                    // does, it receives the new list, and the completeness flag
                                    // and alert follow; otherwise the throw below names the
                                    // property.
                                    SelectedFarmersAdapter selectedFarmersAdapter3 = fragment4.farmersSelectedAdapter;
                                    if (selectedFarmersAdapter3 != null) {
                                        selectedFarmersAdapter3.updateItems(fragment4.selectedFarmers);
                                        // The group counts as complete only when the remaining
                                        // selection size equals GROUP_SIZE exactly.
                                        fragment4.isGroupComplete = fragment4.selectedFarmers.size() == MelneRoMappingFragment.GROUP_SIZE;
                                        // A fixed remove_farmer string is shown here instead of
                                        // the server message.
                                        fragment4.showAlert(fragment4.getString(R.string.remove_farmer), null, fragment4.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("farmersSelectedAdapter");
                                    throw null;
                                }
                                // Reached when the body code is not API_SUCCESS; the server's own
                                // message is shown.
                                fragment4.showAlert(responseBody.getMessage(), null, fragment4.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                fragment4.hideProgress();
                            }
                        } else if (fileResponse.code() == ResponseCodes.BAD_REQUEST) {
                            // errorBody is only available when the call was not successful
                            fragment4.hideProgress();

                            String message = null;
                            ResponseBody responseBody = fileResponse.errorBody();
                            if (responseBody != null) {
                                String errorJson = responseBody.string();
                                if (errorJson != null) {
                                    BaseResponse baseResponse = AppUtilsKt.fromJson(errorJson, BaseResponse.class);
                                    if (baseResponse != null) {
                                        message = baseResponse.getMessage();
                                    }
                                }
                            }
                            fragment4.showAlert(AppUtilsKt.orEmpty(message), null, fragment4.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            fragment4.hideProgress();
                            String value = fileResponse.message();
                            fragment4.showAlert(AppUtilsKt.orEmpty(AppUtilsKt.orDefault(value, fragment4.getString(R.string.internal_server_error))), null, fragment4.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        }
                    } else if (resource4 instanceof Resource.Error) {
                        // No hideProgress here, because the removal branch already hid it before
                        // checking the variant.
                        fragment4.showException(((Resource.Error) resource4).exception);
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // Rethrows the original Throwable unchanged, including the checked IOException from
            // reading an error body. The leading throw only satisfies the compiler, since
            // sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so no throws clause is needed. Erasure
     * turns the cast into a no-op at runtime, so checked exceptions pass through undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
