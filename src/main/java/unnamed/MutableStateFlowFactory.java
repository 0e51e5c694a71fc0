/*
 * Every call builds a separate MutableStateHolder seeded with value; nothing is cached, so two
 * calls never share a flow.
 */
package unnamed;

/** MutableStateFlow(value), as the callers call it: a kotlinx.coroutines.flow state flow in the holder they call it through. */
public final class MutableStateFlowFactory {
    private MutableStateFlowFactory() {
    }

    public static <T> MutableStateHolder<T> create(T value) {
        return new MutableStateHolder<>(value);
    }
}
