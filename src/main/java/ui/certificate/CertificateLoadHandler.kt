/*
 * Handles the certificate info response for CertificateActivity. On a success status it stores the
 * data, fills the year spinner from the yearly performance list, and rebuilds one chip per month
 * name. It also labels the user by role from stored preferences and wires the year and month
 * listeners, which both call populateCertificate. Finally it preselects the latest year and a
 * month chip. Any other status shows the response message instead.
 */
package ui.certificate

import com.ns.rbkassetmanagement.domain.constants.ResponseCodes
import android.util.Log
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.models.SpinnerModel
import com.ns.rbkassetmanagement.domain.networking.response.certificate.CertificateResponse
import com.ns.rbkassetmanagement.ui.certificate.CertificateActivity
import app.prefs.PreferenceStore
import dropdown.SpinnerModelAdapter
import retrofit2.Response
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Lambda

class CertificateLoadHandler(
    private val activity: CertificateActivity
) : Lambda<Unit>(1), (Any) -> Unit {
    /**
     * The argument is cast to Response<CertificateResponse> without a check, so any other type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        val response = p1 as Response<CertificateResponse>
        if (response.body()?.status == ResponseCodes.API_SUCCESS) {
            // A success status with a null body or null data changes nothing on screen.
            response.body()?.data?.let {
                activity.certificateData = it
                // Spinner ids count up from 0 in list order; a null year shows as the text "null".
                var i = 0
                // Entries are appended to the activity's existing spinnerModels, which this
                // handler does not clear first.
                it.yearlyPerformanceList?.forEach { txtIt ->
                    activity.spinnerModels?.plusAssign(
                        SpinnerModel("${i++}", txtIt?.year.toString())
                    )
                }
                val spinnerAdapter = SpinnerModelAdapter(activity, activity.spinnerModels)
                activity.findViewById<AppCompatSpinner>(R.id.spinner_Year).adapter = spinnerAdapter
                activity.findViewById<AppCompatSpinner>(R.id.spinner_Year)
                    .onItemSelectedListener = YearSpinnerListener(activity)

                // Old chips are removed first so that a repeated response does not duplicate them.
                activity.findViewById<ChipGroup>(R.id.cg_MonthList).removeAllViews()
                var j = 0
                activity.monthNames.forEach { txtIt ->
                    val chip: Chip = activity.layoutInflater
                        .inflate(R.layout.item_chip_category, null, false) as Chip
                    chip.text = txtIt
                    chip.tag = txtIt
                    // j is raised before it is assigned, so chip ids run from 1; the third month
                    // name gets id 3.
                    j++
                    chip.id = (j)
                    activity.findViewById<ChipGroup>(R.id.cg_MonthList).addView(chip)
                }

                // A missing user type becomes empty and matches none of the three roles, which
                // leaves the user label unchanged.
                val userType = PreferenceStore.YPreference.getString(
                    "user_type",
                    null
                ).orEmpty()
                if (userType.equals(
                        activity.resources.getString(R.string.str_user_rbk),
                        true
                    )
                ) {
                    activity.findViewById<AppCompatTextView>(R.id.tv_CertificateUser).text =
                        "RBK " + PreferenceStore.YPreference.getString("rbk_name", null).orEmpty()
                }
                else if (userType.equals(
                        activity.resources.getString(R.string.str_user_mao),
                        true
                    )
                ) {
                    activity.findViewById<AppCompatTextView>(R.id.tv_CertificateUser).text =
                        "Mandal " + PreferenceStore.YPreference.getString("mandalName", null).orEmpty()
                }

                else if (userType.equals(
                        activity.resources.getString(R.string.str_user_ada),
                        true
                    )
                ) {
                    activity.findViewById<AppCompatTextView>(R.id.tv_CertificateUser).text =
                        "Sub-Division " + PreferenceStore.YPreference.getString("subDivisionName", null).orEmpty()
                }

                // The checked chip id, which is 1-based, becomes selectedMonthIndex and is passed
                // on with the spinner's current year position.
                activity.findViewById<ChipGroup>(R.id.cg_MonthList).setOnCheckedChangeListener { _, i ->
                    activity.selectedMonthIndex = i
                    activity.populateCertificate(
                        activity.selectedMonthIndex,
                        activity.findViewById<AppCompatSpinner>(R.id.spinner_Year).selectedItemPosition
                    )
                }
                val calendar = Calendar.getInstance();
                val date = Date()
                calendar.time = date
                // Calendar.MONTH is 0-based, so month runs from 1 for January to 12 for December.
                val month = calendar.get(Calendar.MONTH) + 1
                // In April, month is 4, so the last year entry is selected and chip id 3, the
                // third chip, is checked. Checking it fires the chip listener above. In January
                // nothing is preselected.
                if (month > 1) {
                    activity.findViewById<AppCompatSpinner>(R.id.spinner_Year)
                        .setSelection(activity.spinnerModels.size - 1)
                    activity.findViewById<ChipGroup>(R.id.cg_MonthList).check(month - 1)
                } else {
                    Log.e("Info ", " Info Current Month is January ")
                }
            }
        } else {
            activity.showErrorMessage(response.body()?.message)
        }
    }

}
