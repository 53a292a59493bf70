// Accessors for the views of layout pb_item_weeks_horizontal inside an item view, as the
// kotlin-android-extensions plugin generated them (the plugin is gone from Kotlin 2).
package kotlinx.android.synthetic.main.pb_item_weeks_horizontal.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ns.rbkassetmanagement.R

val View.weekName: AppCompatTextView get() = findViewById(R.id.weekName)
val View.lock: View get() = findViewById(R.id.lock)
val View.skipped_label: View get() = findViewById(R.id.skipped_label)
val View.currentWeekIndicator: View get() = findViewById(R.id.currentWeekIndicator)
