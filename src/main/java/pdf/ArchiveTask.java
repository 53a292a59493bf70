/*
 * Runs one of three export steps on a shared PdfPageBuilder, chosen by mode. Mode 0 reports
 * progress from the static counter PdfPageBuilder.fileIndex. Mode 1 hands off to PdfWriteTask mode
 * 2 when certificateType is 1. Otherwise it packs every path in PdfPageBuilder.savedPaths into one
 * zip file, deletes those sources and posts mode 2 to the UI thread. Any other mode reports
 * pdfPageBuilder.title through onSuccess. Results reach the caller only through
 * PdfPageBuilder.PdfCallback.
 */
package pdf;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;
import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ArchiveTask implements Runnable {
    public final int mode;
    public final PdfPageBuilder exporter;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                PdfPageBuilder pdfPageBuilder = exporter;
                Intrinsics.checkNotNullParameter(pdfPageBuilder, "this$0");
                PdfPageBuilder.PdfCallback pdfCallback = pdfPageBuilder.callback;
                Intrinsics.checkNotNull(pdfCallback);
                // This is a post-increment: the callback gets the current count and the static
                // counter moves on. Starting from 0, successive runs report 0, 1, 2.
                pdfCallback.onProgress(PdfPageBuilder.fileIndex++);
                break;
            }
            case 1: {
                PdfPageBuilder pdfPageBuilder = exporter;
                Intrinsics.checkNotNullParameter(pdfPageBuilder, "this$0");
                // For certificateType 1 no archive is built, and PdfWriteTask mode 2 reports
                // pdfPath instead of title.
                if (pdfPageBuilder.certificateType == 1) {
                    Activity activity = pdfPageBuilder.activity;
                    Intrinsics.checkNotNull(activity);
                    activity.runOnUiThread(new PdfWriteTask(pdfPageBuilder, 2));
                } else {
                    boolean archived = false;
                    try {
                        String outputPath = PdfUtils.buildPdfPath(pdfPageBuilder.basePath);
                        // title is set before anything is written, so the default branch later
                        // reports this same path.
                        pdfPageBuilder.title = outputPath;
                        File outputFile = new File(outputPath);
                        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                        try {
                            // Every saved PDF becomes one deflated entry named after its file.
                            ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
                            // Files are copied chunk by chunk through one reused 8 KB buffer.
                            byte[] buffer = new byte[8192];
                            for (String str : PdfPageBuilder.savedPaths) {
                                File file = new File(str);
                                zipOutputStream.putNextEntry(new ZipEntry(file.getName()));
                                FileInputStream in = new FileInputStream(file);
                                try {
                                    int read;
                                    while ((read = in.read(buffer)) != -1) {
                                        zipOutputStream.write(buffer, 0, read);
                                    }
                                } finally {
                                    in.close();
                                }
                                zipOutputStream.closeEntry();
                            }
                            // finish writes the zip's closing directory without closing the file
                            // stream, which the outer finally closes.
                            zipOutputStream.finish();
                        } finally {
                            fileOutputStream.close();
                        }
                        archived = true;
                    } catch (Exception e) {
                        // The merge dialog is closed through onError; the sources are kept.
                        PdfPageBuilder.PdfCallback pdfCallback = pdfPageBuilder.callback;
                        if (pdfCallback != null) {
                            // onError is posted to the UI thread, as the success report is.
                            pdfPageBuilder.activity.runOnUiThread(() -> pdfCallback.onError(e));
                        }
                    }
                    // The source files are kept and no success is reported when archiving failed.
                    if (!archived) {
                        break;
                    }
                    // The sources are removed only after the whole archive was written; the
                    // results of delete are ignored.
                    for (String str : PdfPageBuilder.savedPaths) {
                        new File(str).delete();
                    }
                    Activity activity = pdfPageBuilder.activity;
                    Intrinsics.checkNotNull(activity);
                    // Mode 2 falls to the default branch and reports title.
                    activity.runOnUiThread(new ArchiveTask(pdfPageBuilder, 2));
                }
                break;
            }
            default: {
                PdfPageBuilder pdfPageBuilder = exporter;
                Intrinsics.checkNotNullParameter(pdfPageBuilder, "this$0");
                PdfPageBuilder.PdfCallback pdfCallback = pdfPageBuilder.callback;
                if (pdfCallback != null) {
                    pdfCallback.onSuccess(pdfPageBuilder.title);
                }
                break;
            }
        }
    }

    public ArchiveTask(PdfPageBuilder exporter, int mode) {
        this.mode = mode;
        this.exporter = exporter;
    }
}
