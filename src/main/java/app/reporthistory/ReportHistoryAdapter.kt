/*
 * Shows the reports held in ReportHistoryActivity's shared reportDataList as cards, each listing
 * the report's fields as generated text lines under a formatted date title. The adapter keeps no
 * list of its own, so the count and every bind read that static list, and callers must change the
 * list and then notify or replace the adapter. The report status and click listener passed in are
 * copied into each view holder.
 */
package app.reporthistory

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.clicks2.ViewClickListener
import app.databinding.CardBindingBase
import app.ui.getRequiredDate
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.rbk_activities.report.history.ReportHistoryActivity

class ReportHistoryAdapter(
    private val context: Context,
    private val reportStatus: String?,
    private val clickListener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    override fun getItemCount(): Int {
        // A null list shows as an empty list.
        return ReportHistoryActivity.reportDataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ReportHistoryViewHolder
        ReportHistoryActivity.reportDataList?.let {
            it[position]?.let { reportData ->
                viewHolder.binding.layout?.removeAllViews()
                reportData.reportsFieldList?.forEach {
                    val textView = TextView(context)
                    textView.setTextColor(context.resources.getColor(R.color.color_activity_text))
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    textView.typeface = ResourcesCompat.getFont(context, R.font.poppins_regular)
                    textView.setPadding(0, 0, 0, 10)
                    // Each field shows as "name : value", and null parts print as "null".
                    textView.text = "${it?.fieldName} : ${it?.fieldValue}"
                    viewHolder.binding.layout?.addView(textView)
                }
                viewHolder.binding.textView.text =
                    "${context.resources.getString(R.string.str_report_date_title)}:${
                        reportData.dataDate?.let { getRequiredDate(it) }
                    }"
                // The click wrapper receives the whole view holder, which carries the item click
                // listener.
                viewHolder.binding.imageView.setOnClickListener(ViewClickListener(viewHolder))
                // The comparison ignores case, and a status matching the completed-report string
                // hides the image, so completed reports show no image to tap.
                if (viewHolder.reportStatus != null && viewHolder.reportStatus.equals(
                        context.getString(R.string.str_completed_report),
                        true
                    )
                )
                    viewHolder.binding.imageView.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CardBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_report_history,
            parent,
            false
        )

        return ReportHistoryViewHolder(binding, reportStatus, clickListener)

    }

    inner class ReportHistoryViewHolder(
        val binding: CardBindingBase,
        val reportStatus: String?,
        val itemClick: ItemClickListener
    ) :
        RecyclerView.ViewHolder(binding.root)

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
