/*
 * Reads the Compose key event type of an Android key event and returns it as a plain int. It uses
 * a method handle that is looked up by the function's exact name once, when the class loads.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.input.key.KeyEvent_androidKt;
import java.lang.invoke.MethodHandle;

/**
 * R8's holder of Compose's key event type (androidx.compose.ui.input.key.KeyEvent_androidKt.getType:
 * 1 for key up, 2 for key down, 0 unknown).
 */
public final class fqd {
    private static final MethodHandle TYPE = LibraryCalls.staticMethod(KeyEvent_androidKt.class, "getType-ZmokQxo",
            int.class, KeyEvent.class);

    public static int d(KeyEvent keyEvent) {
        return (int) LibraryCalls.call(TYPE, keyEvent);
    }

    private fqd() {
    }
}
