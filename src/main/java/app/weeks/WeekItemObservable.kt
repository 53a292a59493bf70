/*
 * Data-binding observable that holds one week list item, which may be null.
 */
package app.weeks

import android.content.Context
import androidx.databinding.BaseObservable
import lansavel.polambadi.data.response.RbkWeekListItem

class WeekItemObservable(context: Context, val item: RbkWeekListItem?) : BaseObservable()
