package unnamed;

/**
 * Cancellation raised when a remembered coroutine scope leaves the composition.
 */
public final class yd4 extends d38 {
    /**
     * i == 1 selects the scope message; any other value selects the rememberCoroutineScope
     * message.
     */
    public yd4(int i) {
        super(i == 1 ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", 1);
    }
}
