/*
 * Linked node for waiting threads: the no-argument constructor records the current thread through
 * a shared helper, while the int constructor builds the sentinel with no owner.
 */
package unnamed;

public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile Thread owner;
    public volatile WaiterNode next;

    public WaiterNode() {
        Thread currentThread = Thread.currentThread();
        FutureWaiters.helper.putThread(this, currentThread);
    }

    public WaiterNode(int marker) {
    }
}
