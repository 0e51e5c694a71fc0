package unnamed;

/**
 * Singleton PresetBase subclass with no members of its own; reach it through INSTANCE.
 */
public final class DefaultState extends PresetBase {

    public static final DefaultState INSTANCE = new DefaultState();
}
