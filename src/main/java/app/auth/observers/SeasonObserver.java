/*
 * Handles season-related LiveData streams for any base activity. Kinds 0 and default toast a
 * string. Kind 1 handles the season-list result: it shows any failure in an alert. On success it
 * matches the fetched seasons against the season-crop list saved in preferences as JSON, saving
 * preferences for each match. It then chooses the next screen from the number of seasons and the
 * saved `seasonId` and `cropId`. The path only continues past the preference read when a non-empty
 * `seasonCrop` string is stored.
 */
package app.auth.observers;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import lansavel.polambadi.base.PbBaseActivity;
import lansavel.polambadi.data.response.Login;
import lansavel.polambadi.data.response.SeasonCropListItem;
import lansavel.polambadi.data.response.SeasonItem;
import lansavel.polambadi.data.response.SeasonResponse;
import lansavel.polambadi.ui.authentication.CropSelectionActivity;
import lansavel.polambadi.ui.authentication.SeasonSelectionActivity;
import lansavel.polambadi.ui.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;
import network.Resource;
import retrofit2.Response;
import app.ui.AppUtilsKt;
import app.ui.Prefs;
import app.ui.ViewUtilsKt;

import java.util.ArrayList;

public final class SeasonObserver implements Observer {
    // Selects which of the activity's LiveData streams this observer handles.
    public final int kind;
    public final PbBaseActivity activity;

