/*
 * State holder that also reports whether its feature is enabled.
 */
package unnamed;

public interface FeatureFlag2 extends StateHolder5 {
    boolean isEnabled();
}
