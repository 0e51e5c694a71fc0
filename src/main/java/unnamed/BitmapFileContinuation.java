/*
 * Holds the state that a suspending call on InstantShootViewModel keeps between steps: the result,
 * flags, lock, file, callback, bitmap, size and step index. On resume, the result is stored, the
 * sign bit of flags is set, and owner.paint is re-entered with null arguments and this object.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.io.File;

public final class BitmapFileContinuation extends InterceptedContinuation {
    public Object result;
    public int flags;
    public final InstantShootViewModel owner;
    public CameraLock source;
    public File file;
    public UnaryCallback scope;
    public Bitmap bitmap;
    public int width;
    public int height;
    public int stateIndex;

    public BitmapFileContinuation(InstantShootViewModel owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored in a field first, so the re-entered paint call can read it
        // from this object.
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        Paint paint = InstantShootViewModel.PAINT;
        return this.owner.paint(null, null, null, this);
    }
}
