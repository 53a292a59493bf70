// Accessors for the views of layout pb_item_sub_activity inside an item view, as the
// kotlin-android-extensions plugin generated them (the plugin is gone from Kotlin 2).
package kotlinx.android.synthetic.main.pb_item_sub_activity.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ns.rbkassetmanagement.R

val View.subActivityName: AppCompatTextView get() = findViewById(R.id.subActivityName)
val View.cst: View get() = findViewById(R.id.cst)
val View.statusTv: View get() = findViewById(R.id.statusTv)
