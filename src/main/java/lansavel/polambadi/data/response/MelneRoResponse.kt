/*
 * Same code, data and message envelope, but data is a single GroupListItem.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class MelneRoResponse(@SerializedName("code")
										val code: Int? = null,
										@SerializedName("data")
										var data: GroupListItem? = null,
										@SerializedName("message")
										val message: String? = null)
