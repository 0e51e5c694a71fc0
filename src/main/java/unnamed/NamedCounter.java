/*
 * Abstract named counter: the constructor rejects a null name, toString returns the name,
 * subclasses implement update, and value starts at -1L.
 */
package unnamed;

public abstract class NamedCounter {
    public CounterGroup group;
    public final String name;
    public final boolean resettable;
    public long value = -1L;

    public NamedCounter(String name, boolean resettable) {
        if (name == null) throw new NullPointerException();
        this.name = name;
        this.resettable = resettable;
    }

    public abstract long update();

    @Override
    public final String toString() {
        return this.name;
    }
}
