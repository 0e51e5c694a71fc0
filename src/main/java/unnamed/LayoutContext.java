/*
 * Exposes density, constraints packed into a long, and layout direction.
 */
package unnamed;

public interface LayoutContext {
    Density getDensity();

    long getConstraints();

    LayoutDir getLayoutDirection();
}
