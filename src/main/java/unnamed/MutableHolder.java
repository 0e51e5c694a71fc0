/*
 * Mutable holder for a state, timestamp, result and count tied to one source object. The
 * ValueSource constructor rejects null through getClass.
 */
package unnamed;

public final class MutableHolder {
    public int state;
    public long timestamp;
    public Object result;
    public int count;
    public final Object source;

    public MutableHolder(StateSource source) {
        this.source = source;
    }

    public MutableHolder(ValueSource source) {
        source.getClass();
        this.source = source;
    }
}
