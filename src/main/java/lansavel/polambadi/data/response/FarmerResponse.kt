/*
 * Wraps a code, message and list of FarmerDetailItem; every field is nullable, so callers must
 * null-check.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FarmerResponse(@SerializedName("code")
                          val code: Int? = null,
                          @SerializedName("data")
                          val data: ArrayList<FarmerDetailItem>? = null,
                          @SerializedName("message")
                          val message: String? = null)
