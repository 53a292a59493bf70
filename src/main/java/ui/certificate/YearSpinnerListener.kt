/*
 * Reloads the certificate when a year is picked, pairing the spinner's position with the last
 * stored month index.
 */
package ui.certificate

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.certificate.CertificateActivity

class YearSpinnerListener( // after selecting year
    private val activity: CertificateActivity
) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The year position is read from the spinner by id rather than from the position argument,
        // and the month comes from the last chip check.
        activity.populateCertificate(
            activity.selectedMonthIndex,
            activity.findViewById<AppCompatSpinner>(R.id.spinner_Year).selectedItemPosition
        )
    }

    /**
     * Clearing the selection leaves the shown certificate as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
