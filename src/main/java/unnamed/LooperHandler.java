/*
 * Handler subclass bound to a given Looper, with constructors taking the looper alone, the looper
 * plus a Callback, or the looper plus an int mode.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler
    extends Handler
{
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    public LooperHandler(final Looper looper, final int mode) {
        // every mode builds the handler the same way
        super(looper);
        Looper.getMainLooper();
    }

    public LooperHandler(final Looper looper) {
        super(looper);
    }

    public LooperHandler(final Looper looper, final Callback callback) {
        super(looper, callback);
    }
}
