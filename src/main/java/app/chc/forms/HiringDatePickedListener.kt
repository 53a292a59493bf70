/*
 * Handles a date picked for either the from-date or the to-date field of the CHC orders list. It
 * writes the picked millis and text back into the owning fragment. Once both ends of the range are
 * set, it asks the fragment to submit a "HIRING" query for the selected CHC. The two branches
 * mirror each other. Each checks the new date against the other end of the range, updates the
 * field and the adapter, and then either submits or shows a snackbar asking for the missing date.
 */
package app.chc.forms

import android.widget.TextView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.chc.model.ChcResponse
import com.ns.rbkassetmanagement.utils.DialogUtils
import com.ns.rbkassetmanagement.ysrkotlin.base.YSRBaseActivity
import imagefx.LongStringCallback
import java.text.SimpleDateFormat

internal class HiringDatePickedListener(
    private val owner: ChcOrdersListFragment,
    private val dateField: TextView?
) : LongStringCallback {
    override fun accept(millis: Long, displayFormat: String) {

        val targetField = dateField
        // Nothing happens when no field was given or the owner has no orders.
        if (targetField != null && owner.orders?.isNotEmpty() == true) {
            // Position 0 is the "Select CHC Name" placeholder, so position 1 reads orders[0].
            val chcResponse: ChcResponse? =
                owner.orders?.getOrNull(owner.binding.chcSpinner.selectedItemPosition - 1)
            val sdf = SimpleDateFormat("dd/mm/yyyy")
            val currentTimeMillis = System.currentTimeMillis() / 1000
            // Fields are matched by identity, so a TextView other than these two binding fields is
            // ignored.
            if (targetField === owner.binding.fromDateField) {
                // A toDateMillis of 0 means the to date is unset, so any from date passes. For
                // example, a to date of 1000 rejects a from date of 1200.
                if (owner.toDateMillis != 0L && millis > owner.toDateMillis) {
                    DialogUtils.showSnackBar(
                        (owner.activity as YSRBaseActivity).rootView,
                        R.color.warning_color,
                        "Please select before To Date! "
                    )
                    return
                }

                owner.fromDateMillis = millis
                // Dashes in the callback's display text become slashes before it is shown and
                // stored.
                targetField.text = displayFormat.replace("-", "/", false)
                targetField.error = null
                owner.toDate = displayFormat.replace("-", "/", false)
                owner.adapter.notifyDataSetChanged()
                if (owner.toDateMillis != 0L) {
                    // With no CHC at the selected position, such as the placeholder, this returns
                    // without submitting. The field and adapter have already been updated by then.
                    owner.submitHiring(
                        chcResponse?.chcId ?: return,
                        "HIRING",
                        owner.statusFilter,
                        owner.toDate.toString(),
                        owner.fromDate.toString(),
                        owner.chcType
                    )
                } else {
                    DialogUtils.showSnackBar(
                        (owner.activity as YSRBaseActivity).rootView,
                        R.color.error_color,
                        "Select To Date For Data"
                    )
                }
            } else if (targetField === owner.binding.toDateField) {
                // The to date may equal the from date but not precede it. While fromDateMillis is
                // still 0, every to date passes.
                if (millis >= owner.fromDateMillis) {

                    owner.toDateMillis = millis
                    targetField.text = displayFormat.replace("-", "/", false)
                    targetField.error = null
                    owner.fromDate = displayFormat.replace("-", "/", false)
                    owner.adapter.notifyDataSetChanged()
                    // A submit needs both ends of the range, so a to date picked first only
                    // prompts for the from date.
                    if (owner.fromDateMillis != 0L) {
                        owner.submitHiring(
                            chcResponse?.chcId ?: return,
                            "HIRING",
                            owner.statusFilter,
                            owner.toDate.toString(),
                            owner.fromDate.toString(),
                            owner.chcType
                        )
                    } else {
                        DialogUtils.showSnackBar(
                            (owner.activity as YSRBaseActivity).rootView,
                            R.color.error_color,
                            "Select From Date For Data"
                        )
                    }
                } else {
                    DialogUtils.showSnackBar(
                        (owner.activity as YSRBaseActivity).rootView,
                        R.color.warning_color,
                        "Please select after current date! "
                    )
                }
            }
        }
    }
}
