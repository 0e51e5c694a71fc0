/*
 * Abstract indexed float sequence supporting reads, per-index fill, reset, copying and size.
 */
package unnamed;

public abstract class FloatSeries {
    public abstract FloatSeries copy();

    public abstract void fill(float value, int index);

    public abstract float getFloat(int index);

    public abstract void reset();

    public abstract int size();
}
