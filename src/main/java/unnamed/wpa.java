/*
 * Lets the app's pointer handlers call the library tap detector through one static method, turning
 * bits of a defaults mask into null handlers that the detector then treats as absent.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Compose foundation tap detection (androidx.compose.foundation.gestures.TapGestureDetectorKt
 * .detectTapGestures) under the name the app's pointer handlers call. The calls leave out the
 * long-press handler; a set bit of the defaults flags (0 double tap, 3 tap) leaves that handler
 * out too. The press handler is always given.
 */
public final class wpa {
    public static Object e(PointerInputScope scope, Function1 onDoubleTap, Function3 onPress, Function1 onTap, Continuation continuation,
            int defaults) {
        // The second argument fills the long-press slot. Example: defaults 9 sets bits 1 and 8, so
        // double tap and tap both go in as null and only onPress reacts; defaults 0 passes all
        // three handlers.
        return TapGestureDetectorKt.detectTapGestures(scope, (defaults & 1) != 0 ? null : onDoubleTap, null, onPress,
                (defaults & 8) != 0 ? null : onTap, continuation);
    }

    private wpa() {
    }
}
