/*
 * Carries the suspended state of PickedMediaImporter.stageAndPublishImage; invokeSuspend stores
 * the resumed value and re-enters that method with this object.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ImageLoadContinuation extends ContinuationImpl {
    public final PickedMediaImporter importer;
    public Object result;
    public int label;
    public Uri uri;
    public File stagedFile;
    public File tempFile;
    public File outFile;

    public ImageLoadContinuation(PickedMediaImporter importer, Continuation completion) {
        super(completion);
        this.importer = importer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets only the sign bit and keeps label's low bits: 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.importer.stageAndPublishImage(null, null, null, 0, 0, this);
    }
}
