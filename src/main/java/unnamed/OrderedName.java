/*
 * Named item with a fixed enabled flag whose order comes from the levels in
 * CameraStateLevels.stateLevels. compareOrder returns the level difference, or null when either
 * item has no level or both levels are equal.
 */
package unnamed;

public abstract class OrderedName {
    public final boolean enabled;
    public final String name;

    public OrderedName(String name2, boolean defaultValue) {
        this.name = name2;
        this.enabled = defaultValue;
    }

    public Integer compareOrder(OrderedName other) {
        LevelMap mapBuilder = CameraStateLevels.stateLevels;
        // The same instance compares as 0 even when it has no level.
        if (this == other) {
            return 0;
        }
        LevelMap mapBuilder2 = CameraStateLevels.stateLevels;
        Integer $this$compareTo$iv = (Integer) mapBuilder2.get(this);
        Integer other$iv = (Integer) mapBuilder2.get(other);
        if ($this$compareTo$iv == null || other$iv == null || $this$compareTo$iv.equals(other$iv)) {
            return null;
        }
        // Levels 3 and 1, for example, give 2; a negative result means this item ranks lower.
        return Integer.valueOf($this$compareTo$iv.intValue() - other$iv.intValue());
    }

    public String getName() {
        return this.name;
    }

    public OrderedName unwrap() {
        return this;
    }

    @Override
    public final String toString() {
        return getName();
    }
}
