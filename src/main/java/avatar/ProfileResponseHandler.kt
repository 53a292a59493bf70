/*
 * Applies a fetched profile to ProfileActivity. With the success code and data, it defaults an
 * empty user type to the RBK user string and hands the profile to the activity and its binding.
 * For an RBK user it also caches a user type and code. It then loads the interior and exterior
 * pictures into two image views and writes the remaining profile fields to preferences. Finally it
 * reads "user_type" back from preferences to enable or disable editing, and calls openGalveVel
 * when the stored "aadharNumber" is missing or empty.
 */
package avatar

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import androidx.core.content.edit
import app.prefs.PreferenceStore
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.profile.ProfileResponse
import com.ns.rbkassetmanagement.ui.profile.ProfileActivity
import com.ns.rbkassetmanagement.utils.AppBindingComponent
import retrofit2.Response

class ProfileResponseHandler(private val activity: ProfileActivity): (Response<ProfileResponse>) -> Unit {
    override fun invoke(response: Response<ProfileResponse>) {
        if (response.code() == ResponseCodes.API_SUCCESS) {
            val list = response.body()?.data
            if (list != null) {
                val profile = list
                // The !! requires the server to send userType; a null throws before any view or
                // preference is updated.
                val userType = profile.userType!!
                // Example: an empty userType becomes the str_user_rbk string, so the check below
                // treats that profile as an RBK user and caches its code.
                profile.userType =
                    if (userType.isEmpty()) activity.getString(R.string.str_user_rbk) else profile.userType
                activity.setMyProfile(profile)
                activity.binding?.let {  it.setProfile(profile) }
                if (profile.userType.equals(
                        activity.getString(R.string.str_user_rbk),
                        ignoreCase = true
                    )
                ) {
                    // commit = false uses apply(), so this write is asynchronous and the next edit
                    // block does not wait for it.
                    PreferenceStore.preferences.edit(commit = false) {
                        putString(
                            ProfileActivity.USER_TYPE_KEY,
                            ProfileActivity.RYTHU_MITHRA_VALUE
                        )
                        putString(ProfileActivity.USER_CODE_KEY, profile.rbkCode)
                    }
                }
                // arrowImage gets interiorPic and avatarImage gets exteriorPic, and each load is
                // skipped when the binding or view is null.
                activity.binding?.arrowImage?.let { it1 ->
                    AppBindingComponent.loadImage(it1, profile.interiorPic)
                }
                activity.binding?.avatarImage?.let { it1 ->
                    AppBindingComponent.loadImage(
                        it1, profile.exteriorPic
                    )
                }
                PreferenceStore.preferences.edit {
                    putString(ProfileActivity.USER_NAME_KEY, profile.fname)
                    putString(ProfileActivity.MOBILE_NUMBER_KEY, profile.mobile)
                    // If aadharId or gender is null, toString stores the text "null" and not an
                    // absent entry.
                    putString(
                        ProfileActivity.AADHAR_NUMBER_KEY,
                        profile.aadharId.toString()
                    )
                    putString(ProfileActivity.DOB_KEY, profile.empDob)
                    putString(ProfileActivity.GENDER_KEY, profile.gender.toString())
                    putString(ProfileActivity.CREATED_DATE_KEY, profile.createdDate)
                    putString(ProfileActivity.CREATED_USER_KEY, profile.createdUser)
                    putString(ProfileActivity.INITIALS_KEY, profile.initials)
                    putString(ProfileActivity.MANDAL_NAME_KEY, profile.mandal)
                }
                // Editing depends on the stored "user_type" value, not on the profile just
                // received; a missing value becomes "" and disables editing.
                val userType1 = PreferenceStore.preferences.getString("user_type", null)
                val yesNo = if (userType1 != null) userType1 else ""
                if (yesNo == activity.getString(R.string.str_user_rbk)) {
                    activity.binding?.let {  it.setEnabled(true) }
                    // A missing or empty "aadharNumber" preference triggers openGalveVel, and only
                    // on the branch where editing is enabled.
                    if ((PreferenceStore.preferences.getString("aadharNumber", null) ?: "").isEmpty()) {
                        activity.openGalveVel()
                    }
                } else {
                    activity.binding?.let {  it.setEnabled(false) }
                }
            }
        } else {
            // Error responses show the body's message, which Retrofit leaves null for non-2xx
            // statuses.
            activity.showErrorMessage(response.body()?.message)
        }


    }
}
