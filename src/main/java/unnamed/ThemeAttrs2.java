/*
 * Single-entry attribute array holding R.attr.progressBackgroundTint.
 */
package unnamed;

public abstract class ThemeAttrs2 {
    public static final int[] attrs = {R.attr.progressBackgroundTint};
}
