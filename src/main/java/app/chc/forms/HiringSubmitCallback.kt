/*
 * Runs when the user confirms the hiring summary dialog. It calls the supplied function if the
 * active network reports internet capability. It then rebuilds the hiring request from the
 * fragment's "hiringFormData" argument, stores it on the fragment, and sends it through the view
 * model's saveHiringForm.
 */
package app.chc.forms

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.dialog.CustomConfirmDialog
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.hiringOrFortnightModel.ChcHiringtRequestData
import com.ns.rbkassetmanagement.utils.KeyboardUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity

class HiringSubmitCallback(val fragment : ChcHiringSummaryFragment, val kotlin : () -> Unit) : CustomConfirmDialog.OnYesListener {
    @SuppressLint("SimpleDateFormat")
    override fun onConfirm() {
        val f = fragment
        val connectivityManager =
            f.activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val activeNetwork = connectivityManager.activeNetwork
        val conn = connectivityManager.getNetworkCapabilities(activeNetwork)
        // This call doesn't depend on the later isInternetAvailable check, and it runs before the
        // save is attempted.
        if(conn?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
            kotlin()

        // The argument must be present: the non-null cast runs outside the try, so a missing value
        // throws here.
        val data = f.arguments?.getSerializable("hiringFormData") as ChcHiringtRequestData
        val m = data.rentalDate
        // Each hyphen becomes a slash, so "a-b-c" becomes "a/b/c"; a null date stays null.
        val formattedDate = m?.replace("-", "/")
        val resourceActivity = f.activity as YSRBaseActivity
        resourceActivity.getString(R.string.please_check_your_internet_connection)
        try{
            if (resourceActivity.isInternetAvailable()) {
                resourceActivity.showProgress("")
                KeyboardUtils.hideKeyboard(resourceActivity)
                // Copies every field from the argument except the date, which takes formattedDate,
                // and adds the constant strings PENDING and HIRING.
                val data1 =
                    ChcHiringtRequestData(data.districtId, data.mandalId, data.implementId, data.rbkId, data.chcId, data.implementName, data.chcName, data.tenantName, data.mobileNumber, formattedDate, data.usageUnit, data.chargePerUnit, data.acresCultivated, data.totalAmount, data.farmersBenefited, "PENDING", data.utilisationValue, data.from, "HIRING", data.villageName, data.sourceId)
                f.requestData = data1
                f.mViewModel.saveHiringForm(data1)
            } else resourceActivity.showNoInternetMessage()
        } catch (e : Exception) { }
    }

}
