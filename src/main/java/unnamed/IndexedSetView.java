/*
 * Lets a gd5 iterate from index 0 and copy into arrays through the object c() returns; u() wraps
 * this view in a ke5.
 */
package unnamed;

public abstract class IndexedSetView extends gd5 {
  @Override
  public final nab q_2() {
    return c().listIterator(0);
  }

  public abstract Object get(int index);

  @Override 
  public final yc5 u() {
    return new ke5(this);
  }

  @Override 
  public final int e(int offset, Object[] into) {
    return c().e(offset, into);
  }

  @Override
  public Object writeReplace() {
    return super.writeReplace();
  }
}
