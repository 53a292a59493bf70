/*
 * Uses the same code, data and message envelope, but its data holds a FarmerDetails object, and
 * all three may be null.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class BaseLineFarmerCropResponse(

    @SerializedName("code")
    val code: Int? = null,

    @SerializedName("data")
    val data: FarmerDetails? = null,

    @SerializedName("message")
    val message: String? = null
)
