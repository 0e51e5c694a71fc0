package unnamed;

/**
 * Holds one shared spring spec, created when the class loads.
 */
public abstract class MotionDefaults {
    // Spring with damping ratio 0.5 and stiffness 1500.
    public static final p7a spring = asd.f(0.5F, 1500.0F, 4, null);
}
