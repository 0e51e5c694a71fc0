/*
 * Holds shared UI pieces: a style value built once at class load, a cursor-rectangle helper and a
 * lazily built vector icon. cursorRect maps the offset through transformed.b before asking the
 * layout for its box, and falls back to ou8.e when there is no layout. gridViewIcon builds its
 * path on first use and returns the stored object while the cache field is non-null.
 */
package unnamed;

public abstract class GridViewIcons {
    /**
     * Null until gridViewIcon first runs; later calls return this object instead of rebuilding.
     */
    public static bc5 gridViewCache;

    public static final dg7 Style;

    static {
        dc7 first = new dc7(15);
        e49 second = new e49(6);
        Style = new dg7(first, 7, second);
    }

    // Cursor bounds for the given offset, mirrored when laid out right to left.
    public static final ou8 cursorRect(b28 density, int offset, y2b transformed, pwa layout, boolean rtl, int width) {
        ou8 rect;
        if (layout != null) {
            rect = layout.c(transformed.b.r(offset));
        } else {
            rect = ou8.e;
        }
        int cursorWidth = density.D0(2.0F);
        float left = rect.a;
        // The passed values are width - left - cursorWidth and width - left in RTL, otherwise left
        // and left + cursorWidth; e.g. width 100, left 10, cursorWidth 2 gives 88 and 90 in RTL,
        // 10 and 12 otherwise.
        return ou8.b(rect, rtl ? width - left - cursorWidth : left, rtl ? width - left : cursorWidth + left, 0.0F, 10);
    }

    public static final bc5 gridViewIcon() {
        bc5 cached = gridViewCache;
        if (cached != null) {
            return cached;
        }
        // Viewport is 24 by 24, and every path coordinate below stays between 3 and 21.
        ac5 builder = new ac5("Filled.GridView", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        j5a fill = new j5a(sz1.b);
        xu5 path = new xu5(1, (byte) 0);
        path.j(3.0F, 3.0F);
        path.o(8.0F);
        path.g(8.0F);
        uva.D(path, 11.0F, 3.0F, 3.0F, 3.0F);
        path.j(9.0F, 9.0F);
        path.h(5.0F, 9.0F);
        ec2.B(path, 5.0F, 5.0F, 4.0F, 4.0F);
        path.j(3.0F, 13.0F);
        path.o(8.0F);
        path.g(8.0F);
        path.o(-8.0F);
        path.h(3.0F, 13.0F);
        path.c();
        path.j(9.0F, 19.0F);
        uva.v(path, 5.0F, 19.0F, -4.0F, 4.0F);
        path.o(4.0F);
        path.c();
        path.j(13.0F, 3.0F);
        path.o(8.0F);
        path.g(8.0F);
        path.h(21.0F, 3.0F);
        path.g(-8.0F);
        path.c();
        path.j(19.0F, 9.0F);
        path.g(-4.0F);
        path.h(15.0F, 5.0F);
        path.g(4.0F);
        path.o(4.0F);
        path.c();
        path.j(13.0F, 13.0F);
        path.o(8.0F);
        path.g(8.0F);
        path.o(-8.0F);
        path.g(-8.0F);
        path.c();
        uva.A(path, 19.0F, 19.0F, -4.0F, -4.0F);
        path.g(4.0F);
        path.o(4.0F);
        path.c();
        ac5.a(builder, path.b, 1, fill);
        // Assigning and returning in one expression means the first call also fills the cache.
        return gridViewCache = builder.b();
    }
}
