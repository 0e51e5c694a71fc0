/*
 * Kotlin-style continuation frame for UploadManager.upload. Its public fields keep the suspended
 * call's state between resumptions, and invokeSuspend re-enters upload with this same frame so the
 * call can carry on.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class CollectionContinuation extends Continuation2 {
    public Map lookup; public String path; public boolean isFinished; public int count, total, offset, start, end, step;
    public String sourceName, targetName; public Map entries; public Collection pending; public Iterator iterator; public AssetSpec current;
    public Object input; public int stateBits; public final UploadManager owner;

    public CollectionContinuation(UploadManager owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Saves the value the frame was resumed with so that upload can read it from this frame
        // when it is re-entered.
        this.input = o;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.upload(null, null, null, false, this);
    }
}
