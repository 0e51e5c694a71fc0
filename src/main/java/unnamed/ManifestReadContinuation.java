/*
 * Holds the resume state for a suspending ManifestReader.read call. invokeSuspend saves the
 * delivered result, sets the top bit of label, and calls read again with this continuation so read
 * can continue where it stopped.
 */
package unnamed;

import android.content.pm.PackageManager;

public final class ManifestReadContinuation extends InterceptedContinuation {
    public CollectState resultHolder;
    public Object result;
    public ManifestReader owner;
    public final ManifestReader target;
    public int label;

    public ManifestReadContinuation(ManifestReader manifestReader, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.target = manifestReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws PackageManager.NameNotFoundException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.read(null, this);
    }

}
