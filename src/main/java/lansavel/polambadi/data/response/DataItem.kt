/*
 * Gson maps one named entry with a numeric id and its crop list into this class, with every field
 * nullable.
 */
package lansavel.polambadi.data.response

import com.google.gson.annotations.SerializedName

data class DataItem(

        @field:SerializedName("name")
        val name: String? = null,

        @field:SerializedName("id")
        val id: Int? = null,

        @field:SerializedName("cropList")
        val cropList: ArrayList<CropListItem?>? = null
)
