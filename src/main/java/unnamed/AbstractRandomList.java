/*
 * Abstract AbstractList2 base that also carries RandomAccess and RandomAccessMarker.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends AbstractList2 implements RandomAccess, RandomAccessMarker {}
