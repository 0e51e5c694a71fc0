/*
 * Singleton holding a default spring spec and a FallbackSpec, both created once when the class
 * loads.
 */
package unnamed;

public final class SharedDefaults2 {
    public static final SharedDefaults2 INSTANCE;
    public static final SpringSpec SPRING_SPEC;
    public static final FallbackSpec SHAPE_DEFAULTS;

    static {
        INSTANCE = new SharedDefaults2();
        // Mask 7 marks the first three parameters as defaulted, so the two 0.0f values passed are
        // not used.
        SPRING_SPEC = FontFactory.create$default(0.0f, 0.0f, 7, null);
        SHAPE_DEFAULTS = new FallbackSpec();
    }
}
