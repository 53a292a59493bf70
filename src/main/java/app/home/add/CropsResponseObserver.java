/*
 * Observes the result of a crops request and saves the response body into the shared preferences
 * through SaveCropsAction. It does this only for a Resource.Success whose HTTP response succeeded,
 * whose body is non-null and whose code equals the API success code; every other result is
 * ignored. The class holds no state, so its single INSTANCE can be reused.
 */
package app.home.add;

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import lansavel.polambadi.data.response.CropsResponse;

import network.Resource;

import app.ui.Prefs;

import retrofit2.Response;

public final class CropsResponseObserver implements Observer {

	public static final CropsResponseObserver INSTANCE = new CropsResponseObserver();

	@Override
	public final void onChanged(Object p1) {
		Resource resource = (Resource) p1;
		if (resource instanceof Resource.Success) {
			Resource.Success success = (Resource.Success) resource;
			if (((Response) success.response).isSuccessful()) {
				CropsResponse body = (CropsResponse) ((Response) success.response).body();
				if (body != null) {
					Integer code = body.getCode();
					if (code != null && code.intValue() == ResponseCodes.API_SUCCESS) {
						// The action receives the editor and returns one, and apply on that editor
						// writes the changes asynchronously.
						SaveCropsAction action = new SaveCropsAction(body);
						SharedPreferences.Editor editor = Prefs.preference.edit();
						((SharedPreferences.Editor) action.invoke(editor)).apply();
					}
				}
			}
		}
	}

}
