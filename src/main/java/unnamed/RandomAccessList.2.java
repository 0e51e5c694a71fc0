package unnamed;

import java.util.RandomAccess;

/**
 * The RandomAccess marker tells list algorithms that indexed access is fast.
 */
public abstract class RandomAccessList extends BaseList implements RandomAccess {
}
