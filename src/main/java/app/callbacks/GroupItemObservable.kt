/*
 * A data binding observable that wraps one group list item together with a Context and adds no
 * members.
 */
package app.callbacks

import android.content.Context
import androidx.databinding.BaseObservable
import lansavel.polambadi.data.response.GroupListItem

class GroupItemObservable(val context: Context, val groupItem: GroupListItem): BaseObservable(){
}
