/*
 * RecyclerView adapter that shows each report's name, start date and end date in a data-bound row.
 * Rows are read from the reports list. addReportList appends later pages to that list and sends no
 * change notification. Each holder connects its primary and secondary buttons to a
 * ReportItemClickListener, which receives the shared clickListener, the holder and a button index.
 */
package report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReportItemBinding
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.domain.networking.response.report.ReportResponse

class ReportAdapter(val clickListener: ReportClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var reports: ArrayList<ReportResponse.Data.Report>? = ArrayList()
    var inflater: LayoutInflater? = null

    /**
     * If reports is set to null, this throws NullPointerException.
     */
    override fun getItemCount(): Int = reports?.size!!

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ReportViewHolder instances.
        val holder = holder as ReportViewHolder
        val report = reports?.get(position)!!

        holder.binding.reportNameText.text = report.reportName
        holder.binding.startDateText.text = report.startDate
        holder.binding.endDateText.text = report.endDate
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater comes from the first parent's context and is cached, so later holders reuse
        // it.
        val layoutInflater = inflater ?: LayoutInflater.from(parent.context).also { inflater = it }
        val binding = DataBindingUtil.inflate<ReportItemBinding>(
            layoutInflater, R.layout.report_adapter_item, parent, false)
        return ReportViewHolder(binding, clickListener)
    }

    inner class ReportViewHolder(val binding: ReportItemBinding, clickListener: ReportClickListener) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Both buttons get the same clickListener and holder and differ only in the index: 0
            // here, 1 for the secondary button.
            binding.primaryButton.setOnClickListener(ReportItemClickListener(clickListener, this, 0))

            binding.secondaryButton.setOnClickListener(ReportItemClickListener(clickListener, this, 1))
        }
    }

    /** Appends a later page to the rows. */
    fun addReportList(list: ArrayList<ReportResponse.Data.Report>) {
        reports?.addAll(list)
    }

    interface ReportClickListener {
        fun onItemClick(pos: Int)
    }

}
