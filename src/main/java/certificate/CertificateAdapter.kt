/*
 * Binds certificate rows in a RecyclerView from pdfModelList. getItemCount sizes the list and
 * onCreateViewHolder inflates item_certificate. onBindViewHolder copies one PDFModel into the
 * row's text views through CertificateViewHolder.text and loads its picture with
 * AppBindingComponent. The list is a plain property, so a caller that replaces it must notify the
 * adapter itself.
 */
package certificate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.certificate.model.PDFModel
import com.ns.rbkassetmanagement.utils.AppBindingComponent

/**
 * Certificate rows, on the screen and on the PDF pages (PdfUtils draws the same rows).
 */
class CertificateAdapter : RecyclerView.Adapter<CertificateAdapter.CertificateViewHolder>() {

    var pdfModelList: List<PDFModel>? = ArrayList()

    /**
     * A null list counts as empty.
     */
    override fun getItemCount(): Int = pdfModelList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificateViewHolder =
        CertificateViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_certificate, parent, false)
        )

    override fun onBindViewHolder(holder: CertificateViewHolder, position: Int) {
        // A null list or an index past its end returns early, so the recycled row keeps whatever
        // it showed before.
        val model = pdfModelList?.getOrNull(position) ?: return
        holder.text(R.id.tv_CertificateName, model.name)
        holder.text(R.id.tv_CertificateDesignation, model.designation)
        holder.text(R.id.tv_CertificateEmpId, model.empId)
        // Month and year share one view. Nulls become empty strings, so a missing year leaves a
        // trailing space after the month.
        holder.text(R.id.tv_CertificateMonth, "${model.monthName.orEmpty()} ${model.yearName.orEmpty()}")
        holder.text(R.id.tv_CertificateRbk, model.rbkName)
        holder.text(R.id.tv_CertificateMandal, model.mandalName)
        holder.text(R.id.tv_CertificateDistrict, model.districtName)
        holder.text(R.id.tv_CertificateOfficer, model.officerName)
        // A layout without the picture view is skipped. A null or empty imgUrl leaves the old
        // picture in place.
        holder.itemView.findViewById<ImageView>(R.id.iv_CertificatePic)?.let {
            AppBindingComponent.loadImage(it, model.imgUrl)
        }
    }

    class CertificateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun text(id: Int, value: String?) {
            // An id the row lacks is ignored, and a null value shows as empty text.
            itemView.findViewById<TextView>(id)?.text = value.orEmpty()
        }
    }
}
