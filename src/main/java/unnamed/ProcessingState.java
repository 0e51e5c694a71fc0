/*
 * Both flags are volatile, so a write on any thread is seen at the worker's next check.
 */
package unnamed;

/** Requests to the print worker from outside its thread; it reads them between transfers. */
public final class ProcessingState {
    public volatile boolean stopRequested;
    public volatile boolean cancelRequested;
}
