/*
 * Continuation for BoothSectionsKt.runFileOperation that keeps the resumed result, a file and a
 * label between calls.
 */
package unnamed;

import java.io.File;

public final class SaveFileContinuation extends ra2 {
    public Object result;
    public File file;
    public int label;

    public SaveFileContinuation(qa2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before runFileOperation is called again with this object.
        this.label |= Integer.MIN_VALUE;
        return BoothSectionsKt.runFileOperation(null, null, this);
    }
}
