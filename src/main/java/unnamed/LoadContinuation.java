/*
 * Holds saved locals and a label for a suspended ManifestReader.load call. Each resume stores the
 * incoming value in result and re-enters load, passing this object as the continuation.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class LoadContinuation extends InterceptedContinuation {
    public LoadCache cacheState;
    public ImageRequest requestState;
    public int savedIndex;
    public LoadWorker workerState;
    public final ManifestReader reader;
    public Object pendingResult;
    public ManifestReader firstOwner;
    public LoadSource loaderState;
    public Object result;
    public int label;

    public LoadContinuation(ManifestReader manifestReader, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.reader = manifestReader;
    }

    @Override // unnamed.ResumeCallback
    public final Object invokeSuspend(Object obj) throws PackageManager.NameNotFoundException, IOException, XmlPullParserException {
        this.result = obj;
        // Sets the top bit of label and leaves the lower bits unchanged. It runs before re-entry,
        // after result has been stored.
        label |= Integer.MIN_VALUE;
        return this.reader.load(null, null, null, null, null, this);
    }
}
