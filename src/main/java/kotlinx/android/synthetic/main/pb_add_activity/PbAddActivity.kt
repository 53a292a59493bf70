// Accessors for the views of layout pb_add_activity, as the kotlin-android-extensions plugin
// generated them for activities (the plugin is gone from Kotlin 2).
package kotlinx.android.synthetic.main.pb_add_activity

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import com.ns.rbkassetmanagement.R

val Activity.etActivityName: AppCompatEditText get() = findViewById(R.id.etActivityName)
val Activity.etdescription: AppCompatEditText get() = findViewById(R.id.etdescription)
val Activity.tvActivityType: AppCompatSpinner get() = findViewById(R.id.tvActivityType)
val Activity.tvSubmit: View get() = findViewById(R.id.tvSubmit)
