/*
 * Shows the pb_activity_empty layout and does nothing else.
 */
package lansavel.polambadi.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ns.rbkassetmanagement.R

class PbEmptyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pb_activity_empty)
    }
}
