/*
 * Runs when the user confirms the fortnight submission dialog: it rebuilds the fortnightly request
 * from the fragment's arguments and stored location ids, then sends it through the fragment's view
 * model. A separate capability check on the active network fires the onNetworkAvailable callback
 * first, but the submission itself is gated by the activity's own isInternetAvailable. The save
 * runs as a coroutine in viewModelScope with the view model's exception handler, after the
 * progress indicator is shown and the keyboard hidden.
 */
package app.chc.forms

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresApi
import app.chc.hiring.SaveChcFortnightlyForm
import app.dialog.CustomConfirmDialog
import app.ui.Prefs
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.ChcHiringFortnightRequestData
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class FortnightSubmitAction(
    private val fragment: FortnightSummaryFragment,
    private val onNetworkAvailable: () -> Unit
) : CustomConfirmDialog.OnYesListener {
    @SuppressLint("SimpleDateFormat")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onConfirm() {
        val connectivityManager = fragment.activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Only fires the callback; the code below runs whether or not this check passed.
        if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            onNetworkAvailable.invoke()
        }
        val currentDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/mm/yyyy"))

        // The fortnightFormData argument must be present and of this type; otherwise the cast
        // throws here, outside the try block.
        val data = fragment.arguments?.getSerializable("fortnightFormData") as ChcHiringFortnightRequestData
        // Missing district, mandal or RBK ids fall back to empty strings in the request.
        val districtId = Prefs.preference.getString("districtId", null) ?: ""
        val mandalId = Prefs.preference.getString("mandalId", null) ?: ""
        val rbkId = Prefs.preference.getString("rbkId", null) ?: ""

        val yourActivity = fragment.activity as YSRBaseActivity
        val noInternetMessage =
            yourActivity.getString(R.string.please_check_your_internet_connection)
        try {

            if (yourActivity.isInternetAvailable()) {
                yourActivity.showProgress("")
                KeyboardUtils.hideKeyboard(yourActivity)

                // Copies the form values unchanged, tags the request as FORTNIGHT with an empty
                // reason, and stores it on the fragment so the coroutine below reads that same
                // object.
                fragment.requestData = ChcHiringFortnightRequestData(
                    "FORTNIGHT",
                    data.acresCultivated,
                    data.chargePerUnit,
                    data.chcId,
                    data.chcName,
                    districtId,
                    data.farmersBenefited,
                     data.implementId,
                    data.implementName,
                    mandalId,
                    rbkId,
                    reason = "",
                    totalAmount = data.totalAmount,
                    usageUnit = data.usageUnit,
                    year = data.year,
                    month = data.month,
                    slabType = data.slabType
                )
                fragment.requestData.toString()
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    app.chc.hiring.SaveChcFortnightlyForm(fragment.requestData!!, viewModel).fetch()
                }

            } else {
                yourActivity.showNoInternetMessage()
            }
        } catch (e: Exception) {
        }

    }
}
