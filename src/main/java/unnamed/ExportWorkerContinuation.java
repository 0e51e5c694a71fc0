/*
 * Continuation for GalleryExportWorker.doWork. When resumed, it saves the incoming value in
 * result, sets the top bit of label and calls doWork again, passing itself.
 */
package unnamed;

import com.norvilor.photobooth.utils.gallery.GalleryExportWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GalleryExportWorker worker;

    public ExportWorkerContinuation(GalleryExportWorker galleryExportWorker, ContinuationImpl completion) {
        super(completion);
        worker = galleryExportWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return worker.doWork(this);
    }
}
