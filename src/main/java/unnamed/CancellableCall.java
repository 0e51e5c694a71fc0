/*
 * A call that can be executed for a qz9 result, cancelled, and asked for its Timeout2.
 */
package unnamed;

public interface CancellableCall {
    void cancel();

    Timeout2 getTimeout();

    qz9 execute();
}
