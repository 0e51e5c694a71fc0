/*
 * Reads and writes primitive values at raw offsets within an object through the sun.misc.Unsafe
 * held by the superclass in field a. Doubles and floats travel as their raw long and int bit
 * patterns. Booleans and bytes go through izc helpers, chosen by the izc.g flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends abb {
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int n) {
        this.mode = n;
        super(unsafe);
    }

    // Reads a boolean.
    @Override
    public boolean p(Object object, long l) {
        switch (this.mode) {
            case 0: {
                // The offset l must belong to a field or element of object, since Unsafe checks
                // neither bounds nor type.
                return izc.g ? izc.j(object, l) : izc.k(object, l);
            }
        }
        return izc.g ? izc.j(object, l) : izc.k(object, l);
    }

    // Writes a boolean as a byte.
    @Override
    public void l(Object object, long l, boolean bl) {
        switch (this.mode) {
            case 0: {
                // true is stored as the byte 1 and false as 0.
                byte by = bl ? (byte) 1 : (byte) 0;
                if (izc.g) {
                    izc.c(object, l, by);
                    return;
                }
                izc.d(object, l, by);
                return;
            }
        }
        byte by = bl ? (byte) 1 : (byte) 0;
        if (izc.g) {
            izc.c(object, l, by);
            return;
        }
        izc.d(object, l, by);
    }

    // Reads a double.
    @Override
    public double j(Object object, long l) {
        switch (this.mode) {
            case 0: {
                // The 64 stored bits are reinterpreted directly; for example, 0x3FF0000000000000
                // reads back as 1.0.
                return Double.longBitsToDouble(this.a.getLong(object, l));
            }
        }
        return Double.longBitsToDouble(this.a.getLong(object, l));
    }

    // Writes a double.
    @Override
    public void n(Object object, long l, double d) {
        switch (this.mode) {
            case 0: {
                // doubleToLongBits maps every NaN to one canonical pattern, so NaN payloads are
                // lost, while -0.0 stays distinct from 0.0.
                this.a.putLong(object, l, Double.doubleToLongBits(d));
                return;
            }
        }
        this.a.putLong(object, l, Double.doubleToLongBits(d));
    }

    // Reads a float.
    @Override
    public float k(Object object, long l) {
        switch (this.mode) {
            case 0: {
                // For example, stored bits 0x3F800000 read back as 1.0f.
                return Float.intBitsToFloat(this.a.getInt(object, l));
            }
        }
        return Float.intBitsToFloat(this.a.getInt(object, l));
    }

    // Writes a float.
    @Override
    public void o(Object object, long l, float f) {
        switch (this.mode) {
            case 0: {
                // floatToIntBits likewise collapses all NaNs to a single pattern before the 32-bit
                // write.
                this.a.putInt(object, l, Float.floatToIntBits(f));
                return;
            }
        }
        this.a.putInt(object, l, Float.floatToIntBits(f));
    }

    // Writes a byte.
    @Override
    public void m(Object object, long l, byte by) {
        switch (this.mode) {
            case 0: {
                // The same izc.g choice used for boolean writes picks the byte-write helper.
                if (izc.g) {
                    izc.c(object, l, by);
                    return;
                }
                izc.d(object, l, by);
                return;
            }
        }
        if (izc.g) {
            izc.c(object, l, by);
            return;
        }
        izc.d(object, l, by);
    }
}
