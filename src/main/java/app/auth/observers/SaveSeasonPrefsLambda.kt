/*
 * Editor step that picks one season by index and writes its ids, together with the first matching
 * crop, into a SharedPreferences edit.
 */
package app.auth.observers

import android.content.SharedPreferences
import lansavel.polambadi.data.response.SeasonCropListItem
import lansavel.polambadi.data.response.SeasonItem

/**
 * Stores the season at seasonIndex together with the crop chosen for it: seasonId, cropId and
 * preliminary_activity_id. The crop is the first entry of seasonCropList with that season id.
 */
class SaveSeasonPrefsLambda(
    private val seasonList: ArrayList<SeasonItem>,
    private val seasonIndex: Int,
    private val seasonCropList: ArrayList<SeasonCropListItem>
) : (SharedPreferences.Editor) -> SharedPreferences.Editor {
    override fun invoke(editor: SharedPreferences.Editor): SharedPreferences.Editor {
        // seasonIndex must be a valid index into seasonList; a value out of range throws.
        val season = seasonList[seasonIndex]
        val crop = seasonCropList.firstOrNull { it.seasonId == season.id }
        // A missing season id or crop id is stored as 0.
        editor.putInt("seasonId", season.id ?: 0)
        editor.putInt("cropId", crop?.cropId ?: 0)
        // The crop's preliminaryId wins, then the season's, then 0, e.g. with no matching crop and
        // a season preliminaryId of 7, the value 7 is stored.
        return editor.putInt("preliminary_activity_id", crop?.preliminaryId ?: season.preliminaryId ?: 0)
    }
}
