/*
 * Sets up the state for building one certificate PDF: it measures the screen, reserves an output
 * path, inflates an off-screen page layout holding a RecyclerView, and creates a PdfDocument and a
 * CertificateAdapter. The companion fields are shared by every instance, so each construction
 * appends to savedPaths and overwrites scale. PdfCallback declares the progress, success, error
 * and completion hooks a caller can set on callback.
 */
package pdf

import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ns.rbkassetmanagement.R
import com.ns.rbkassetmanagement.ui.certificate.CertificateActivity
import com.ns.rbkassetmanagement.ui.certificate.model.PDFModel
import certificate.CertificateAdapter

class PdfPageBuilder(
    @JvmField val activity: CertificateActivity,
    @JvmField val pdfModels: List<PDFModel>,
    count: Int,
    @JvmField val certificateType: Int,
    @JvmField val basePath: String
) {
    @JvmField var currentPage = 0
    lateinit var pdfPath: String
    /**
     * Default only; init replaces it with the number of rows that fit the screen height.
     */
    @JvmField var columns = 8
    @JvmField var screenHeight = 0
    @JvmField var screenWidth = 0

    @JvmField var pageTotal = 0
    @JvmField var pdfDocument: PdfDocument? = null
    @JvmField var pdfWriter: CertificateAdapter? = null
    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var pageView: View? = null
    @JvmField var pageBitmap: Bitmap? = null
    @JvmField var title: String? = null
    @JvmField var callback: PdfCallback? = null

    companion object {
        @JvmField
        var fileIndex = 1
        @JvmField
        val savedPaths = mutableListOf<String>()
        @JvmField
        var scale = 0
    }

    init {
        val displayMetrics = DisplayMetrics()
        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)

        screenHeight = displayMetrics.heightPixels
        screenWidth = displayMetrics.widthPixels

        pdfPath = PdfUtils.buildPdfPath(basePath)
        // Each construction appends its path; an export starts with savedPaths cleared
        // (CertificateActivity.calculateBatches), so only its own files are zipped.
        savedPaths.add(pdfPath)

        val imageHeight =
            activity.resources.getDimensionPixelSize(R.dimen.dp_90)
        val rowHeight =
            imageHeight + activity.resources.getDimensionPixelSize(R.dimen.dp_30)

        val sharedLayout = LayoutInflater.from(activity)
            .inflate(R.layout.pdf_creation_view, null, false)

        this.pageView = sharedLayout
        // Number of rows that fit on one screen-high page
        this.columns = screenHeight / rowHeight

        // Integer division, e.g. count 20 with 6 rows gives 3; being static, the newest builder's
        // value wins.
        scale = count / columns

        this.recyclerView =
            sharedLayout.findViewById<View?>(R.id.recycler_view) as RecyclerView

        this.pdfWriter = CertificateAdapter()
        this.pdfDocument = PdfDocument()
        // One entry per PDFModel.
        this.pageTotal = pdfModels.size
    }

    interface PdfCallback {
        fun onProgress(progress: Int)
        fun onSuccess(path: String)
        fun onError(exception: Exception)
        fun onComplete()
    }
}
