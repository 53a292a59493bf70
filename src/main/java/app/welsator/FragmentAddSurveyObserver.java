/*
 * Handles LiveData values for FragmentAddSurvey, and the int given at construction picks one of
 * two behaviours. With 0 the value is the save result wrapped in a Resource: an HTTP success whose
 * body code is API_SUCCESS shows a confirmation alert with CancelSurveyAction. Other codes, a
 * BAD_REQUEST error body or the HTTP message become an error alert, and a Resource.Error goes to
 * showException. Any other int treats the value as a Boolean submit trigger. It copies each filled
 * form answer into a SaveFarmerSurveyRequest by matching item titles against string resources,
 * adds ids from shared preferences and the fragment's selections, then shows progress and hands
 * the request to SubmitSurveyAction.
 */
package app.welsator;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import lansavel.polambadi.data.request.SaveFarmerSurveyRequest;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.ui.week1.activity4.FragmentAddSurvey;
import lansavel.polambadi.ui.week1.activity4.SurveyModel;

import com.ns.rbkassetmanagement.R;

import app.ui.AppUtilsKt;
import app.ui.Prefs;
import app.ui.ViewUtilsKt;

import dialogs.BaseFragment;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import network.Resource;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class FragmentAddSurveyObserver implements Observer {

    /**
     * Chooses the branch in onChanged: 0 for the save result, any other value for the submit
     * trigger; it is fixed at construction, so one class can back two different observers.
     */
    public final int i;

    /**
     * Fragment whose selections, form items, adapter and survey model are read, and whose alerts,
     * toasts and progress indicator are driven.
     */
    public final FragmentAddSurvey fragment;

    public FragmentAddSurveyObserver(FragmentAddSurvey fragmentAddSurvey, int i) {
        this.i = i;
        this.fragment = fragmentAddSurvey;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // IOException can only come from reading an error body, and NumberFormatException from
        // parsing an answer; both are handled after the switch.
        try {
            switch (this.i) {
                case 0:
                    FragmentAddSurvey fragmentAddSurvey = this.fragment;
                    Resource resource = (Resource) obj;
                    // Fails at once if the fragment is null, before the value is inspected.
                    Intrinsics.checkNotNullParameter(fragmentAddSurvey, "this$0");
                    if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        // isSuccessful means an HTTP status from 200 to 299; the app-level code
                        // inside the body then decides between confirmation and error.
                        if (((Response) success.response).isSuccessful()) {
                            BaseResponse baseResponse = (BaseResponse) ((Response) success.response).body();
                            if (baseResponse != null) {
                                // Only API_SUCCESS leads to the confirmation alert, whose OK
                                // action is CancelSurveyAction; any other body code shows the
                                // server's message instead.
                                if (baseResponse.getCode() == ResponseCodes.API_SUCCESS) {
                                    fragmentAddSurvey.hideProgress();
                                    fragmentAddSurvey.showSimpleAlert(baseResponse.getMessage(), fragmentAddSurvey.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new CancelSurveyAction(fragmentAddSurvey));
                                    return;
                                }
                                // Both callbacks return Unit and do nothing, so closing the alert
                                // leaves the form as it is for another try.
                                fragmentAddSurvey.showAlert(baseResponse.getMessage(), null, fragmentAddSurvey.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                fragmentAddSurvey.hideProgress();
                                return;
                            }
                            return;
                        } else if (((Response) success.response).code() == ResponseCodes.BAD_REQUEST) {
                            fragmentAddSurvey.hideProgress();
                            ResponseBody responseBody = ((Response) success.response).errorBody();
                            String message = null;
                            if (responseBody != null) {
                                // string() consumes the body and can throw IOException, which the
                                // outer catch rethrows unchecked; if any step yields null, message
                                // stays null and capitalize receives null.
                                String body = responseBody.string();
                                if (body != null) {
                                    BaseResponse errorResponse = AppUtilsKt.fromJson(body, BaseResponse.class);
                                    if (errorResponse != null) {
                                        message = errorResponse.getMessage();
                                    }
                                }
                            }
                            fragmentAddSurvey.showAlert(AppUtilsKt.capitalize(message), null, fragmentAddSurvey.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        } else {
                            fragmentAddSurvey.hideProgress();
                            // Any other HTTP failure shows the response's status message, with the
                            // internal_server_error text passed to orDefault as the fallback.
                            String c = ((Response) success.response).message();
                            String string = fragmentAddSurvey.getString(R.string.internal_server_error);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internal_server_error)");
                            fragmentAddSurvey.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c, string)), null, fragmentAddSurvey.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                            return;
                        }
                    } else if (resource instanceof Resource.Error) {
                        // The exception is shown before the progress indicator is hidden.
                        fragmentAddSurvey.showException(((Resource.Error) resource).exception);
                        fragmentAddSurvey.hideProgress();
                        return;
                    } else {
                        // A Resource that is neither Success nor Error is ignored.
                        return;
                    }
                default:
                    FragmentAddSurvey fragmentAddSurvey2 = this.fragment;
                    Boolean bool = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(fragmentAddSurvey2, "this$0");
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    // A false value does nothing; only true starts building a request.
                    if (bool.booleanValue()) {
                        // A crop or season id of 0 or below counts as no selection: for example
                        // selectedCropId 3 with selectedSeasonId 0 shows the toast and sends
                        // nothing.
                        if (!bool.booleanValue() || fragmentAddSurvey2.selectedCropId <= 0 || fragmentAddSurvey2.selectedSeasonId <= 0) {
                            ViewUtilsKt.showToast(fragmentAddSurvey2, "Please select farmer name and Crop details");
                            return;
                        }
                        SaveFarmerSurveyRequest saveFarmerSurveyRequest = new SaveFarmerSurveyRequest();
                        // The request takes its id from surveyModel; a null model throws
                        // UninitializedPropertyAccessException for "model" instead of building the
                        // request.
                        SurveyModel surveyModel = fragmentAddSurvey2.surveyModel;
                        if (surveyModel != null) {
                            saveFarmerSurveyRequest.setId(surveyModel.getId());
                            // Items are scanned in list order, and the first empty answer returns
                            // at once, so values copied from earlier items are dropped with the
                            // unsent request.
                            for (SurveyFormState formItem : fragmentAddSurvey2.formItems) {
                                String str = formItem.getSubtitle();
                                if (str == null || str.length() == 0) {
                                    // An empty answer marks the item and stops the submit.
                                    formItem.setEnabled(false);
                                    // notifyDataSetChanged rebinds every row so the changed
                                    // enabled flag reaches the views; a null adapter throws
                                    // UninitializedPropertyAccessException for "formsAdapter".
                                    RecyclerView.Adapter adapter = fragmentAddSurvey2.formsAdapter;
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("formsAdapter");
                                        throw null;
                                    }
                                } else {
                                    // Set again for each non-empty item: true only when the
                                    // navigation type equals "POLAMBADI" exactly.
                                    saveFarmerSurveyRequest.setPbFarmer(Intrinsics.areEqual(fragmentAddSurvey2.getArgs().getType(), "POLAMBADI"));
                                    // Titles are compared with string resources fetched at submit
                                    // time, so the mapping follows the labels of the current
                                    // resources; an item whose title matches none of them is
                                    // checked for emptiness but copied into no field.
                                    if (Intrinsics.areEqual(formItem.getTitle(), fragmentAddSurvey2.getString(R.string.label_cost_land_prep))) {
                                        String str2 = formItem.getSubtitle();
                                        // Double.parseDouble throws NumberFormatException on text
                                        // such as "12,5". It is caught at the end of onChanged,
                                        // which shows a toast and sends nothing.
                                        saveFarmerSurveyRequest.setLandPrepartionCost(str2 != null ? Double.valueOf(Double.parseDouble(str2)) : null);
                                    } else {
                                        // b keeps the seed-cost match, and str3 is read once and
                                        // reused by every later comparison in this chain.
                                        boolean b = Intrinsics.areEqual(formItem.getTitle(), fragmentAddSurvey2.getString(R.string.label_cost_seed));
                                        String str3 = formItem.getSubtitle();
                                        if (b) {
                                            saveFarmerSurveyRequest.setSeedCost(str3 != null ? Double.valueOf(Double.parseDouble(str3)) : null);
                                        } else if (Intrinsics.areEqual(formItem.getTitle(), fragmentAddSurvey2.getString(R.string.label_cost_fertilizer))) {
                                            saveFarmerSurveyRequest.setFertilizerCost(str3 != null ? Double.valueOf(Double.parseDouble(str3)) : null);
                                        } else if (Intrinsics.areEqual(formItem.getTitle(), fragmentAddSurvey2.getString(R.string.label_cost_plant_protec))) {
                                            saveFarmerSurveyRequest.setPlantProtectionCost(str3 != null ? Double.valueOf(Double.parseDouble(str3)) : null);
                                        } else if (Intrinsics.areEqual(formItem.getTitle(), fragmentAddSurvey2.getString(R.string.label_weed_manag))) {
                                            // This field takes an Integer: the text is parsed as a
                                            // double and then narrowed, truncating toward zero, so
                                            // "7.9" becomes 7 and "-2.5" becomes -2.
                                            saveFarmerSurveyRequest.setWeekManagement(str3 != null ? Integer.valueOf((int) Double.parseDouble(str3)) : null);
                                        } else if (Intrinsics.areEqual(formItem.getTitle(), fragmentAddSurvey2.getString(R.string.label_cost_irr_elec))) {
                                            saveFarmerSurveyRequest.setIrrigationEletricityCost(str3 != null ? Double.valueOf(Double.parseDouble(str3)) : null);
                                        } else if (Intrinsics.areEqual(formItem.getTitle(), fragmentAddSurvey2.getString(R.string.label_cost_harvest_processing))) {
                                            saveFarmerSurveyRequest.setHarvestProcessCost(str3 != null ? Double.valueOf(Double.parseDouble(str3)) : null);
                                        } else if (Intrinsics.areEqual(formItem.getTitle(), fragmentAddSurvey2.getString(R.string.label_others))) {
                                            saveFarmerSurveyRequest.setOthers(str3 != null ? Double.valueOf(Double.parseDouble(str3)) : null);
                                        } else if (Intrinsics.areEqual(formItem.getTitle(), fragmentAddSurvey2.getString(R.string.label_cost_cultivation))) {
                                            // The total cultivation cost is taken as entered, not
                                            // summed here from the other cost fields.
                                            saveFarmerSurveyRequest.setTotalCultivationCost(str3 != null ? Double.valueOf(Double.parseDouble(str3)) : null);
                                        } else if (Intrinsics.areEqual(formItem.getTitle(), fragmentAddSurvey2.getString(R.string.label_yield_acres))) {
                                            saveFarmerSurveyRequest.setYieldInAcres(str3 != null ? Double.valueOf(Double.parseDouble(str3)) : null);
                                        } else if (Intrinsics.areEqual(formItem.getTitle(), fragmentAddSurvey2.getString(R.string.label_price_per_quintal))) {
                                            saveFarmerSurveyRequest.setAvailablePrice(str3 != null ? Double.valueOf(Double.parseDouble(str3)) : null);
                                        } else if (Intrinsics.areEqual(formItem.getTitle(), fragmentAddSurvey2.getString(R.string.label_gross_income))) {
                                            saveFarmerSurveyRequest.setGrossIncome(str3 != null ? Double.valueOf(Double.parseDouble(str3)) : null);
                                        } else if (Intrinsics.areEqual(formItem.getTitle(), fragmentAddSurvey2.getString(R.string.label_net_income))) {
                                            saveFarmerSurveyRequest.setNetIncome(str3 != null ? Double.valueOf(Double.parseDouble(str3)) : null);
                                        }
                                    }
                                }
                            }
                            // Preferences are read only after every answer has been copied; a
                            // missing key gives 0 through getInt's default.
                            SharedPreferences sharedPreferences = Prefs.preference;
                            if (sharedPreferences != null) {
                                saveFarmerSurveyRequest.setRbkActivityId(sharedPreferences.getInt("rbk_activity_id", 0));
                                saveFarmerSurveyRequest.setFarmerId(fragmentAddSurvey2.selectedSeasonId);
                                SharedPreferences sharedPreferences2 = Prefs.preference;
                                if (sharedPreferences2 != null) {
                                    saveFarmerSurveyRequest.setPreliminaryFarmerId(sharedPreferences2.getInt("preliminary_activity_id", 0));
                                    saveFarmerSurveyRequest.setCropId(fragmentAddSurvey2.selectedCropId);
                                    // Progress starts before the message appears;
                                    // SubmitSurveyAction receives the fragment and the completed
                                    // request as its action.
                                    fragmentAddSurvey2.showProgress();
                                    fragmentAddSurvey2.showMessage(fragmentAddSurvey2.getString(com.ns.rbkassetmanagement.R.string.required_internet), new SubmitSurveyAction(fragmentAddSurvey2, saveFarmerSurveyRequest));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("preference");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("preference");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                    return;
            }
        } catch (IOException e) {
            // Lets the IOException leave onChanged, whose Observer signature declares no checked
            // exceptions.
            throw sneakyThrow(e);
        } catch (NumberFormatException e) {
            // Parsing happens before showProgress, so no progress indicator is left running when
            // this toast appears.
            ViewUtilsKt.showToast(this.fragment, "Please enter valid numeric values");
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
