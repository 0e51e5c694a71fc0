/*
 * Holds a lazily built, cached image vector, a scope query helper and four b32 values created when
 * the class loads. getDeleteForever builds its vector on the first call and returns the cached one
 * after that. queryAll fills in a default kind filter when bit 1 of mask is set.
 */
package unnamed;

import java.util.Collection;

public abstract class Icons4 {
    /**
     * Null until the first getDeleteForever call stores its result.
     */
    public static bc5 cachedDeleteForever;

    public static final bc5 getDeleteForever() {
        bc5 existingImageVector = cachedDeleteForever;
        if (existingImageVector != null) {
            return existingImageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.DeleteForever", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int clr = PathDefaults.DEFAULT;
        j5a sld = new j5a(Color3.DEFAULT);
        xu5 p = ys5.e(6.0f, 19.0f);
        p.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        p.g(8.0f);
        p.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        p.h(18.0f, 7.0f);
        StringFormatUtils.appendSegments(p, 6.0f, 7.0f, 12.0f);
        p.j(8.46f, 11.88f);
        p.i(1.41f, -1.41f);
        p.h(12.0f, 12.59f);
        p.i(2.12f, -2.12f);
        p.i(1.41f, 1.41f);
        p.h(13.41f, 14.0f);
        p.i(2.12f, 2.12f);
        p.i(-1.41f, 1.41f);
        p.h(12.0f, 15.41f);
        p.i(-2.12f, 2.12f);
        p.i(-1.41f, -1.41f);
        p.h(10.59f, 14.0f);
        p.i(-2.13f, -2.12f);
        p.c();
        p.j(15.5f, 4.0f);
        p.i(-1.0f, -1.0f);
        p.g(-5.0f);
        p.i(-1.0f, 1.0f);
        Hash.appendPathSegments(p, 5.0f, 4.0f, 2.0f, 14.0f);
        p.h(19.0f, 4.0f);
        p.c();
        // The path built up through p, with the j5a brush, is the only path added before build.
        ImageVectorBuilder.addPath(imageVectorBuilder, p.b, 0, sld);
        bc5 res = imageVectorBuilder.build();
        // Storing the result makes every later call return this same instance without rebuilding
        // it.
        cachedDeleteForever = res;
        return res;
    }

    public static Collection queryAll(ScopeContributor contributor, KindFilter clazz, int mask) {
        // Bit 1 of mask replaces the passed filter with KindFilter.DEFAULT; the name filter is
        // always NameFilters.DEFAULT.
        if ((mask & 1) != 0) {
            clazz = KindFilter.DEFAULT;
        }
        ScopeContributor.Companion.getClass();
        return contributor.getContributed(clazz, NameFilters.DEFAULT);
    }

    static {
        // Each of the four b32 values pairs a fixed integer and false with an ActionButtonContent
        // built from 12, 13, 14 or 15.
        ActionButtonContent cla = new ActionButtonContent(12);
        keyA = new b32(-2082410641, false, cla);

        ActionButtonContent clb = new ActionButtonContent(13);
        keyB = new b32(1113112975, false, clb);

        ActionButtonContent clc = new ActionButtonContent(14);
        keyC = new b32(-1335712003, false, clc);

        ActionButtonContent cld = new ActionButtonContent(15);
        keyD = new b32(-123929918, false, cld);
    }

    public static final b32 keyA;
    public static final b32 keyB;
    public static final b32 keyC;
    public static final b32 keyD;

}
