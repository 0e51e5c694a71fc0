/*
 * Answers three lookups against fixed static values. a returns the value read from c only when the
 * id equals h, and b returns that value as a one-element set only when the scope equals f. c is
 * true only for name g in scope f. The value is read by sbd.b through the property reference in
 * e[0], which is named "cloneable".
 */
package unnamed;

import java.util.Collection;

public final class ko5 implements pt1 {
    public static final ks5[] e;
    public static final SampledDecoder d;
    public static final qe4 f;
    public static final ly6 g;
    public static final tt1 h;
    public final zr6 a;
    public final ap4 b;
    public final lb6 c;

    static {
        mk8 reference = new mk8(ko5.class, "cloneable",
                "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;", 0);
        e = new ks5[]{lx8.a.h(reference)};
        d = new SampledDecoder(28);
        f = j8a.k;
        re4 nameRef = i8a.c;
        g = nameRef.g();
        qe4 ownerRef = nameRef.i();
        h = new tt1(ownerRef.b(), ownerRef.a.g());
    }

    public ko5(nb6 storage, zr6 component) {
        rz2 defaultMapping = rz2.M;
        this.a = component;
        b = defaultMapping;
        // c is built last, with an r3 initializer that captures this after a and b are assigned.
        r3 initializer = new r3(this, 20, storage);
        c = new lb6(storage, initializer);
    }

    @Override
    public final wr6 a(tt1 id) {
        if (id.equals(h)) {
            ks5 property = e[0];
            return (qt1) sbd.b(this.c, property);
        }
        return null;
    }

    @Override
    public final Collection b(qe4 scope) {
        if (scope.equals(f)) {
            ks5 property = e[0];
            return SetsKt.setOf((qt1) sbd.b(this.c, property));
        }
        return EmptySet.INSTANCE;
    }

    @Override
    public final boolean c(qe4 scope, ly6 name) {
        return name.equals(g) && scope.equals(f);
    }
}
