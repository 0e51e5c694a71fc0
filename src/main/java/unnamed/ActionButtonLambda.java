/*
 * Supplies numbered three-argument callbacks: each instance is built with an index, and invoke
 * switches on that index to choose which body runs. Indexes 0 and 2 through 28 cast their
 * arguments to a scope, a composer and an int flag set. They test the flags through es4.W, then
 * either emit fixed text through mwa.b (for two indexes, after a lazily built icon) or call Z.
 * Index 1 lays out two tiles whose size comes from the available width, and every other index
 * forwards two strings and a Long to EpsonEscpRawPlugin.rawCommandCallback. Calls share no state
 * except the final index and two static icon caches.
 */
package unnamed;

import com.norvilor.photobooth.data.printer.EpsonEscpRawPlugin;

/**
 * One class serves many call sites, and the index given to the constructor alone decides the
 * behaviour. An index outside 0 to 28 does not select a label; it reaches the raw command path in
 * the default case.
 */
public final class ActionButtonLambda implements qp4 {
    /**
     * Final and read once at the start of each invoke call, so an instance never changes which
     * body it runs after construction.
     */
    public final int index;

    public ActionButtonLambda(int index) {
        this.index = index;
    }

    /**
     * Body for index 25, with the same shape as the inline label cases. The casts fix the argument
     * types, so a wrong type throws ClassCastException before anything is emitted. A null third
     * argument throws NullPointerException when it is unboxed to int.
     */
    private final Object backButton(Object first, Object second, Object third) {
        n89 scope = (n89) first;
        m52 composer = (m52) second;
        int changed = (Integer) third;
        // The result of getClass() is unused; the call serves as a null check, so a null scope
        // throws NullPointerException here even though scope is not read again.
        scope.getClass();
        // Mask 17 keeps bits 0 and 4, and the test below passes whether masked differs from 16.
        // Example: changed 16 gives masked 16 and passes false; changed 17 gives 17 and passes
        // true; changed 0 gives 0 and passes true.
        int masked = changed & 17;
        es4 impl = (es4) composer;
        // The low bit of changed and the comparison result both go to W; when it returns true the
        // label is emitted, otherwise only Z is called.
        if (impl.W(changed & 1, masked != 16)) {
            // Across the label calls in this class, only the text, the composer argument and the
            // trailing three ints vary. The trailing ints 6, 0 and 262142 appear in every label
            // call except index 0's.
            mwa.b("Kembali", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
        } else {
            impl.Z();
        }
        // Every body returns the shared iab.a value rather than a result of its own, so a caller
        // cannot tell from the return value which branch ran.
        return iab.a;
    }

    /**
     * Body for index 26; it follows the same flag test as index 25 and differs only in its text.
     */
    private final Object dashboardButton(Object first, Object second, Object third) {
        n89 scope = (n89) first;
        m52 composer = (m52) second;
        int changed = (Integer) third;
        scope.getClass();
        int masked = changed & 17;
        es4 impl = (es4) composer;
        if (impl.W(changed & 1, masked != 16)) {
            mwa.b("Buka dashboard", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
        } else {
            impl.Z();
        }
        return iab.a;
    }

    /**
     * Body for index 27, following the same pattern with its own text.
     */
    private final Object previewButton(Object first, Object second, Object third) {
        n89 scope = (n89) first;
        m52 composer = (m52) second;
        int changed = (Integer) third;
        scope.getClass();
        int masked = changed & 17;
        es4 impl = (es4) composer;
        if (impl.W(changed & 1, masked != 16)) {
            mwa.b("Lanjut preview", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
        } else {
            impl.Z();
        }
        return iab.a;
    }

    /**
     * Body for index 28, following the same pattern with its own text.
     */
    private final Object shareQrButton(Object first, Object second, Object third) {
        n89 scope = (n89) first;
        m52 composer = (m52) second;
        int changed = (Integer) third;
        scope.getClass();
        int masked = changed & 17;
        es4 impl = (es4) composer;
        if (impl.W(changed & 1, masked != 16)) {
            mwa.b("Bagikan QR", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
        } else {
            impl.Z();
        }
        return iab.a;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Cases 0 to 24 are handled inline and cases 25 to 28 go to the private helpers above.
        // Every other value, including negatives, reaches the default case.
        int variant = this.index;
        // Fetched on every call, but only cases 1 and 2 read it.
        mr6 modifierCompanion = mr6.a;
        iab unitValue = iab.a;
        switch (variant) {
            // Index 0 follows the common flag test, but its label call uses different arguments
            // from the rest.
            case 0: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    // Unlike the other label calls, this one passes ikd.d(11) in the fourth slot
                    // and 24582 and 262126 as trailing ints. Folding it into the shared pattern
                    // would have to keep those values.
                    mwa.b("0°", null, 0L, ikd.d(11), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 24582, 0, 262126);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 1: {
                // Index 1 is the only label-style case whose first argument is an xv0 rather than
                // an n89.
                xv0 constraintsScope = (xv0) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                constraintsScope.getClass();
                // When bits 1 and 2 (mask 6) are both clear, they are filled from
                // g(constraintsScope): 4 when it returns true, 2 when it returns false. Example:
                // changed 0 with g true becomes 4; with g false it becomes 2. A value that already
                // has either bit set is kept as is.
                if ((changed & 6) == 0) {
                    changed |= ((es4) composer).g(constraintsScope) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4, and 18 replaces the 16 used elsewhere because bit
                // 1 now takes part. Example: changed 18 gives masked 18 and passes false; changed
                // 4 gives 4 and passes true; changed 2 gives 2 and passes true.
                int masked = changed & 19;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 18)) {
                    // Tile size is 28% of the available width, kept between 72 and 180.
                    float scaledWidth = constraintsScope.c() * 0.28f;
                    // Each bound is wrapped in a73 like the scaled value, and the a field of the
                    // a73 that t7c.k returns becomes the float tile size.
                    float tileSize = ((a73) t7c.k(new a73(scaledWidth), new a73(72.0f), new a73(180.0f))).a;
                    pr6 paddedModifier = tfd.h(modifierCompanion, 12.0f);
                    qm0 verticalAlignment = fu6.Q;
                    // The measure policy is built from r10, fu6.Q and the flag 54 before j0 is
                    // called, so it is ready for the first vnd.d write below.
                    m89 measurePolicy = l89.a(new r10(16.0f, true, new vg(26)), verticalAlignment, impl, 54);
                    // The hash, the map from m() and the modifier from v7e.c are all captured
                    // before j0. They are stored into the node afterwards through vnd.d under the
                    // r9e keys.
                    int hashCode = Long.hashCode(impl.T);
                    nr7 localMap = impl.m();
                    pr6 layoutModifier = v7e.c(impl, paddedModifier);
                    f52.u.getClass();
                    impl.j0();
                    // Only one of l(vx5.b1) or s0() runs, chosen by S, and it runs between j0 and
                    // the first vnd.d write.
                    if (impl.S) {
                        impl.l(vx5.b1);
                    } else {
                        impl.s0();
                    }
                    // Writes go in a fixed order: A, then f, then B, then the vnd.c call, then e.
                    // Keep that sequence when adding or moving keys.
                    vnd.d(impl, r9e.A, measurePolicy);
                    vnd.d(impl, r9e.f, localMap);
                    vnd.d(impl, r9e.B, Integer.valueOf(hashCode));
                    vnd.c(impl);
                    vnd.d(impl, r9e.e, layoutModifier);
                    // The first tile's modifier uses tileSize, so it is the only tile that depends
                    // on the width computed above. The second tile's modifier is built from
                    // py5(1.0f, true) and 8.0f and does not depend on width.
                    Drawables.squareTile(0, impl, zk6.a(b0a.r(modifierCompanion, tileSize), 1.0f, false));
                    Drawables.weightedTile(0, impl, tfd.j(new py5(1.0f, true), 0.0f, 8.0f, 1));
                    // r(true) follows the two tile calls; on this branch j0 is always paired with
                    // it, while the else branch calls neither.
                    impl.r(true);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 2: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    // The icon vector is built once and cached.
                    bc5 imageVectorBuilt = kod.a;
                    if (imageVectorBuilt == null) {
                        // The eighth constructor argument is false here and true for index 12's
                        // vector; the other numeric arguments match.
                        ac5 imageVectorBuilder = new ac5("Rounded.AddPhotoAlternate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = pjb.a;
                        j5a solidColor = new j5a(sz1.b);
                        // The commands below form three subpaths. Each closes with c() and the
                        // next begins with j(), so added commands belong before the matching c().
                        xu5 path = new xu5(1, (byte) 0);
                        path.j(21.02f, 5.0f);
                        path.f(19.0f);
                        path.n(2.98f);
                        path.e(0.0f, -0.54f, -0.44f, -0.98f, -0.98f, -0.98f);
                        path.g(-0.03f);
                        path.e(-0.55f, 0.0f, -0.99f, 0.44f, -0.99f, 0.98f);
                        path.n(5.0f);
                        path.g(-2.01f);
                        path.e(-0.54f, 0.0f, -0.98f, 0.44f, -0.99f, 0.98f);
                        path.o(0.03f);
                        path.e(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f);
                        path.f(17.0f);
                        path.o(2.01f);
                        path.e(0.0f, 0.54f, 0.44f, 0.99f, 0.99f, 0.98f);
                        path.g(0.03f);
                        path.e(0.54f, 0.0f, 0.98f, -0.44f, 0.98f, -0.98f);
                        path.n(7.0f);
                        path.g(2.02f);
                        path.e(0.54f, 0.0f, 0.98f, -0.44f, 0.98f, -0.98f);
                        path.o(-0.04f);
                        path.e(0.0f, -0.54f, -0.44f, -0.98f, -0.98f, -0.98f);
                        path.c();
                        path.j(16.0f, 9.01f);
                        path.n(8.0f);
                        path.g(-1.01f);
                        path.e(-0.53f, 0.0f, -1.03f, -0.21f, -1.41f, -0.58f);
                        path.e(-0.37f, -0.38f, -0.58f, -0.88f, -0.58f, -1.44f);
                        path.e(0.0f, -0.36f, 0.1f, -0.69f, 0.27f, -0.98f);
                        path.f(5.0f);
                        path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.o(12.0f);
                        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.g(12.0f);
                        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.o(-8.28f);
                        path.e(-0.3f, 0.17f, -0.64f, 0.28f, -1.02f, 0.28f);
                        path.e(-1.09f, -0.01f, -1.98f, -0.9f, -1.98f, -1.99f);
                        path.c();
                        path.j(15.96f, 19.0f);
                        path.f(6.0f);
                        path.e(-0.41f, 0.0f, -0.65f, -0.47f, -0.4f, -0.8f);
                        path.i(1.98f, -2.63f);
                        path.e(0.21f, -0.28f, 0.62f, -0.26f, 0.82f, 0.02f);
                        path.h(10.0f, 18.0f);
                        path.i(2.61f, -3.48f);
                        path.e(0.2f, -0.26f, 0.59f, -0.27f, 0.79f, -0.01f);
                        path.i(2.95f, 3.68f);
                        path.e(0.26f, 0.33f, 0.03f, 0.81f, -0.39f, 0.81f);
                        path.c();
                        // The path list path.b and solidColor are attached to the builder, and b()
                        // is called once to produce the value stored in the cache.
                        ac5.a(imageVectorBuilder, path.b, 0, solidColor);
                        imageVectorBuilt = imageVectorBuilder.b();
                        kod.a = imageVectorBuilt;
                    }
                    // Icon, an 8.0f item via w8d.b, and then the text are emitted in that order.
                    j95.a(imageVectorBuilt, null, null, 0L, impl, 48, 12);
                    w8d.b(impl, b0a.r(modifierCompanion, 8.0f));
                    mwa.b("Pilih gambar sendiri", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 3: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                // Indexes 3 through 11 all repeat the same mask-17 test and differ only in their
                // text.
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Coba penutup", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 4: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Hapus frame", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 5: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Kembali ke awal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 6: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 7: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Buat frame", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            // Index 8 emits the same text as index 15, and index 9 the same as index 16. They are
            // separate indexes, so callers may use either one of each pair.
            case 8: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Sebelumnya", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 9: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Berikutnya", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 10: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Atur jadwal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 11: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Mulai saat aktif", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 12: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    // The icon vector is built once and cached.
                    bc5 imageVectorBuilt = vsd.b;
                    if (imageVectorBuilt == null) {
                        // Here the eighth argument is true, unlike index 2's builder.
                        ac5 imageVectorBuilder = new ac5("AutoMirrored.Rounded.VolumeUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultFillType = pjb.a;
                        j5a solidColor = new j5a(sz1.b);
                        xu5 path = new xu5(1, (byte) 0);
                        path.j(3.0f, 10.0f);
                        path.o(4.0f);
                        path.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        path.g(3.0f);
                        path.i(3.29f, 3.29f);
                        path.e(0.63f, 0.63f, 1.71f, 0.18f, 1.71f, -0.71f);
                        path.h(12.0f, 6.41f);
                        path.e(0.0f, -0.89f, -1.08f, -1.34f, -1.71f, -0.71f);
                        path.h(7.0f, 9.0f);
                        path.h(4.0f, 9.0f);
                        path.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        path.c();
                        path.j(16.5f, 12.0f);
                        path.e(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
                        path.o(8.05f);
                        path.e(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
                        // uva.u is the only step applied to the path through another class. It
                        // takes the path and three floats and runs in sequence with the calls
                        // around it.
                        uva.u(path, 14.0f, 4.45f, 0.2f);
                        path.e(0.0f, 0.38f, 0.25f, 0.71f, 0.6f, 0.85f);
                        path.d(17.18f, 6.53f, 19.0f, 9.06f, 19.0f, 12.0f);
                        path.m(-1.82f, 5.47f, -4.4f, 6.5f);
                        path.e(-0.36f, 0.14f, -0.6f, 0.47f, -0.6f, 0.85f);
                        path.o(0.2f);
                        path.e(0.0f, 0.63f, 0.63f, 1.07f, 1.21f, 0.85f);
                        path.d(18.6f, 19.11f, 21.0f, 15.84f, 21.0f, 12.0f);
                        path.m(-2.4f, -7.11f, -5.79f, -8.4f);
                        path.e(-0.58f, -0.23f, -1.21f, 0.22f, -1.21f, 0.85f);
                        path.c();
                        ac5.a(imageVectorBuilder, path.b, 0, solidColor);
                        imageVectorBuilt = imageVectorBuilder.b();
                        vsd.b = imageVectorBuilt;
                    }
                    // Unlike index 2, no item is emitted between the icon and the text.
                    j95.a(imageVectorBuilt, null, null, 0L, impl, 48, 12);
                    mwa.b("Dengar ucapan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 13: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                // Indexes 13 through 24 repeat the same mask-17 test; only the text differs.
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Setujui", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 14: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Sembunyikan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 15: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Sebelumnya", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 16: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Berikutnya", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 17: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Bagikan tautan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 18: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Salin", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 19: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Tutup akses album", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 20: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Buka album", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 21: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Tutup dinding foto", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 22: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Buka dinding foto", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 23: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Lanjut tanpa menyimpan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 24: {
                n89 scope = (n89) first;
                m52 composer = (m52) second;
                int changed = (Integer) third;
                scope.getClass();
                int masked = changed & 17;
                es4 impl = (es4) composer;
                if (impl.W(changed & 1, masked != 16)) {
                    mwa.b("Kembali ke editor", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
                } else {
                    impl.Z();
                }
                return unitValue;
            }
            case 25:
                // Indexes 25 to 28 delegate to the private helpers, which follow the same pattern
                // as the inline label cases.
                return backButton(first, second, third);
            case 26:
                return dashboardButton(first, second, third);
            case 27:
                return previewButton(first, second, third);
            case 28:
                return shareQrButton(first, second, third);
            // Reached by every index outside 0 to 28, including negatives. Here the arguments are
            // two Strings and a Long, not a scope, a composer and an int as in the other cases.
            default: {
                // A first or second argument that is not a String throws ClassCastException; a
                // null value passes the cast.
                String firstText = (String) first;
                String secondText = (String) second;
                // The Long is passed first and the two strings after it, reversing their order
                // among invoke's arguments. The callback's return value is returned as is, not
                // iab.a.
                return EpsonEscpRawPlugin.rawCommandCallback((Long) third, firstText, secondText);
            }
        }
    }
}
