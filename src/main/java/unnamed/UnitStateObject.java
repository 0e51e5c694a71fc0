package unnamed;

/**
 * A lia subclass used through its single shared INSTANCE.
 */
public final class UnitStateObject extends lia {
    public static final UnitStateObject INSTANCE = new UnitStateObject();
}
