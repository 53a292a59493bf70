/*
 * Gson fills this login payload from JSON by mapping each snake_case key to a property through its
 * SerializedName annotation.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves that property null.
 */
data class Login(

	@field:SerializedName("role_name")
	val roleName: String? = null,

	@field:SerializedName("user_id")
	val userId: String? = null,

	@field:SerializedName("user_name")
	val userName: String? = null,

	@field:SerializedName("district")
	val district: District? = null,

	@field:SerializedName("season_crop_list")
	val seasonCropList: ArrayList<SeasonCropListItem?>? = null,

	@field:SerializedName("rbk")
	val rbk: Rbk? = null,

	@field:SerializedName("token")
	val token: String? = null,

	@field:SerializedName("mandal")
	val mandal: Mandal? = null,

	@field:SerializedName("rbk_activity_id")
	val rbk_activity_id: Int? = null
)
