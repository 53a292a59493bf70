/*
 * Handles three kinds of observed values for the add-survey fragment, and the kind number passed
 * to the constructor picks which one. Kind 0 takes a Boolean validity flag and copies each form
 * row's text into a SaveFarmerSurveyRequest, picking the field by matching the row title against
 * string resources, then passes the request to the fragment's message callback. Kind 1 takes a
 * network Resource that wraps a farmer and crop list response. It fills the list spinner, creates
 * the form adapter and sets the title, views and buttons for add, view or edit mode. Any other
 * kind handles a Resource whose body is a plain BaseResponse. All three kinds share state only
 * through the fragment's fields, and kind 0 relies on the form adapter that kind 1 assigns.
 */
package app.welsator;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PbFragmentAddSurveyBinding;
import app.clicks.SpinnerAdapter;
import network.Resource;
import app.ui.AppUtilsKt;
import app.ui.Prefs;
import app.ui.ViewUtilsKt;
import lansavel.polambadi.data.Items;
import lansavel.polambadi.data.request.SaveFarmerSurveyRequest;
import lansavel.polambadi.data.response.BaseLineFarmerCropResponse;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.FarmerCrops;
import lansavel.polambadi.data.response.FarmerDetails;
import lansavel.polambadi.ui.obrelix.ps_act_two.PSTwoActivity;
import lansavel.polambadi.ui.week1.activity4.Crop;
import lansavel.polambadi.ui.week1.activity4.FragmentAddSurvey;
import lansavel.polambadi.ui.week1.activity4.PreliminaryFarmer;
import lansavel.polambadi.ui.week1.activity4.SurveyModel;

import com.ns.rbkassetmanagement.R;

import dialogs.BaseFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * One instance serves one kind of value, so the fragment needs a separate observer per kind, each
 * bound to the same fragment.
 */
public final class SurveyFormObserver implements Observer {
    /**
     * Selects the branch in onChanged. 0 expects a Boolean, 1 expects a Resource wrapping a
     * Retrofit Response with a BaseLineFarmerCropResponse body, and any other number expects a
     * Resource wrapping a Response with a BaseResponse body. A value of the wrong type for the
     * kind fails the cast with ClassCastException.
     */
    public final int $kind;
    /**
     * The fragment whose fields, bindings and dialogs every branch reads and changes. It is fixed
     * at construction.
     */
    public final FragmentAddSurvey fragment;

    public SurveyFormObserver(FragmentAddSurvey fragment, int kind) {
        this.$kind = kind;
        this.fragment = fragment;
    }

