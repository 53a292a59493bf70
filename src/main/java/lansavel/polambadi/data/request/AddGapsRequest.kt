/*
 * Gson request body pairing a PgiListItem list with an activity id held as a string.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

data class AddGapsRequest(
@SerializedName("pgi_list")
var pgiList: List<PgiListItem>? = null,
@SerializedName("rbk_activity_id")
var rbkActivityId: String? = null
)
