/*
 * Version made of integer parts held by the base class; DEFAULT is the three-part version 1.0.7,
 * built from a fresh copy of its array.
 */
package unnamed;

import java.util.Arrays;

public final class VersionVector extends VersionBase
{
    public static final VersionVector DEFAULT;
    
    static {
        DEFAULT = new VersionVector(Arrays.copyOf(new int[] { 1, 0, 7 }, 3));
        new VersionVector(Arrays.copyOf(new int[0], 0));
    }
    
    public VersionVector(final int[] array) {
        super(array);
    }
}
