/*
 * Feeds one bitmap to the Android print framework as a photo document of pageCount identical
 * pages. The framework calls onLayout first, which saves the print attributes and reports the page
 * count. onWrite needs those saved attributes to build a PDF, draws the bitmap on every page and
 * writes the PDF to the destination descriptor. onFinish runs the caller's callback when the job
 * ends.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import com.norvilor.photobooth.domain.printer.PrintEdgeOverflow;

import java.io.FileOutputStream;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

public final class BitmapPrintAdapter extends PrintDocumentAdapter {

    public final Context context;
    public final Bitmap bitmap;
    public final String jobName;
    /**
     * Factor passed to PrintRenderer.drawBitmap for every page.
     */
    public final float scale;
    public final int pageCount;
    public final Function0 onFinished;

    /**
     * Set by onLayout and read by onWrite, which fails while it is still null.
     */
    public PrintAttributes attributes;

    public BitmapPrintAdapter(
            Context context,
            Bitmap bitmap,
            String jobName,
            float scale,
            int pageCount,
            Function0 onFinished) {
        this.context = context;
        this.bitmap = Objects.requireNonNull(bitmap);
        this.jobName = jobName;
        this.scale = scale;
        this.onFinished = onFinished;
        // Clamps the count so the document has at least one page; for example, 0 or -3 becomes 1.
        this.pageCount = pageCount < 1 ? 1 : pageCount;
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        onFinished.invoke();
    }

    @Override
    public final void onLayout(
            PrintAttributes oldAttributes,
            PrintAttributes newAttributes,
            CancellationSignal cancellationSignal,
            PrintDocumentAdapter.LayoutResultCallback callback,
            Bundle metadata) {
        // Stored before the cancel check, so even a cancelled layout leaves the newest attributes
        // for a later write.
        attributes = Objects.requireNonNull(newAttributes);

        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            if (callback != null) callback.onLayoutCancelled();
            return;
        }

        PrintDocumentInfo info =
                new PrintDocumentInfo.Builder(jobName)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO)
                        .setPageCount(pageCount)
                        .build();

        // Passing true reports the layout as changed, so the framework goes on to request a write.
        if (callback != null) callback.onLayoutFinished(info, true);
    }

    @Override
    public final void onWrite(
            PageRange[] pages,
            ParcelFileDescriptor destination,
            CancellationSignal cancellationSignal,
            PrintDocumentAdapter.WriteResultCallback callback) {
        if (attributes == null || destination == null) {
            if (callback != null) {
                callback.onWriteFailed("Print attributes or destination are not available");
            }
            return;
        }

        PrintedPdfDocument pdfDocument = new PrintedPdfDocument(context, attributes);

        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            if (callback != null) callback.onWriteCancelled();
            pdfDocument.close();
            return;
        }

        for (int pageNumber = 1; pageNumber <= pageCount; pageNumber++) {
            // Cancellation is checked before each page, so a cancel during the loop closes the
            // document without writing anything.
            if (cancellationSignal != null && cancellationSignal.isCanceled()) {
                if (callback != null) callback.onWriteCancelled();
                pdfDocument.close();
                return;
            }

            PdfDocument.Page page = pdfDocument.startPage(pageNumber);
            // Every page gets the same bitmap at offset 0,0 with no edge overflow, so three pages
            // print three copies.
            PrintRenderer.drawBitmap(
                    page.getCanvas(),
                    bitmap,
                    scale,
                    0,
                    0,
                    PrintEdgeOverflow.Companion.getNONE());
            pdfDocument.finishPage(page);
        }

        try {
            pdfDocument.writeTo(new FileOutputStream(destination.getFileDescriptor()));
            if (callback != null) {
                // Reports all pages whatever ranges were requested, because every page was drawn.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception exception) {
            if (callback != null) {
                callback.onWriteFailed(exception.getMessage());
            }
        } finally {
            // Closing in finally releases the document after both success and failure.
            pdfDocument.close();
        }
    }
}
