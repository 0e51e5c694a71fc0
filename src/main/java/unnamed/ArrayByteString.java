/*
 * Wraps a byte array as an f5e value. c and e both read the byte at an index, and f reports the
 * array length. equals compares content: equal lengths are needed first, then the a fields of both
 * sides are checked, then every byte.
 */
package unnamed;

public class ArrayByteString extends f5e {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        a = 0;
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte c(int index) {
        return this.bytes[index];
    }

    @Override
    public byte e(int index) {
        return this.bytes[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof f5e) || f() != ((f5e) obj).f()) {
            return false;
        }
        // Two empty values are equal without looking at their types.
        if (f() == 0) {
            return true;
        }
        if (!(obj instanceof ArrayByteString)) {
            // An f5e of another type with the same length decides the result by calling its own
            // equals with this array.
            return obj.equals(this);
        }
        ArrayByteString other = (ArrayByteString) obj;
        int hash = this.a;
        int otherHash = other.a;
        // If both a fields are nonzero and differ, the result is false without a byte scan. A zero
        // on either side forces the comparison byte by byte.
        if (hash == 0 || otherHash == 0 || hash == otherHash) {
            if (f() <= other.f()) {
                if (f() > other.f()) {
                    Preconditions2.m(ys5.l("Ran off end of other: 0, ", f(), other.f(), ", "));
                    return false;
                }
                byte[] otherBytes = other.bytes;
                for (int i = 0; i < f(); i++) {
                    if (this.bytes[i] != otherBytes[i]) {
                        return false;
                    }
                }
                return true;
            }
            oyb.a(f(), f());
            return false;
        }
        return false;
    }

    @Override
    public int f() {
        return this.bytes.length;
    }
}
