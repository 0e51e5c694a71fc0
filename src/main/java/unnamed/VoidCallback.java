/*
 * Callback with no arguments and no result, run for its side effects through call().
 */
package unnamed;

public interface VoidCallback {
    void call();
}
