/*
 * Gives fragments shared helpers that go through the hosting YSRBaseActivity: progress display,
 * colored snackbars, an internet check before an action, and a non-cancelable no-internet dialog.
 * Most helpers use an as? cast and do nothing when the host is not such an activity. Views found
 * by id are cached until onDestroyView clears them.
 */
package app.ui.base

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.common.App
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import app.ui.RightDrawableTouchListener
import app.auth.observers.DispatchClickListener
import imagefx.NoInternetCallback

@SuppressLint("Registered")
open class BaseFragment : Fragment() {

    private val viewCache = mutableMapOf<Int, View>()

    fun runIfConnected(
        defaultMsg: String? = getString(R.string.required_internet),
        action: () -> Unit
    ) {
        // requireActivity and this cast sit outside the try, so a call while detached or from
        // another host activity throws to the caller.
        val activity = requireActivity() as YSRBaseActivity
        activity.also {
            // Any exception from the check, progress, keyboard or action is caught and dropped, so
            // failures inside action never reach the caller.
            try {
                if (activity.isInternetAvailable()) {
                    // Progress is shown before action runs and is not dismissed here; the action's
                    // own path must call hideLoading.
                    activity.showProgress("")
                    KeyboardUtils.hideKeyboard(it)
                    action()
                } else {
                    activity.showNoInternetMessage()
                }
            } catch (ignored: Exception) {
            }
        }
    }

    fun showErrorMessage(message: String?) {
        (activity as? YSRBaseActivity)?.also {
            DialogUtils.showSnackbar(it.rootView, R.color.error_color, message)
        }
    }

    fun showInfoMessage(message: String?) {
        (activity as? YSRBaseActivity)?.also {
            DialogUtils.showSnackbar(it.rootView, R.color.info_color, message)
        }
    }

    fun dismissNoInternet() {
        (activity as? YSRBaseActivity)?.also {
            it.showNoInternetMessage()
        }
    }

    fun showNoInternetDialog(callback: NoInternetCallback) {
        (activity as? YSRBaseActivity)?.also {
            // The callback is handed to the activity through cropListener before the dialog
            // appears.
            it.cropListener = callback

            val layout = R.layout.layout_no_internet
            val dialog = Dialog(it)
            val noInternetView = it.layoutInflater.inflate(layout, null)
            dialog.setContentView(noInternetView)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so back presses and outside taps leave it open; closing goes through
            // the close image's listener.
            dialog.setCancelable(false)

            noInternetView.findViewById<View>(R.id.img_no_internet_close).setOnClickListener(DispatchClickListener(dialog, it))
            dialog.show()
        }
    }

    fun showSuccessMessage(message: String?) {
        (activity as? YSRBaseActivity)?.also {
            DialogUtils.showSnackbar(it.rootView, R.color.success_color, message)
        }
    }

    fun showWarningMessage(message: String?) {
        (activity as? YSRBaseActivity)?.also {
            DialogUtils.showSnackbar(it.rootView, R.color.warning_color, message)
        }
    }

    /**
     * Reads the platform ANDROID_ID and falls back to an empty string when the lookup yields null.
     */
    fun getDeviceId() = Settings.Secure.getString(
        App.appContext?.contentResolver,
        Settings.Secure.ANDROID_ID
    ) ?: ""

    fun setTouchListeners(
        views: Array<View>,
        extraViews: Array<View>
    ) {
        // Each view gets its own RightDrawableTouchListener, all sharing this fragment and the
        // same extraViews array.
        views.forEach { it.setOnTouchListener(RightDrawableTouchListener(this, extraViews)) }
    }

    fun hideLoading() {
        if (isAdded) {
            (activity as? YSRBaseActivity)?.dismissProgress()
        }
    }

    fun showLoading(message: String) {
        (activity as? YSRBaseActivity)?.also {
            it.showProgress(message)
        }
    }

    /**
     * Finds a view of this fragment's layout once and keeps it until the view is destroyed.
     */
    fun findCachedView(id: Int): View? {
        viewCache[id]?.let { return it }
        // A miss while the view is null returns null without caching, so a later call tries again.
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here keeps references to the destroyed layout from being returned once the view
        // is recreated.
        clearViewCache()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
