/*
 * Abstract list base tagged with RandomAccess, the marker that tells list algorithms indexed
 * access is fast.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBase extends AbstractList2 implements RandomAccess, RandomAccessMarker {
}
