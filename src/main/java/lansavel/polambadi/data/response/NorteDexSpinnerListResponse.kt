/*
 * Parses a code, a message and a list of id and name pairs, with Keep preserving the names Gson
 * relies on.
 */
package lansavel.polambadi.data.response

import androidx.annotation.Keep

@Keep
data class NorteDexSpinnerListResponse(
    var code: Int? = null,
    var data: List<GroupDynamic>? = null,
    var message: String? = null,
){
    @Keep
    data class GroupDynamic(
        var id: Int? = null,
        var name: String? = null
    )
}
