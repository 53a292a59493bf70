package pdf;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;

import d2.c_2;
import zip.ZipArchiver;
import zipmodel.ZipParameters;

/**
 * Mode 0 reports progress and mode 1 finishes the export. Any other mode reports success with
 * title.
 */
public final class ArchiveTask implements Runnable {
    public final int mode;
    public final PdfPageBuilder exporter;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                PdfPageBuilder pdfPageBuilder = exporter;
                c_2.f(pdfPageBuilder, "this$0");
                PdfPageBuilder.PdfCallback pdfCallback = pdfPageBuilder.callback;
                c_2.d(pdfCallback);
                // fileIndex is static and post-incremented, so the count carries over between
                // exports unless reset elsewhere.
                pdfCallback.onProgress(PdfPageBuilder.fileIndex++);
                break;
            }
            case 1: {
                PdfPageBuilder pdfPageBuilder = exporter;
                c_2.f(pdfPageBuilder, "this$0");
                // Type 1 is a single PDF and reports pdfPath. Other types zip every saved PDF into
                // one file.
                if (pdfPageBuilder.certificateType == 1) {
                    Activity activity = pdfPageBuilder.activity;
                    c_2.d(activity);
                    activity.runOnUiThread(new PdfWriteTask(pdfPageBuilder, 2));
                } else {
                    try {
                        ZipArchiver archiver = new ZipArchiver();
                        for (String str : PdfPageBuilder.savedPaths) {
                            File file = new File(str);
                            archiver.files.add(file);
                        }
                        String outputPath = PdfUtils.buildPdfPath(pdfPageBuilder.basePath);
                        // title is set here so that mode 2 reports the archive path.
                        pdfPageBuilder.title = outputPath;
                        File outputFile = new File(outputPath);
                        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                        try {
                            archiver.outputStream = fileOutputStream;
                            archiver.write(new ZipParameters(false, true, 0L, -1L));
                        } finally {
                            // The stream is closed even when write throws.
                            fileOutputStream.close();
                        }
                    } catch (Exception ignored) {
                    }
                    // The source files are deleted even when archiving failed, since any exception
                    // above is swallowed.
                    for (String str : PdfPageBuilder.savedPaths) {
                        new File(str).delete();
                    }
                    Activity activity = pdfPageBuilder.activity;
                    c_2.d(activity);
                    activity.runOnUiThread(new ArchiveTask(pdfPageBuilder, 2));
                }
                break;
            }
            default: {
                PdfPageBuilder pdfPageBuilder = exporter;
                c_2.f(pdfPageBuilder, "this$0");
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
