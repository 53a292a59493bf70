/*
 * Writes cached page bitmaps into the shared PdfPageBuilder.pdfDocument and reports the result;
 * mode picks the step. Mode 0 turns each page bitmap into a PDF page, saves the document to
 * pdfPath and posts ArchiveTask mode 0 for progress. After the last page it closes the document
 * and posts mode 1. Mode 1 calls onComplete. Any other mode, such as the mode 2 that ArchiveTask
 * posts for certificateType 1, reports pdfPath through onSuccess.
 */
package pdf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class PdfWriteTask implements Runnable {
    public final int mode;
    public final PdfPageBuilder exporter;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                PdfPageBuilder pdfPageBuilder = exporter;
                Intrinsics.checkNotNullParameter(pdfPageBuilder, "this$0");
                // lastPage is read once to bound the loop, while the close check below rereads
                // pageTotal. With pageTotal below 1, no page is written and nothing is posted.
                int lastPage = pdfPageBuilder.pageTotal;
                if (1 <= lastPage) {
                    int pageNumber = 1;
                    while (true) {
                        Integer key = pageNumber;
                        // A bitmap must be cached under every page number from 1 to pageTotal; a
                        // missing one comes back null and getWidth throws.
                        Bitmap bitmap = PageBitmapCache.cache.get(key);
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Each PDF page takes its bitmap's pixel size, so pages can differ in
                        // size.
                        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width, height, pageNumber).create();
                        PdfDocument startDocument = pdfPageBuilder.pdfDocument;
                        Intrinsics.checkNotNull(startDocument);
                        PdfDocument.Page page = startDocument.startPage(pageInfo);
                        Canvas canvas = page.getCanvas();
                        Paint paint = new Paint();
                        paint.setColor(Color.parseColor("#ffffff"));
                        // The white fill goes under the bitmap so its transparent pixels show
                        // white.
                        canvas.drawPaint(paint);
                        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                        PdfDocument finishDocument = pdfPageBuilder.pdfDocument;
                        Intrinsics.checkNotNull(finishDocument);
                        finishDocument.finishPage(page);
                        File file = new File(pdfPageBuilder.pdfPath);
                        // The stream opens without append, so each pass replaces the file with the
                        // document's current content. try-with-resources closes the stream even
                        // when writeTo throws.
                        try (FileOutputStream outputStream = new FileOutputStream(file)) {
                            PdfDocument writeDocument = pdfPageBuilder.pdfDocument;
                            Intrinsics.checkNotNull(writeDocument);
                            writeDocument.writeTo(outputStream);
                        } catch (IOException e) {
                            PdfPageBuilder.PdfCallback pdfCallback = pdfPageBuilder.callback;
                            if (pdfCallback != null) {
                                // Unlike the progress and completion steps, the error callback
                                // runs on the current thread.
                                pdfCallback.onError(e);
                            }
                        }
                        Activity progressActivity = pdfPageBuilder.activity;
                        Intrinsics.checkNotNull(progressActivity);
                        progressActivity.runOnUiThread(new ArchiveTask(pdfPageBuilder, 0));
                        // The document is closed only after the final page, because the earlier
                        // passes still need startPage.
                        if (pageNumber == pdfPageBuilder.pageTotal) {
                            PdfDocument closeDocument = pdfPageBuilder.pdfDocument;
                            Intrinsics.checkNotNull(closeDocument);
                            closeDocument.close();
                            Activity completeActivity = pdfPageBuilder.activity;
                            Intrinsics.checkNotNull(completeActivity);
                            completeActivity.runOnUiThread(new PdfWriteTask(pdfPageBuilder, 1));
                        }
                        if (pageNumber == lastPage) {
                            break;
                        } else {
                            pageNumber++;
                        }
                    }
                }
                break;
            }
            case 1: {
                PdfPageBuilder pdfPageBuilder = exporter;
                Intrinsics.checkNotNullParameter(pdfPageBuilder, "this$0");
                PdfPageBuilder.PdfCallback pdfCallback = pdfPageBuilder.callback;
                Intrinsics.checkNotNull(pdfCallback);
                // checkNotNull throws when no callback is set, whereas the default branch skips a
                // null callback.
                pdfCallback.onComplete();
                break;
            }
            default: {
                PdfPageBuilder pdfPageBuilder = exporter;
                Intrinsics.checkNotNullParameter(pdfPageBuilder, "this$0");
                PdfPageBuilder.PdfCallback pdfCallback = pdfPageBuilder.callback;
                if (pdfCallback != null) {
                    pdfCallback.onSuccess(pdfPageBuilder.pdfPath);
                }
                break;
            }
        }
    }

    public PdfWriteTask(PdfPageBuilder exporter, int mode) {
        this.mode = mode;
        this.exporter = exporter;
    }
}
