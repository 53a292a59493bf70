/*
 * Helpers for the certificate PDF flow. buildPdfPath names a timestamped .pdf file in the external
 * storage Download folder. renderViewToBitmap fills a RecyclerView through CertificateAdapter,
 * forces a layout of the root view at a fixed size, draws it into a bitmap and returns a filtered
 * scaled copy.
 */
package pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ns.rbkassetmanagement.ui.certificate.model.PDFModel;

import certificate.CertificateAdapter;

import java.io.File;
import java.util.List;

public class PdfUtils {
    public static String buildPdfPath(String reportTitle) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/Download");
        if (!dir.exists()) dir.mkdirs();

        // The title "report" gives Download/report_ followed by the current epoch milliseconds and
        // .pdf, so calls made in different milliseconds get different names.
        return dir.getAbsolutePath() + File.separator + reportTitle + "_" + System.currentTimeMillis() + ".pdf";
    }

    public static Bitmap renderViewToBitmap(List<PDFModel> pages, int width, int height, CertificateAdapter adapter, RecyclerView recyclerView, View root) {
        adapter.setPdfModelList(pages);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        // EXACTLY specs force the root to width × height regardless of its layout params, and the
        // layout at 0,0 gives draw those bounds.
        root.measure(widthSpec, heightSpec);
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));

        int scaledWidth = widthSpec * 80 / 100;
        int scaledHeight = heightSpec * 80 / 100;

        float aspectRatio = (float) scaledWidth / (float) scaledHeight;
        if (aspectRatio > 1) {
            scaledHeight = (int) (scaledWidth / aspectRatio);
        } else {
            scaledWidth = (int) (scaledHeight * aspectRatio);
        }

        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }
}
