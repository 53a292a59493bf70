/*
 * A BaseObservable subclass whose constructor takes a context and an optional week item.
 */
package activities.home

import android.content.Context
import androidx.databinding.BaseObservable
import lansavel.polambadi.data.response.RbkWeekListItem

class WeekItemObservable(context: Context, item: RbkWeekListItem?): BaseObservable()
