/*
 * Sets three shared defaults once, when the class is loaded: a ShapeConfig built from true and 30,
 * an elevation of 3.0, and PaddingValues built from 12, 0, 12 and 0, with non-negative padding
 * checks around the padding setup.
 */
package unnamed;

/**
 * Default shape, elevation and padding values.
 */
public abstract class PaddingDefaults2 {

    public static final ShapeConfig defaultShape;
    public static final float defaultElevation;
    public static final PaddingValues defaultPadding;
    static {
        defaultShape = new ShapeConfig(true, 30);
        defaultElevation = 3.0f;

        if (!((12.0f >= 0.0f & 2.0f >= 0.0f) & (12.0f >= 0.0f & 2.0f >= 0.0f)))
        {
            ThrowHelper2.throwIllegalArgument("Padding must be non-negative");
        }
        PaddingFactory.create(12.0f, 0.0f, 4.0f, 0.0f, 10);
        int defaultValue = LayoutConstants.DEFAULT_VALUE;

        defaultPadding = new PaddingValues(12.0f, 0.0f, 12.0f, 0.0f);
        if (!((0.0f >= 0.0f & 2.0f >= 0.0f) & (0.0f >= 0.0f & 2.0f >= 0.0f)))
        {
            ThrowHelper2.throwIllegalArgument("Padding must be non-negative");
        }
    }
}