    public SeasonObserver(PbBaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Cases 0 and default behave the same: the string is null-checked, then shown as a toast.
        switch (kind) {
            case 0: {
                PbBaseActivity activity = this.activity;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(str, "it");
                ViewUtilsKt.showToast(activity, str);
                return;
            }
            case 1: {
                PbBaseActivity activity = this.activity;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (resource instanceof Resource.Success) {
                    Resource.Success success = (Resource.Success) resource;

                    boolean successful = ((Response) success.data).isSuccessful();
                    // A non-successful HTTP response hides progress and shows the HTTP status
                    // message in an alert.
                    if (!successful) {
                        activity.hideProgress();
                        activity.showMessageDialog(((Response) success.data).message(), null, activity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                        return;
                    } else {
                        // Progress is hidden before the body is examined, so no branch below needs
                        // to hide it.
                        activity.hideProgress();
                        SeasonResponse seasonResponse = (SeasonResponse) ((Response) success.data).body();
                        if (seasonResponse != null) {
                            boolean otherError = false;

                            Integer status = seasonResponse.getCode();
                            // A null code counts as non-success; 412 and any other code both end
                            // in the same alert.
                            if (status == null || status.intValue() != ResponseCodes.API_SUCCESS) {

                                if (status == null || status.intValue() != 412) {
                                    otherError = true;
                                }
                                if (otherError) {

                                    String message = seasonResponse.getMessage();
                                    activity.showMessageDialog(message, null, activity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                } else {

                                    String message2 = seasonResponse.getMessage();
                                    activity.showMessageDialog(message2, null, activity.getString(com.ns.rbkassetmanagement.R.string.alert_ok), null, () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, false);
                                }
                            } else {
                                SharedPreferences preferences = Prefs.preference;
                                if (preferences == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                                    throw null;
                                }
                                String seasonCrop = preferences.getString("seasonCrop", null);

                                // A null value is treated as empty, so when nothing is saved under
                                // "seasonCrop" the success path ends here without navigating.
                                if ((seasonCrop == null ? "" : seasonCrop).length() > 0) {
                                    SharedPreferences cropPreferences = Prefs.preference;
                                    if (cropPreferences == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("preference");
                                        throw null;
                                    }
                                    String seasonCrop2 = cropPreferences.getString("seasonCrop", null);



                                    // The saved JSON is parsed as a Login to recover its
                                    // season-crop list.
                                    Login login = (Login) AppUtilsKt.fromJson(seasonCrop2 != null ? seasonCrop2 : "", Login.class);
                                    ArrayList<SeasonCropListItem> seasonCropList = login.getSeasonCropList();
                                    ArrayList<SeasonItem> seasonList = seasonResponse.getSeasonList();
                                    // Throws NullPointerException when the response has no season
                                    // list; the size computed here is then used only as a null
                                    // check.
                                    Intrinsics.checkNotNull(seasonList != null ? Integer.valueOf(seasonList.size() - 1) : null);
                                    int lastSeasonIndex = seasonList.size() - 1;
                                    // An empty season list gives -1 and skips the matching loop.
                                    if (lastSeasonIndex >= 0) {
                                        int seasonIndex = 0;
                                        // Loops over every season in order and scans the crop list
                                        // for the first item whose season id equals it. With
                                        // season ids [1, 2] and crop season ids [2, 1], season 1
                                        // matches crop index 1 and season 2 matches crop index 0,
                                        // so two saves run, the later one last.
                                        while (true) {
                                            int nextSeasonIndex = seasonIndex + 1;


                                            // Throws NullPointerException when the parsed Login
                                            // has no season-crop list; an empty list skips the
                                            // inner scan for this season.
                                            Intrinsics.checkNotNull(seasonCropList != null ? Integer.valueOf(seasonCropList.size() - 1) : null);
                                            int lastCropIndex = seasonCropList.size() - 1;
                                            if (lastCropIndex >= 0) {
                                                int cropIndex = 0;
                                                while (true) {
                                                    int nextCropIndex = cropIndex + 1;


                                                    // areEqual also counts two nulls as equal.
                                                    if (Intrinsics.areEqual(seasonCropList.get(cropIndex).getSeasonId(), seasonList.get(seasonIndex).getId())) {

                                                        // The lambda receives the whole season list, the
                                                        // matched season index and the crop list, and its
                                                        // edits are committed with apply().
                                                        SaveSeasonPrefsLambda savePrefs = new SaveSeasonPrefsLambda(seasonList, seasonIndex, seasonCropList);
                                                        SharedPreferences editPreferences = Prefs.preference;
                                                        if (editPreferences == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("preference");
                                                            throw null;
                                                        }
                                                        SharedPreferences.Editor editor = editPreferences.edit();
                                                        Intrinsics.checkNotNullExpressionValue(editor, "preference.edit()");
                                                        ((SharedPreferences.Editor) savePrefs.invoke(editor)).apply();
                                                        // Stops only the crop scan; the outer loop goes on
                                                        // to the next season.
                                                        break;
                                                    } else if (nextCropIndex > lastCropIndex) {
                                                        break;
                                                    } else {
                                                        cropIndex = nextCropIndex;
                                                    }
                                                }
                                            }


                                            if (nextSeasonIndex > lastSeasonIndex) {
                                                break;
                                            } else {
                                                seasonIndex = nextSeasonIndex;
                                            }
                                        }
                                    }

                                    ArrayList<SeasonItem> seasonList2 = seasonResponse.getSeasonList();
                                    // With fewer than two seasons the saved ids decide the screen:
                                    // both above 0 opens Home, a seasonId above 0 with cropId 0
                                    // opens crop selection, and seasonId 0 (also the default when
                                    // unset) opens season selection. With two or more seasons,
                                    // season selection always opens.
                                    if ((seasonList2 != null ? seasonList2.size() : 0) < 2) {
                                        SharedPreferences seasonIdPreferences = Prefs.preference;
                                        if (seasonIdPreferences == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("preference");
                                            throw null;
                                        }
                                        if (seasonIdPreferences.getInt("seasonId", 0) > 0) {
                                            SharedPreferences cropIdPreferences = Prefs.preference;
                                            if (cropIdPreferences == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("preference");
                                                throw null;
                                            }
                                            if (cropIdPreferences.getInt("cropId", 0) > 0) {
                                                activity.navigate(HomeActivity.class, null);





                                            } else {
                                                activity.navigate(CropSelectionActivity.class, null);

                                            }
                                        } else {
                                            activity.navigate(SeasonSelectionActivity.class, null);
                                        }
                                    } else {



                                        activity.navigate(SeasonSelectionActivity.class, null);



                                    }
                                }
                            }
                        }
                    }
                } else if (resource instanceof Resource.Error) {
                    // On a transport error the error is shown and progress is hidden.
                    activity.showError(((Resource.Error) resource).error);

                    activity.hideProgress();
                    return;
                }
                return;
            }
            default: {
                PbBaseActivity activity = this.activity;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(str, "it");
                ViewUtilsKt.showToast(activity, str);
                return;
            }
        }
    }
}
