/*
 * Wraps a code, message and list of Farmer from one API reply.
 */
package lansavel.polambadi.data.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

@Keep
data class FarmerListResponse(@SerializedName("code")
										val code: Int? = null,
										@SerializedName("data")
										var farmerList: ArrayList<Farmer>? = null,
										@SerializedName("message")
										val message: String? = null)
