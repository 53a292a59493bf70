/*
 * Holds one nullable field activity item as the observable state that each adapter row passes to
 * its binding.
 */
package activities.home

import android.content.Context
import androidx.databinding.BaseObservable
import lansavel.polambadi.data.response.FieldActivitiesItem

class ActivityItemViewModel(context: Context, item: FieldActivitiesItem?) : BaseObservable() {

    val item: FieldActivitiesItem?

    init {
        this.item = item
    }
}
