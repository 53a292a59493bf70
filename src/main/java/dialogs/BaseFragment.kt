/*
 * Fragment base that sends internet checks, alerts, errors and keyboard hiding to the host
 * activity, which must be a PbBaseActivity or each cast throws ClassCastException. A
 * progressLayout view in the fragment's own layout is shown and hidden together with the window's
 * FLAG_NOT_TOUCHABLE flag, so showProgress blocks every touch on the window until hideProgress
 * clears the flag. onAttach stores the host in baseActivity. onResume schedules a hideProgress
 * 6000 ms later, so a progress state left showing is cleared if the fragment is still added.
 */
package dialogs

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.hide
import app.ui.show
import lansavel.polambadi.base.PbBaseActivity
import com.ns.rbkassetmanagement.R

open class BaseFragment : Fragment() {

    /**
     * Hands the message and action to the host's checkInternet; the message defaults to the
     * required_internet string.
     */
    fun showMessage(
        defaultMsg: String = getString(R.string.required_internet),
        action: () -> Unit
    ) {
        (requireActivity() as PbBaseActivity).checkInternet(defaultMsg, action)
    }

    fun showAlert(
        title: String? = null,
        message: String? = null,
        positiveText: String = getString(R.string.alert_ok),
        negativeText: String? = null,
        negativeFunc: () -> Unit = {},
        positiveFunc: () -> Unit = {},
    ) {
        (requireActivity() as PbBaseActivity)
            .showAlert(
                title,
                message,
                positiveText,
                negativeText,
                negativeFunc,
                positiveFunc
            )
    }

    fun showSimpleAlert(
        title: String? = null,
        positiveText: String? = getString(R.string.alert_ok),
        positiveFunc: () -> Unit = {}
    ){
        (requireActivity() as PbBaseActivity).showSimpleAlert(title, positiveText, positiveFunc)
    }

    /**
     * The one-button alert with the message and the action its button runs.
     */
    fun showSimpleAlert(message: String?, action: () -> Unit) {
        // The message goes in as the title, because the one-button overload has no separate
        // message field.
        showSimpleAlert(title = message, positiveFunc = action)
    }

    fun showException(exception: Exception) {
        (requireActivity() as PbBaseActivity).showError(exception)
    }

    /**
     * Only hides the soft keyboard through the host activity.
     */
    fun dismissDialog() {
        (requireActivity() as PbBaseActivity).hideKeyboard()
    }

    fun hideProgress() {
        val progressLayout = view?.findViewById<FrameLayout>(R.id.progressLayout)
        progressLayout?.hide()

        // Removes the touch block set by showProgress; before onAttach baseActivity is null and
        // the window is left as it is.
        baseActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    fun showProgress() {
        val progressLayout = view?.findViewById<FrameLayout>(R.id.progressLayout)
        progressLayout?.show()

        baseActivity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    var baseActivity: AppCompatActivity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = requireActivity() as PbBaseActivity

    }

    override fun onResume() {
        super.onResume()
        // Runs on the main looper after 6000 ms; the isAdded check skips hiding if the fragment
        // was detached in the meantime.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                val isAdded = this.isAdded
                if (isAdded) {
                    hideProgress()
                }
            } catch (exception: Exception) {
            }
        }, 6000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
