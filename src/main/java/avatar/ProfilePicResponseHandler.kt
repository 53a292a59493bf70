/*
 * Handles the picture upload response for AvatarActivity. With the success code and a body, it
 * shows the server message and then, in runDelayed, stores the returned picture URL in preferences
 * under "profile_pic". It also returns the URL to the caller as the "profilePic" extra with
 * RESULT_OK and finishes the activity. Any other code shows the body's message as an error.
 */
package avatar

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.content.Intent
import androidx.core.content.edit
import app.prefs.PreferenceStore
import com.ns.rbkassetmanagement.domain.networking.response.profile.avatar.ProfilePicResponse
import com.ns.rbkassetmanagement.ui.profile.AvatarActivity
import retrofit2.Response

class ProfilePicResponseHandler(private val activity: AvatarActivity): (Response<ProfilePicResponse>) -> Unit {
    override fun invoke(response: Response<ProfilePicResponse>) {
        // A success code with a null body shows nothing at all.
        if (response.code() == ResponseCodes.API_SUCCESS) {
            val profileResponse = response.body()
            if (profileResponse != null) {
                activity.showSuccessMessage(profileResponse.message)
                activity.runDelayed {
                    val profile = profileResponse.data
                    val url = profile?.pic
                    // With no URL in the data, nothing is stored or returned and the activity
                    // stays open.
                    if (url != null) {
                        PreferenceStore.preferences.edit {
                            putString("profile_pic", url)
                        }
                        val intent = Intent()
                        intent.putExtra("profilePic", url)
                        activity.setResult(android.app.Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                }
            }

        } else {
            // Retrofit's body() is null when the HTTP status is not 2xx, so for those codes a null
            // message is passed.
            activity.showErrorMessage(response.body()?.message)
        }

    }
}
