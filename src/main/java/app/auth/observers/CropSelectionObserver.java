/*
 * Handles network results delivered to CropSelectionActivity, and the mode field chooses between
 * two response shapes. Mode 0 reads the body as a BaseResponse. On an API_SUCCESS code it writes
 * preferences through SelectionPrefsWriter and opens WeekDatesConfigurationActivity. Any other
 * mode reads the body as a CropsResponse, stores its crop list on the activity and writes
 * preferences through CropsPrefsWriter. It then fills the crop spinner with a prompt entry
 * followed by one entry per crop. In both modes a non-success code shows the server message in a
 * dialog, and a Resource.Error shows its exception; both success paths need Prefs.preference to be
 * set beforehand.
 */
package app.auth.observers;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.content.SharedPreferences;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.Observer;

import app.clicks.SpinnerAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.ui.Prefs;

import lansavel.polambadi.base.PbBaseActivity;
import lansavel.polambadi.data.Items;
import lansavel.polambadi.data.response.BaseResponse;
import lansavel.polambadi.data.response.CropsItem;
import lansavel.polambadi.data.response.CropsResponse;
import lansavel.polambadi.ui.authentication.CropSelectionActivity;
import lansavel.polambadi.ui.obrelix.WeekDatesConfigurationActivity;

import com.ns.rbkassetmanagement.R;

import network.Resource;

import retrofit2.Response;

import java.util.ArrayList;

public final class CropSelectionObserver implements Observer {
    /**
     * Fixed at construction; 0 selects the BaseResponse path and every other value selects the
     * crop-list path.
     */
    public final int mode;
    public final CropSelectionActivity cropSelectionActivity;

