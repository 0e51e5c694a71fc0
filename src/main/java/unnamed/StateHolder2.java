/*
 * Process-wide atomic reference, initially CodecAndJsonUtil.sentinel, shared by all callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder2 {
    public static final AtomicReference<Object> current = new AtomicReference<>(CodecAndJsonUtil.sentinel);
}
