/*
 * Publishes session-ending auth error codes to a shared flow that collectors read through
 * errorStream. Repeats that arrive within a minute of the last emit are dropped.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class AuthErrorThrottle {

    public static final Set fatalErrorCodes = ListUtils.setOf(new String[]{"device_revoked", "session_replaced", "device_not_registered"});
    public static final AtomicLong lastEmitMillis = new AtomicLong(-4611686018427387904L);
    /**
     * Replays the latest code to new collectors, and DROP_OLDEST lets tryEmit replace a waiting
     * code instead of failing.
     */
    public static final MutableSharedFlow errorFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public static final SharedFlow errorStream = FlowKt.asSharedFlow(AuthErrorThrottle.errorFlow);

    // Emits a session-ending error code at most once per minute.
    public static final void emitAuthError(final String code) {
        final long now = System.currentTimeMillis();
        if (code != null && AuthErrorThrottle.fatalErrorCodes.contains(code)) {
            final long prev = AuthErrorThrottle.lastEmitMillis.get();
            // Returns when 0 <= now - prev < 60000, for example prev 1000 and now 30000. A now
            // earlier than prev passes through.
            if ((0L > now - prev ? 1 : (0L == now - prev ? 0 : -1)) <= 0 && (now - prev < 60000L)) {
                return;
            }
            // Only one of several concurrent callers can swap in its timestamp, so only that
            // caller emits.
            if (!AuthErrorThrottle.lastEmitMillis.compareAndSet(prev, now)) {
                return;
            }
            AuthErrorThrottle.errorFlow.tryEmit(code);
        }

    }
}
