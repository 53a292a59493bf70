/*
 * Observes canCamera and shows the camera icon and its label when true. When false it sets both to
 * GONE, so they take no layout space.
 */
package app.camera

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.ns.rbkassetmanagement.R

class CameraVisibilityObserver(private val fragment: CameraBottomSheet) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        val finalvisibility = if (t) View.VISIBLE else View.GONE
        fragment.requireView().findViewById<AppCompatImageView>(R.id.camera).visibility = finalvisibility
        fragment.requireView().findViewById<AppCompatTextView>(R.id.cameralabel).visibility =
            finalvisibility
    }
}
