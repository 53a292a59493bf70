/*
 * Gson request body that sets the from and to dates of one week within a season.
 */
package lansavel.polambadi.data.request

import com.google.gson.annotations.SerializedName

data class UpdateWeekDateRequest(

    @SerializedName("from_date")
    var fromDate: String? = null,

    @SerializedName("to_date")
    var toDate: String? = null,

    @SerializedName("week_id")
    var weekId: Int? = null,

    @SerializedName("season_id")
    var seasonId: Int? = null,
    @SerializedName("id")
    var id: Int? = null
)
