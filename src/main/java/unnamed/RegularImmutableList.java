/*
 * Immutable list backed by an array whose first d slots hold the elements, and the array may be
 * longer than d. The static e is a shared empty instance.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends pfc {
    public static final RegularImmutableList e = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] c;
    public final transient int d;

    public RegularImmutableList(int size, Object[] array) {
        this.c = array;
        this.d = size;
    }

    @Override
    public final int c(int i, Object[] objArr) {
        Object[] objArr2 = this.c;
        int length = this.d;
        System.arraycopy(objArr2, 0, objArr, i, length);
        return i + length;
    }

    @Override
    public final int f() {
        return 0;
    }

    @Override
    public final Object get(int i) {
        // fxd.e checks i against d before the read, and requireNonNull rejects a null slot.
        fxd.e(i, this.d);
        Object obj = this.c[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.d;
    }

    @Override
    public final Object[] n() {
        // Hands out the backing array itself rather than a copy.
        return this.c;
    }

    @Override
    public final int e() {
        return this.d;
    }
}
