/*
 * Iterator that yields boxed bytes from one of five source types, chosen by the constructor. Field
 * a tags the source kind, d holds the source, b is the next position, and c is the size taken once
 * at construction. next() reads position b and advances it: kinds 0 and 2 to 4 use the source's
 * indexed reader, while kind 1 reads the u76 array directly through a(). Removal throws for every
 * kind.
 */
package unnamed;

import java.util.Iterator;

public final class a01 implements Iterator {
    public final Iterable d;
    public final int a;
    public int b;
    public final int c;

    /**
     * Reads position b of the u76 array and advances past it. Reading past the end calls oh1.e
     * with the exception message and returns 0, though b has still advanced.
     */
    public byte a() {
        try {
            u76 source = (u76) this.d;
            int position = this.b;
            this.b = position + 1;
            return source.b[position];
        } catch (ArrayIndexOutOfBoundsException e) {
            String message = e.getMessage();
            oh1.e(message);
            return 0;
        }
    }

    public a01(d01 source) {
        this.a = 0;
        this.d = source;
        this.b = 0;
        // The size is fixed here, so hasNext does not see later changes in the source's size.
        this.c = source.size();
    }

    public a01(u76 source) {
        this.a = 1;
        this.d = source;
        this.b = 0;
        this.c = source.b.length;
    }

    public a01(foc source) {
        this.a = 2;
        this.d = source;
        this.b = 0;
        this.c = source.n();
    }

    public a01(oyc source) {
        this.a = 3;
        this.d = source;
        this.b = 0;
        this.c = source.n();
    }

    public a01(f5e source) {
        this.a = 4;
        this.d = source;
        this.b = 0;
        this.c = source.f();
    }

    @Override
    public final boolean hasNext() {
        switch (this.a) {
            case 0:
                return this.b < this.c;
            case 1:
                return this.b < this.c;
            case 2:
                return this.b < this.c;
            case 3:
                return this.b < this.c;
            default:
                return this.b < this.c;
        }
    }

    @Override
    public final Object next() {
        int kind = this.a;
        Object source = this.d;
        int size = this.c;
        switch (kind) {
            case 0: {
                int position = this.b;
                // At or past the end, ut5.h() is called, and if it returns, next() falls through
                // and returns null. Example: with a size of 3, the fourth call finds position 3
                // and does not read the source.
                if (position >= size) {
                    ut5.h();
                    break;
                } else {
                    this.b = position + 1;
                    return Byte.valueOf(((d01) source).o(position));
                }
            }
            // Kind 1 has no end check here; a() handles an out-of-range position instead.
            case 1:
                return Byte.valueOf(a());
            case 2: {
                int position = this.b;
                if (position >= size) {
                    ut5.h();
                    break;
                } else {
                    this.b = position + 1;
                    return Byte.valueOf(((foc) source).e(position));
                }
            }
            case 3: {
                int position = this.b;
                if (position >= size) {
                    ut5.h();
                    break;
                } else {
                    this.b = position + 1;
                    return Byte.valueOf(((oyc) source).e(position));
                }
            }
            default: {
                int position = this.b;
                if (position >= size) {
                    ut5.h();
                    break;
                } else {
                    this.b = position + 1;
                    return Byte.valueOf(((f5e) source).e(position));
                }
            }
        }
        return null;
    }

    @Override
    public final void remove() {
        switch (this.a) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            case 3:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
