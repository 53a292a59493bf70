/*
 * Gson fills two nullable lists from the "group-list" and "image_urls" keys; a missing key leaves
 * null.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class FarmerData(@SerializedName("group-list")
                      val groupList: ArrayList<GroupFarmerList>? = null,
                      @SerializedName("image_urls")
                      val imageUrls: ArrayList<String>? = null)
