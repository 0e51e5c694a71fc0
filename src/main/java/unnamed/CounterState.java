/*
 * A counter tagged with a fixed id and enabled flag; only count can change after construction.
 */
package unnamed;

public final class CounterState {
    public final int id;
    public final boolean enabled;
    public int count;

    public CounterState(int id, boolean enabled, int initialCount) {
        this.id = id;
        this.enabled = enabled;
        this.count = initialCount;
    }
}