    @Override
    public final void onChanged(Object obj) {

        switch (mode){
            case 0:
                CropSelectionActivity cropSelectionActivity = this.cropSelectionActivity;
                // The observed value must be a Resource; anything else fails here with a
                // ClassCastException.
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(cropSelectionActivity, "this$0");
                // Only Success and Error are handled; any other Resource kind does nothing and
                // leaves the progress indicator showing.
                if (resource instanceof Resource.Success){
                    cropSelectionActivity.hideProgress();
                    Resource.Success success = (Resource.Success) resource;
                    // A non-successful HTTP response, or a null body, ends here with the progress
                    // hidden and no message shown.
                    if (((Response) success.data).isSuccessful()) {
                        BaseResponse baseResponse = (BaseResponse) ((Response) success.data).body();
                        if (baseResponse != null) {
                            // Code 412 and every other non-success code lead to the same dialog
                            // carrying the server's message.
                            switch (baseResponse.getCode()) {
                                case ResponseCodes.API_SUCCESS:
                                    cropSelectionActivity.hideProgress();
                                    // The writer's invoke receives the editor and returns it with
                                    // its edits, which apply() then saves.
                                    SelectionPrefsWriter selectionPrefsWriter = new SelectionPrefsWriter(cropSelectionActivity);
                                    SharedPreferences sharedPreferences = Prefs.preference;
                                    // Prefs.preference must be initialised before any success
                                    // result arrives; otherwise this throws
                                    // UninitializedPropertyAccessException and nothing is written
                                    // or launched.
                                    if (sharedPreferences == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("preference");
                                        throw null;
                                    }
                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                    Intrinsics.checkNotNullExpressionValue(edit, "preference.edit()");
                                    ((SharedPreferences.Editor) selectionPrefsWriter.invoke(edit)).apply();
                                    // apply() updates the in-memory preferences at once and writes
                                    // to disk in the background, so the launched screen can read
                                    // the new values without waiting for the write.
                                    cropSelectionActivity.launchActivity(WeekDatesConfigurationActivity.class, null);
                                    break;
                                case 412:
                                    cropSelectionActivity.hideProgress();
                                    // Shows the server message with an OK button; both callbacks
                                    // are no-ops.
                                    cropSelectionActivity.showMessageDialog(baseResponse.getMessage(), null, cropSelectionActivity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                    break;
                                default:
                                    cropSelectionActivity.hideProgress();
                                    cropSelectionActivity.showMessageDialog(baseResponse.getMessage(), null, cropSelectionActivity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                    break;
                            }
                        }
                    }
                } else if(resource instanceof Resource.Error){
                    cropSelectionActivity.hideProgress();
                    cropSelectionActivity.showException(((Resource.Error) resource).exception);
                }
                return;
            default:
                CropSelectionActivity cropSelectionActivity1 = this.cropSelectionActivity;
                Resource resource1= (Resource) obj;
                Intrinsics.checkNotNullParameter(cropSelectionActivity1, "this$0");
                // Unlike mode 0, progress is hidden before the result kind is checked, so the
                // Error branch below does not hide it again.
                cropSelectionActivity1.hideProgress();
                if (resource1 instanceof Resource.Success){
                    Resource.Success success = (Resource.Success) resource1;
                    if (((Response) success.data).isSuccessful()) {
                        // Here the body is read as a CropsResponse, so the source feeding a
                        // non-zero mode must carry that type.
                        CropsResponse cropsResponse = (CropsResponse) ((Response) success.data).body();
                        if (cropsResponse != null) {
                            Integer code = cropsResponse.getCode();
                            // The code is a boxed Integer; a null code falls to the final else and
                            // shows the message dialog.
                            if (code != null && code.intValue() == ResponseCodes.API_SUCCESS) {
                                ArrayList<CropsItem> cropsList = cropsResponse.getCropsList();
                                // A null crop list becomes empty, so the loop adds nothing and the
                                // spinner ends up with only the prompt entry.
                                if (cropsList == null) {
                                    cropsList = new ArrayList<>();
                                }
                                // The list is stored on the activity first because the loop below
                                // reads it back through getCrops().
                                cropSelectionActivity1.setCrops(cropsList);
                                // Unlike the mode-0 writer, this one also receives the response
                                // itself.
                                CropsPrefsWriter cropsPrefsWriter = new CropsPrefsWriter(cropsResponse, cropSelectionActivity1);
                                SharedPreferences sharedPreferences2 = Prefs.preference;
                                if (sharedPreferences2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                                    throw null;
                                }
                                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                                Intrinsics.checkNotNullExpressionValue(edit2, "preference.edit()");
                                ((SharedPreferences.Editor) cropsPrefsWriter.invoke(edit2)).apply();
                                // Each crop becomes an Items carrying its id and name; for crops
                                // with ids 5 and 7 the list holds ids [5, 7] before the prompt is
                                // added.
                                ArrayList<Items> arrayList = new ArrayList<>();
                                for (CropsItem cropsItem : cropSelectionActivity1.getCrops()) {
                                    Items items = new Items();
                                    items.setId(cropsItem.getId());
                                    items.setValue(cropsItem.getName());
                                    arrayList.add(items);
                                }
                                Items items2 = new Items();
                                items2.setId(0);
                                items2.setValue(cropSelectionActivity1.getString(R.string.select_crop));
                                // The prompt with id 0 goes to index 0, giving [0, 5, 7] in that
                                // example. The adapter and the selection listener share this same
                                // list, so a spinner position refers to the same entry in both.
                                arrayList.add(0, items2);
                                ((AppCompatSpinner) cropSelectionActivity1.findCachedView(R.id.spinnerCrop)).setAdapter(new SpinnerAdapter(cropSelectionActivity1, arrayList));
                                ((AppCompatSpinner) cropSelectionActivity1.findCachedView(R.id.spinnerCrop)).setOnItemSelectedListener(new CropSelectedListener(cropSelectionActivity1, arrayList));
                            } else if (code != null && code.intValue() == 412) {
                                cropSelectionActivity1.showMessageDialog(cropsResponse.getMessage(), null, cropSelectionActivity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                            } else {
                                cropSelectionActivity1.showMessageDialog(cropsResponse.getMessage(), null, cropSelectionActivity1.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                            }
                        }
                    }
                } else if(resource1 instanceof Resource.Error){
                    cropSelectionActivity1.showException(((Resource.Error) resource1).exception);
                }
                return;
        }
    }

    public CropSelectionObserver(CropSelectionActivity cropSelectionActivity, int mode) {
        this.mode = mode;
        this.cropSelectionActivity = cropSelectionActivity;
    }
}
