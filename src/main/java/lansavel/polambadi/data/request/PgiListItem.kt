/*
 * Gson-mapped list entry that starts as new (save type ADD), valid and editable.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

/**
 * isValid and isEditable lack SerializedName, so Gson keys them by field name.
 */
data class PgiListItem(
    @SerializedName("save_type")
    var saveType: String = "ADD",

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("type")
    var type: String? = null,

    var isValid: Boolean = true,

    var isEditable: Boolean = true
)