    /**
     * The runtime type of value depends on $kind. Each branch casts it directly and then returns,
     * so control never reaches another branch.
     */
    @Override
    public final void onChanged(Object value) {

        switch (this.$kind) {
            case 0:
                FragmentAddSurvey fragment = this.fragment;
                // A null here is caught by the check two lines down, which throws before the
                // unboxing in the following if can fail.
                Boolean isValid = (Boolean) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(isValid, "it");
                // All three must hold before anything is parsed. Ids of zero or less mean nothing
                // is selected. For example, isValid true with selectedCropId 5 and
                // selectedSeasonId 0 skips straight to the "select farmer name" toast.
                if (isValid && fragment.selectedCropId > 0 && fragment.selectedSeasonId > 0) {
                    // Fields are filled one row at a time. A request field whose title never
                    // appears among the rows keeps whatever default the request class gives it.
                    SaveFarmerSurveyRequest request = new SaveFarmerSurveyRequest();

                    // formItems is read in order, and the first row with an empty value decides
                    // the outcome, so the rows' order sets which one gets marked.
                    Iterator<SurveyFormState> it = fragment.formItems.iterator();
                    // index only feeds the overflow check below and is not used to address rows.
                    int index = 0;
                    try {
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i = index + 1;
                        // index can only go negative after wrapping past Integer.MAX_VALUE rows.
                        // throwIndexOverflow then throws, and the throw null after it is not
                        // reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each element is cast to SurveyFormState, so a list holding any other
                        // type fails here with ClassCastException.
                        SurveyFormState surveyFormState = (SurveyFormState) next;
                        String str = surveyFormState.getSubtitle();
                        // An empty field stops the save and marks the form for correction
                        if (str == null || str.length() == 0) {
                            // Only this first empty row is disabled. For example, if the third and
                            // fifth rows are empty, only the third is marked and the fifth stays
                            // untouched until a later attempt.
                            surveyFormState.setEnabled(false);
                            // formsAdapter is assigned in the kind 1 branch. If no list response
                            // has arrived yet, an empty row reaches the throw below instead of a
                            // redraw.
                            RecyclerView.Adapter adapter = fragment.formsAdapter;
                            if (adapter != null) {
                                // The redraw shows the disabled state. Returning here discards the
                                // request and any values already parsed from earlier rows, and no
                                // toast is shown for this case.
                                adapter.notifyDataSetChanged();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("formsAdapter");
                                throw null;
                            }
                        }

                        // Set again on every row with the same result: true only when the args
                        // type equals "POLAMBADI". With an empty formItems the loop never runs, so
                        // this flag and every cost stay at the request's defaults and the save
                        // still goes ahead.
                        request.setPbFarmer(Intrinsics.areEqual(fragment.getArgs().getType(), "POLAMBADI"));
                        // The row title is compared with localized string resources, so the
                        // mapping depends on the current locale's text. A title matching none of
                        // them leaves the row unused, and if two resources share the same text
                        // only the earlier branch fires.
                        String str2 = surveyFormState.getTitle();
                        if (Intrinsics.areEqual(str2, fragment.getString(R.string.label_cost_land_prep))) {
                            // Land preparation and seed cost are stored boxed, and weed management
                            // is stored as a boxed int. The remaining fields take a primitive
                            // double.
                            String str3 = surveyFormState.getSubtitle();
                            // subtitle is already known to be non-empty here, so the null branch
                            // is not taken. Text that is not a number, such as "12a", makes
                            // parseDouble throw NumberFormatException, which is caught after the
                            // loop: a toast is shown and nothing is sent.
                            request.setLandPrepartionCost(str3 != null ? Double.valueOf(Double.parseDouble(str3)) : null);
                        } else if (Intrinsics.areEqual(str2, fragment.getString(R.string.label_cost_seed))) {
                            String str4 = surveyFormState.getSubtitle();
                            // Parsed like the land preparation cost. Double.parseDouble trims
                            // surrounding whitespace and also accepts forms such as "1e3" or
                            // "NaN", so these reach the request without an error.
                            request.setSeedCost(str4 != null ? Double.valueOf(Double.parseDouble(str4)) : null);
                        } else if (Intrinsics.areEqual(str2, fragment.getString(R.string.label_cost_fertilizer))) {
                            String str5 = surveyFormState.getSubtitle();
                            // The emptiness check above already ruled out null, so this check
                            // passes here. It only guards the unboxed parse that follows.
                            Intrinsics.checkNotNull(str5);
                            request.setFertilizerCost(Double.parseDouble(str5));
                        } else if (Intrinsics.areEqual(str2, fragment.getString(R.string.label_cost_plant_protec))) {
                            String str6 = surveyFormState.getSubtitle();
                            Intrinsics.checkNotNull(str6);
                            request.setPlantProtectionCost(Double.parseDouble(str6));
                        } else if (Intrinsics.areEqual(str2, fragment.getString(R.string.label_weed_manag))) {
                            String str7 = surveyFormState.getSubtitle();
                            // The value is parsed as a double and then truncated toward zero, so
                            // "7.9" becomes 7 and "-0.5" becomes 0. Values beyond the int range
                            // clamp to Integer.MAX_VALUE or Integer.MIN_VALUE under Java's
                            // narrowing rules.
                            request.setWeekManagement(str7 != null ? Integer.valueOf((int) Double.parseDouble(str7)) : null);
                        } else if (Intrinsics.areEqual(str2, fragment.getString(R.string.label_cost_irr_elec))) {
                            String str8 = surveyFormState.getSubtitle();
                            Intrinsics.checkNotNull(str8);
                            request.setIrrigationEletricityCost(Double.parseDouble(str8));
                        } else if (Intrinsics.areEqual(str2, fragment.getString(R.string.label_cost_harvest_processing))) {
                            String str9 = surveyFormState.getSubtitle();
                            Intrinsics.checkNotNull(str9);
                            request.setHarvestProcessCost(Double.parseDouble(str9));
                        } else if (Intrinsics.areEqual(str2, fragment.getString(R.string.label_others))) {
                            String str10 = surveyFormState.getSubtitle();
                            Intrinsics.checkNotNull(str10);
                            request.setOthers(Double.parseDouble(str10));
                        } else if (Intrinsics.areEqual(str2, fragment.getString(R.string.label_cost_cultivation))) {
                            String str11 = surveyFormState.getSubtitle();
                            Intrinsics.checkNotNull(str11);
                            // The total cultivation cost is taken as typed. It is not computed
                            // here from the individual cost rows above, so the two can disagree.
                            request.setTotalCultivationCost(Double.parseDouble(str11));
                        } else if (Intrinsics.areEqual(str2, fragment.getString(R.string.label_yield_acres))) {
                            String str12 = surveyFormState.getSubtitle();
                            Intrinsics.checkNotNull(str12);
                            request.setYieldInAcres(Double.parseDouble(str12));
                        } else if (Intrinsics.areEqual(str2, fragment.getString(R.string.label_price_per_quintal))) {
                            String str13 = surveyFormState.getSubtitle();
                            Intrinsics.checkNotNull(str13);
                            request.setAvailablePrice(Double.parseDouble(str13));
                        } else if (Intrinsics.areEqual(str2, fragment.getString(R.string.label_gross_income))) {
                            String str14 = surveyFormState.getSubtitle();
                            Intrinsics.checkNotNull(str14);
                            // Gross and net income are likewise copied as entered, and no relation
                            // to yield, price or costs is checked in this loop.
                            request.setGrossIncome(Double.parseDouble(str14));
                        } else if (Intrinsics.areEqual(str2, fragment.getString(R.string.label_net_income))) {
                            String str15 = surveyFormState.getSubtitle();
                            Intrinsics.checkNotNull(str15);
                            request.setNetIncome(Double.parseDouble(str15));
                        }
                        // Advanced only after the row has been handled, so an early return or a
                        // parse exception leaves it at the failing row's position.
                        index = i;
                    }
                    } catch (NumberFormatException e) {
                        // One bad number anywhere in the form cancels the whole save. Nothing was
                        // sent and the progress indicator was not shown yet, so no cleanup is
                        // needed.
                        ViewUtilsKt.showToast(fragment, "Please enter valid numeric values");
                        return;
                    }
                    // Prefs.preference is a static SharedPreferences. If it is unset the branch
                    // throws UninitializedPropertyAccessException naming "preference" instead of
                    // sending a request without ids.
                    SharedPreferences sharedPreferences = Prefs.preference;
                    if (sharedPreferences != null) {
                        // getInt returns 0 when the key is absent, so a missing activity id is
                        // sent as 0 rather than stopping the save.
                        request.setRbkActivityId(sharedPreferences.getInt("rbk_activity_id", 0));
                        // The farmer id is taken from selectedSeasonId. In edit mode the kind 1
                        // branch fills that field from the survey's farmer id, so the two stay
                        // paired.
                        request.setFarmerId(fragment.selectedSeasonId);
                        SharedPreferences sharedPreferences2 = Prefs.preference;
                        if (sharedPreferences2 != null) {
                            // Read from the same preferences object. The second null check repeats
                            // the first and throws the same way.
                            request.setPreliminaryFarmerId(sharedPreferences2.getInt("preliminary_activity_id", 0));
                            request.setCropId(fragment.selectedCropId);
                            // The progress indicator is shown before the message. This branch
                            // sends nothing itself: the request travels inside SaveSurveyAction,
                            // which is given to showMessage together with the required_internet
                            // text.
                            fragment.showProgress();
                            fragment.showMessage(fragment.getString(com.ns.rbkassetmanagement.R.string.required_internet), new SaveSurveyAction(fragment, request));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("preference");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                }
                // Reached when the form reports invalid or either selection id is not positive.
                // The form rows are not touched in that case.
                ViewUtilsKt.showToast(fragment, "Please select farmer name and Crop details");
                return;


            case 1:
                FragmentAddSurvey fragment3 = this.fragment;
                // Only Success and Error are acted on below. Any other Resource value falls
                // through to the final return and changes nothing.
                Resource resource = (Resource) value;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;
                    // isSuccessful is true for HTTP status codes 200 to 299. Other codes go to the
                    // BAD_REQUEST split further down.
                    if (((Response) success.data).isSuccessful()) {
                        BaseLineFarmerCropResponse baseLineFarmerCropResponse = (BaseLineFarmerCropResponse) ((Response) success.data).body();
                        // A null body on a 2xx response leaves the UI as it is, and the progress
                        // indicator is not hidden on this path.
                        if (baseLineFarmerCropResponse != null) {
                            Integer code = baseLineFarmerCropResponse.getCode();
                            // A missing code counts as failure, the same as any code other than
                            // API_SUCCESS. The server's message is shown with no-op callbacks.
                            if (code == null || code.intValue() != ResponseCodes.API_SUCCESS) {
                                fragment3.showAlert(baseLineFarmerCropResponse.getMessage(), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                                fragment3.hideProgress();
                            } else {
                                fragment3.hideProgress();
                                // The type decides which list feeds the spinner: "POLAMBADI" uses
                                // the pb crop list, and every other type uses the non-pb farmers
                                // list and also builds the separate crop spinner.
                                if (Intrinsics.areEqual(fragment3.getArgs().getType(), "POLAMBADI")) {
                                    FarmerDetails data = baseLineFarmerCropResponse.getData();
                                    fragment3.setCropList(data != null ? data.getPbFarmersCropList() : null);
                                } else {
                                    FarmerDetails data2 = baseLineFarmerCropResponse.getData();
                                    fragment3.setCropList(data2 != null ? data2.getNonPbFarmersList() : null);
                                    FarmerDetails data3 = baseLineFarmerCropResponse.getData();
                                    ArrayList<FarmerCrops> cropList = data3 != null ? data3.getCropList() : null;
                                    // Replacing null with an empty list means setupCropSpinner
                                    // always gets a list, so a response without crops gives an
                                    // empty spinner and not an exception.
                                    if (cropList == null) {
                                        cropList = new ArrayList<>();
                                    }
                                    fragment3.setupCropSpinner(cropList);
                                    FarmerDetails data4 = baseLineFarmerCropResponse.getData();
                                    Collection nonPbFarmersList = data4 != null ? data4.getNonPbFarmersList() : null;
                                    // The alert appears only in mode 111 when the list is null or
                                    // empty. Its last callback is DismissSurveyAction rather than
                                    // a no-op, and the setup below still runs.
                                    if ((nonPbFarmersList == null || nonPbFarmersList.isEmpty()) && fragment3.getArgs().getMode() == 111) {
                                        fragment3.showAlert(fragment3.getString(R.string.non_polambadi_farmers_not_added), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, new DismissSurveyAction(fragment3));
                                    }
                                }
                                // A placeholder with id -1 sits at position 0, so spinner position
                                // n maps to list entry n-1. For example, three entries give four
                                // items, and choosing position 2 picks the second entry.
                                ArrayList<Items> items = new ArrayList<>();
                                Items items2 = new Items();
                                items2.setId(-1);
                                items2.setValue("Select Name");
                                items.add(items2);
                                // This is the list just set above, so it holds either the pb crop
                                // list or the non-pb farmers list depending on the type.
                                Iterable list = fragment3.getCropList();
                                if (list != null) {
                                    for (FarmerCrops farmerCrops : (Iterable<FarmerCrops>) list) {
                                        Items item = new Items();
                                        item.setId(farmerCrops.getId());
                                        // The display name goes through capitalize, and the id is
                                        // copied unchanged, so the listener can resolve a choice
                                        // back to the server id.
                                        item.setValue(AppUtilsKt.capitalize(farmerCrops.getName()));
                                        items.add(item);
                                    }
                                }
                                // Each mBinding access below is checked again. If the binding is
                                // gone, for example after the view has been destroyed, the branch
                                // throws UninitializedPropertyAccessException instead of touching
                                // views.
                                PbFragmentAddSurveyBinding fragmentFarmerListBinding = fragment3.mBinding;
                                if (fragmentFarmerListBinding != null) {
                                    AppCompatSpinner appCompatSpinner = fragmentFarmerListBinding.resultSpinner;
                                    Context context = fragment3.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                    // A fresh adapter is created each time a list response
                                    // arrives, so a repeated response replaces the previous
                                    // entries rather than adding to them.
                                    appCompatSpinner.setAdapter(new SpinnerAdapter(context, items));
                                    PbFragmentAddSurveyBinding fragmentFarmerListBinding2 = fragment3.mBinding;
                                    if (fragmentFarmerListBinding2 != null) {
                                        // The listener receives the same items list as the
                                        // adapter, so positions line up with the placeholder at
                                        // index 0.
                                        fragmentFarmerListBinding2.resultSpinner.setOnItemSelectedListener(new CropSelectionListener(fragment3, items));
                                        FormFieldAdapter formFieldAdapter = new FormFieldAdapter();
                                        // Storing the adapter on the fragment is what lets the
                                        // kind 0 branch redraw rows after marking an empty one. It
                                        // must happen before the user can trigger validation.
                                        fragment3.formsAdapter = formFieldAdapter;
                                        PbFragmentAddSurveyBinding fragmentFarmerListBinding3 = fragment3.mBinding;
                                        if (fragmentFarmerListBinding3 != null) {
                                            RecyclerView recyclerView = fragmentFarmerListBinding3.soilTestResultList;
                                            // The adapter is attached before the mode-specific
                                            // setup, so loadCostLabels and populateForms below run
                                            // with the adapter already on the list view.
                                            recyclerView.setAdapter(formFieldAdapter);
                                            // 111 adds, 222 views and 333 edits a survey
                                            int i = fragment3.getArgs().getMode();
                                            // Add mode: loadCostLabels runs first, then both
                                            // spinners are enabled and shown, the read-only name
                                            // labels and the update button are hidden, and only
                                            // the save button is shown.
                                            if (i == 111) {
                                                PSTwoActivity pSTwoActivity = (PSTwoActivity) fragment3.requireActivity();
                                                String string = fragment3.getString(R.string.add_surveys);
                                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.add_surveys)");
                                                pSTwoActivity.updateTitle(string);
                                                fragment3.loadCostLabels();
                                                PbFragmentAddSurveyBinding fragmentFarmerListBinding4 = fragment3.mBinding;
                                                if (fragmentFarmerListBinding4 != null) {
                                                    Spinner spinner = fragmentFarmerListBinding4.resultSpinner;
                                                    spinner.setEnabled(true);
                                                    ViewUtilsKt.show(spinner);
                                                    PbFragmentAddSurveyBinding fragmentFarmerListBinding5 = fragment3.mBinding;
                                                    if (fragmentFarmerListBinding5 != null) {
                                                        Spinner spinner2 = fragmentFarmerListBinding5.farmerNameSpinner;
                                                        spinner2.setEnabled(true);
                                                        ViewUtilsKt.show(spinner2);
                                                        PbFragmentAddSurveyBinding fragmentFarmerListBinding6 = fragment3.mBinding;
                                                        if (fragmentFarmerListBinding6 != null) {
                                                            // resultLabel and cropNameTv are hidden because in
                                                            // add mode the names come from the spinners instead.
                                                            AppCompatTextView appCompatTextView = fragmentFarmerListBinding6.resultLabel;
                                                            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mBinding.farmerNameTv");
                                                            ViewUtilsKt.hide(appCompatTextView);
                                                            PbFragmentAddSurveyBinding fragmentFarmerListBinding7 = fragment3.mBinding;
                                                            if (fragmentFarmerListBinding7 != null) {
                                                                AppCompatTextView appCompatTextView2 = fragmentFarmerListBinding7.cropNameTv;
                                                                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "mBinding.cropNameTv");
                                                                ViewUtilsKt.hide(appCompatTextView2);
                                                                PbFragmentAddSurveyBinding fragmentFarmerListBinding8 = fragment3.mBinding;
                                                                if (fragmentFarmerListBinding8 != null) {
                                                                    AppCompatButton appCompatButton = fragmentFarmerListBinding8.updateResultButton;
                                                                    Intrinsics.checkNotNullExpressionValue(appCompatButton, "mBinding.btnUpdateSurvey");
                                                                    ViewUtilsKt.hide(appCompatButton);
                                                                    PbFragmentAddSurveyBinding fragmentFarmerListBinding9 = fragment3.mBinding;
                                                                    if (fragmentFarmerListBinding9 != null) {
                                                                        AppCompatButton appCompatButton2 = fragmentFarmerListBinding9.addResultButton;
                                                                        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "mBinding.btnSaveSurvey");
                                                                        ViewUtilsKt.show(appCompatButton2);
                                                                        return;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            } else if (i == 222) {
                                                PSTwoActivity pSTwoActivity2 = (PSTwoActivity) fragment3.requireActivity();
                                                String string2 = fragment3.getString(R.string.view_surveys);
                                                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.view_surveys)");
                                                pSTwoActivity2.updateTitle(string2);
                                                String str16 = fragment3.getArgs().getFormData();
                                                // With no formData this mode only changes the title
                                                // and returns at the end of the branch, leaving the
                                                // views as they were.
                                                if (str16 != null) {
                                                    // If fromJson yields null, the next check on model
                                                    // throws UninitializedPropertyAccessException.
                                                    fragment3.surveyModel = AppUtilsKt.fromJson(str16, SurveyModel.class);
                                                    // After parsing, each use of surveyModel is checked
                                                    // again, and a null parse result ends in an
                                                    // exception named "model".
                                                    PbFragmentAddSurveyBinding fragmentFarmerListBinding10 = fragment3.mBinding;
                                                    if (fragmentFarmerListBinding10 != null) {
                                                        Spinner spinner3 = fragmentFarmerListBinding10.resultSpinner;
                                                        // Disabling the spinner as well as hiding it stops
                                                        // selection changes on this read-only screen.
                                                        spinner3.setEnabled(false);
                                                        ViewUtilsKt.hide(spinner3);
                                                        PbFragmentAddSurveyBinding fragmentFarmerListBinding11 = fragment3.mBinding;
                                                        if (fragmentFarmerListBinding11 != null) {
                                                            Spinner spinner4 = fragmentFarmerListBinding11.farmerNameSpinner;
                                                            spinner4.setEnabled(false);
                                                            ViewUtilsKt.hide(spinner4);
                                                            PbFragmentAddSurveyBinding fragmentFarmerListBinding12 = fragment3.mBinding;
                                                            if (fragmentFarmerListBinding12 != null) {
                                                                AppCompatTextView appCompatTextView3 = fragmentFarmerListBinding12.resultLabel;
                                                                SurveyModel surveyModel = fragment3.surveyModel;
                                                                if (surveyModel != null) {
                                                                    PreliminaryFarmer farmer = surveyModel.getFarmer();
                                                                    // A survey without a farmer sets the label text to
                                                                    // null, which shows as an empty label, and the label
                                                                    // is made visible anyway.
                                                                    appCompatTextView3.setText(farmer != null ? farmer.getName() : null);
                                                                    ViewUtilsKt.show(appCompatTextView3);
                                                                    PbFragmentAddSurveyBinding fragmentFarmerListBinding13 = fragment3.mBinding;
                                                                    if (fragmentFarmerListBinding13 != null) {
                                                                        AppCompatTextView appCompatTextView4 = fragmentFarmerListBinding13.cropNameTv;
                                                                        SurveyModel surveyModel2 = fragment3.surveyModel;
                                                                        if (surveyModel2 != null) {
                                                                            Crop crop = surveyModel2.getCrop();
                                                                            appCompatTextView4.setText(crop != null ? crop.getName() : null);
                                                                            ViewUtilsKt.show(appCompatTextView4);
                                                                            PbFragmentAddSurveyBinding fragmentFarmerListBinding14 = fragment3.mBinding;
                                                                            if (fragmentFarmerListBinding14 != null) {
                                                                                // With both buttons hidden there is no way to save
                                                                                // from this mode.
                                                                                AppCompatButton appCompatButton3 = fragmentFarmerListBinding14.addResultButton;
                                                                                Intrinsics.checkNotNullExpressionValue(appCompatButton3, "mBinding.btnSaveSurvey");
                                                                                ViewUtilsKt.hide(appCompatButton3);
                                                                                PbFragmentAddSurveyBinding fragmentFarmerListBinding15 = fragment3.mBinding;
                                                                                if (fragmentFarmerListBinding15 != null) {
                                                                                    AppCompatButton appCompatButton4 = fragmentFarmerListBinding15.updateResultButton;
                                                                                    Intrinsics.checkNotNullExpressionValue(appCompatButton4, "mBinding.btnUpdateSurvey");
                                                                                    ViewUtilsKt.hide(appCompatButton4);
                                                                                    SurveyModel surveyModel3 = fragment3.surveyModel;
                                                                                    if (surveyModel3 != null) {
                                                                                        // populateForms receives false here and true in edit
                                                                                        // mode. That flag is the only difference in how the
                                                                                        // two modes fill the rows.
                                                                                        fragment3.populateForms(surveyModel3, false);
                                                                                        return;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("model");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("model");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("model");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                                // Reached only when formData was null. Title aside,
                                                // nothing else in view mode is set.
                                                return;
                                            } else if (i == 333) {
                                                // Edit mode: it parses the same formData, shows the
                                                // names as text, shows the update button and hides
                                                // save. It also copies the survey's ids into the
                                                // selection fields that the kind 0 validation
                                                // checks.
                                                PSTwoActivity pSTwoActivity3 = (PSTwoActivity) fragment3.requireActivity();
                                                String string3 = fragment3.getString(R.string.edit_survey);
                                                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.edit_survey)");
                                                pSTwoActivity3.updateTitle(string3);
                                                String str17 = fragment3.getArgs().getFormData();
                                                if (str17 != null) {
                                                    fragment3.surveyModel = AppUtilsKt.fromJson(str17, SurveyModel.class);
                                                    PbFragmentAddSurveyBinding fragmentFarmerListBinding16 = fragment3.mBinding;
                                                    if (fragmentFarmerListBinding16 != null) {
                                                        Spinner spinner5 = fragmentFarmerListBinding16.resultSpinner;
                                                        // The spinners are enabled but hidden here, unlike
                                                        // view mode, and the names are shown through the
                                                        // text labels instead.
                                                        spinner5.setEnabled(true);
                                                        ViewUtilsKt.hide(spinner5);
                                                        PbFragmentAddSurveyBinding fragmentFarmerListBinding17 = fragment3.mBinding;
                                                        if (fragmentFarmerListBinding17 != null) {
                                                            Spinner spinner6 = fragmentFarmerListBinding17.farmerNameSpinner;
                                                            spinner6.setEnabled(true);
                                                            ViewUtilsKt.hide(spinner6);
                                                            PbFragmentAddSurveyBinding fragmentFarmerListBinding18 = fragment3.mBinding;
                                                            if (fragmentFarmerListBinding18 != null) {
                                                                AppCompatTextView appCompatTextView5 = fragmentFarmerListBinding18.resultLabel;
                                                                SurveyModel surveyModel4 = fragment3.surveyModel;
                                                                if (surveyModel4 != null) {
                                                                    PreliminaryFarmer farmer2 = surveyModel4.getFarmer();
                                                                    appCompatTextView5.setText(farmer2 != null ? farmer2.getName() : null);
                                                                    ViewUtilsKt.show(appCompatTextView5);
                                                                    PbFragmentAddSurveyBinding fragmentFarmerListBinding19 = fragment3.mBinding;
                                                                    if (fragmentFarmerListBinding19 != null) {
                                                                        AppCompatTextView appCompatTextView6 = fragmentFarmerListBinding19.cropNameTv;
                                                                        SurveyModel surveyModel5 = fragment3.surveyModel;
                                                                        if (surveyModel5 != null) {
                                                                            Crop crop2 = surveyModel5.getCrop();
                                                                            appCompatTextView6.setText(crop2 != null ? crop2.getName() : null);
                                                                            ViewUtilsKt.show(appCompatTextView6);
                                                                            PbFragmentAddSurveyBinding fragmentFarmerListBinding20 = fragment3.mBinding;
                                                                            if (fragmentFarmerListBinding20 != null) {
                                                                                // The update button is shown and the save button
                                                                                // hidden, the opposite of add mode.
                                                                                AppCompatButton appCompatButton5 = fragmentFarmerListBinding20.updateResultButton;
                                                                                Intrinsics.checkNotNullExpressionValue(appCompatButton5, "mBinding.btnUpdateSurvey");
                                                                                ViewUtilsKt.show(appCompatButton5);
                                                                                PbFragmentAddSurveyBinding fragmentFarmerListBinding21 = fragment3.mBinding;
                                                                                if (fragmentFarmerListBinding21 != null) {
                                                                                    AppCompatButton appCompatButton6 = fragmentFarmerListBinding21.addResultButton;
                                                                                    Intrinsics.checkNotNullExpressionValue(appCompatButton6, "mBinding.btnSaveSurvey");
                                                                                    ViewUtilsKt.hide(appCompatButton6);
                                                                                    SurveyModel surveyModel6 = fragment3.surveyModel;
                                                                                    if (surveyModel6 != null) {
                                                                                        Crop crop3 = surveyModel6.getCrop();
                                                                                        int i2 = 0;
                                                                                        Integer id2;
                                                                                        // A missing crop or crop id gives 0. Because kind 0
                                                                                        // requires ids greater than 0, an edited survey
                                                                                        // without a crop id always ends in the "select
                                                                                        // farmer name and Crop details" toast.
                                                                                        fragment3.selectedCropId = (crop3 == null || (id2 = crop3.getId()) == null) ? 0 : id2.intValue();
                                                                                        SurveyModel surveyModel7 = fragment3.surveyModel;
                                                                                        if (surveyModel7 != null) {
                                                                                            PreliminaryFarmer farmer3 = surveyModel7.getFarmer();
                                                                                            Integer id;
                                                                                            // i2 starts at 0 and keeps that value when the
                                                                                            // farmer or its id is missing, so the same toast
                                                                                            // follows in that case too.
                                                                                            if (farmer3 != null && (id = farmer3.getId()) != null) {
                                                                                                i2 = id.intValue();
                                                                                            }
                                                                                            // The farmer's id goes into selectedSeasonId, which
                                                                                            // kind 0 later sends as the request's farmer id.
                                                                                            fragment3.selectedSeasonId = i2;
                                                                                            SurveyModel surveyModel8 = fragment3.surveyModel;
                                                                                            if (surveyModel8 != null) {
                                                                                                // The selection ids are set before the rows are
                                                                                                // filled, so they are in place before any validation
                                                                                                // that follows.
                                                                                                fragment3.populateForms(surveyModel8, true);
                                                                                                return;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("model");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("model");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("model");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("model");
                                                                        throw null;
                                                                    }
                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                    throw null;
                                                                }
                                                                Intrinsics.throwUninitializedPropertyAccessException("model");
                                                                throw null;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                                // Reached only without formData. Then only the title
                                                // changes, the selection ids stay at their previous
                                                // values, and populateForms is not called.
                                                return;
                                            } else {
                                                // Used for any mode other than 111, 222 or 333.
                                                // Unlike mode 111, loadCostLabels runs before the
                                                // title is set, the spinners are only enabled and
                                                // not made visible, and the name labels are not
                                                // hidden.
                                                fragment3.loadCostLabels();
                                                PSTwoActivity pSTwoActivity4 = (PSTwoActivity) fragment3.requireActivity();
                                                String string6 = fragment3.getString(R.string.add_surveys);
                                                Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.add_surveys)");
                                                pSTwoActivity4.updateTitle(string6);
                                                PbFragmentAddSurveyBinding fragmentFarmerListBinding22 = fragment3.mBinding;
                                                if (fragmentFarmerListBinding22 != null) {
                                                    fragmentFarmerListBinding22.resultSpinner.setEnabled(true);
                                                    PbFragmentAddSurveyBinding fragmentFarmerListBinding23 = fragment3.mBinding;
                                                    if (fragmentFarmerListBinding23 != null) {
                                                        fragmentFarmerListBinding23.farmerNameSpinner.setEnabled(true);
                                                        PbFragmentAddSurveyBinding fragmentFarmerListBinding24 = fragment3.mBinding;
                                                        if (fragmentFarmerListBinding24 != null) {
                                                            // As in add mode, update is hidden and save shown,
                                                            // so this path behaves as an add screen.
                                                            AppCompatButton appCompatButton7 = fragmentFarmerListBinding24.updateResultButton;
                                                            Intrinsics.checkNotNullExpressionValue(appCompatButton7, "mBinding.btnUpdateSurvey");
                                                            ViewUtilsKt.hide(appCompatButton7);
                                                            PbFragmentAddSurveyBinding fragmentFarmerListBinding25 = fragment3.mBinding;
                                                            if (fragmentFarmerListBinding25 != null) {
                                                                AppCompatButton appCompatButton8 = fragmentFarmerListBinding25.addResultButton;
                                                                Intrinsics.checkNotNullExpressionValue(appCompatButton8, "mBinding.btnSaveSurvey");
                                                                ViewUtilsKt.show(appCompatButton8);
                                                                return;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                    } else if (((Response) success.data).code() != ResponseCodes.BAD_REQUEST) {
                        // A non-2xx status other than BAD_REQUEST uses the HTTP status message.
                        // That message and the internal_server_error text both go to orDefault,
                        // and the result is capitalized for the alert.
                        fragment3.hideProgress();
                        String c2 = ((Response) success.data).message();
                        String string4 = fragment3.getString(R.string.internal_server_error);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.internal_server_error)");
                        fragment3.showAlert(AppUtilsKt.capitalize(AppUtilsKt.orDefault(c2, string4)), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                    } else {
                        // BAD_REQUEST reads the server's message from the error body rather than
                        // from the HTTP status line.
                        fragment3.hideProgress();
                        ResponseBody responseBody = ((Response) success.data).errorBody();
                        String str18 = null;
                        if (responseBody != null) {
                            String string5;
                            try {
                                // The error body is read once here and, as OkHttp response bodies
                                // are, it is consumed by string(). An IOException is rethrown
                                // unchecked and leaves onChanged after the progress indicator is
                                // already hidden.
                                string5 = responseBody.string();
                            } catch (IOException e) {
                                throw sneakyThrow(e);
                            }
                            if (string5 != null) {
                                // The error text is parsed as a BaseResponse. A body that is
                                // missing or yields null leaves str18 null, and that null is
                                // passed to capitalize for the alert.
                                BaseResponse baseResponse = AppUtilsKt.fromJson(string5, BaseResponse.class);
                                if (baseResponse != null) {
                                    str18 = baseResponse.getMessage();
                                }
                            }
                        }
                        fragment3.showAlert(AppUtilsKt.capitalize(str18), null, fragment3.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                    }
                } else if (resource instanceof Resource.Error) {
                    // The error goes to showException before the progress indicator is hidden.
                    // Either order leaves no progress shown once this branch ends.
                    fragment3.showException(((Resource.Error) resource).error);
                    fragment3.hideProgress();
                }
                return;


            default:
                FragmentAddSurvey fragment2 = this.fragment;
                Resource resource2 = (Resource) value;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // The progress indicator is hidden up front for every value, so the later
                // hideProgress calls only repeat it.
                fragment2.hideProgress();
                if (resource2 instanceof Resource.Success) {
                    // No isSuccessful check is made here. For a non-2xx response Retrofit's body()
                    // is null, so such a result reaches the plain return below without any alert.
                    BaseResponse baseResponse2 = (BaseResponse) ((Response) ((Resource.Success) resource2).data).body();
                    if (baseResponse2 != null) {
                        // Success shows a simple alert whose action is ExitSurveyAction. Any other
                        // code shows the server message with no-op callbacks and keeps the screen
                        // open.
                        if (baseResponse2.getCode() == ResponseCodes.API_SUCCESS) {
                            fragment2.hideProgress();
                            String message = baseResponse2.getMessage();
                            fragment2.showSimpleAlert(message, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), new ExitSurveyAction(fragment2));
                            return;
                        }
                        fragment2.showAlert(baseResponse2.getMessage(), null, fragment2.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
                        fragment2.hideProgress();
                        return;
                    }
                    // A null body ends here silently, with only the earlier hideProgress applied.
                    return;
                }
                if (resource2 instanceof Resource.Error) {
                    // Errors go to the fragment's showException. Any other Resource value does
                    // nothing beyond hiding the progress indicator.
                    fragment2.showException(((Resource.Error) resource2).error);
                }
                return;

        }

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original IOException is thrown unchanged. The
        // declared RuntimeException return type lets the caller write throw before the call,
        // although the method never returns normally.
        throw (T) thrown;
    }

}
