/*
 * Adapts an r26 list state to scroll queries. The viewport size, a coarse position, the content
 * offset and scrolling all read from or act on the state. The row or column count is computed
 * lazily through co2 and cached in a.
 */
package unnamed;

public final class z16 implements x16 {
    public final r26 b;
    public final boolean c;
    public final nx2 a;

    public z16(r26 b, boolean c) {
        this.b = b;
        this.c = c;
        this.a = u4a.b(new co2(b, 1));
    }

    @Override
    public final int a() {
        r26 state = this.b;
        // g() packs two ints into a long. The low 32 bits are used when the orientation is
        // Vertical, otherwise the high 32 bits.
        return (int) (state.j().p == gb7.Vertical ? state.j().g() & 0xffffffffL : state.j().g() >> 32);
    }

    @Override
    public final float b() {
        r26 state = this.b;
        // The position is weighted 500 per item plus the pixel offset. For example, index 3 with
        // offset 20 gives 1520.
        return state.h() * 500 + state.i();
    }

    @Override
    public final int c() {
        r26 state = this.b;
        return -state.j().m + state.j().q;
    }

    @Override
    public final Object d(int i, za0 za) {
        // Suspension from r26.l is passed back unchanged, and a finished call returns iab.a.
        Object result = r26.l(this.b, i, za);
        if (result == uc2.COROUTINE_SUSPENDED) {
            return result;
        }
        return iab.a;
    }

    @Override
    public final float e() {
        r26 state = this.b;
        int index = state.h();
        int offset = state.i();
        if (state.d()) {
            // When d() is true, 100 is added on top of the same position estimate, so index 3 with
            // offset 20 gives 1620.
            return index * 500 + offset + 100.0F;
        }
        return index * 500 + offset;
    }

    @Override
    public final nz1 f() {
        boolean vertical = this.c;
        nx2 count = this.a;
        // When c is true, the count goes in the first nz1 slot with 1 in the second. Otherwise the
        // order is reversed.
        if (vertical) {
            return new nz1(((Number) count.getValue()).intValue(), 1);
        }
        return new nz1(1, ((Number) count.getValue()).intValue());
    }
}
