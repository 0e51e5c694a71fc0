/*
 * Describes a Java class by reflecting on the Class held by ow8. The constructor works out the
 * class's kind, modality, visibility and inner-class flag once, and the overrides return them.
 * Other answers come from helper objects built in the constructor over a child context L, and
 * several overrides return fixed false or null values.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;

public final class a06 extends ot1 {
    public final fg4 A;
    public final ow8 B;
    public final wr6 H;
    public final fg4 L;
    public final mna M;
    public final vt1 Q;
    public final gr6 X;
    public final npb Y;
    public final boolean Z;
    public final k03 x0;
    public final e06 y0;
    public final hc9 z0;
    public final bg5 A0;
    public final t06 B0;
    public final yz5 C0;
    public final lb6 D0;

    static {
        l20.c0(new String[]{"equals", "hashCode", "getClass", "wait", "notify", "notifyAll", "toString"});
    }

    public a06(fg4 context, gp2 container, ow8 classHolder, wr6 additional) {
        super(((zl5) context.b).a, container, classHolder.e(), tf3.R0(classHolder));
        A = context;
        B = classHolder;
        H = additional;
        // L is created before every helper that receives it, so those helpers share this child
        // context and its storage.
        L = hg0.c(context, this, classHolder, 4);
        nb6 storage = ((zl5) L.b).a;
        zz5 memberFactory = new zz5(this, 0);
        M = new mna(memberFactory);
        Class javaClass = classHolder.a;
        // Annotation is tested before interface because reflection also reports annotation types
        // as interfaces; in the other order an annotation type would be classed as INTERFACE.
        Q = javaClass.isAnnotation() ? vt1.ANNOTATION_CLASS
                : javaClass.isInterface() ? vt1.INTERFACE : javaClass.isEnum() ? vt1.ENUM_CLASS : vt1.CLASS;
        gr6 modality;
        // Annotations and enums are always FINAL. For other classes, a true dod.b result gives
        // SEALED, with null counted as false. Otherwise an abstract class or an interface gives
        // ABSTRACT, a non-final class gives OPEN, and the rest are FINAL. Example: a plain class
        // not marked final is OPEN.
        if (!javaClass.isAnnotation() && !javaClass.isEnum()) {
            Boolean sealedFlag = dod.b(javaClass);
            boolean isSealed = sealedFlag != null ? sealedFlag.booleanValue() : false;
            Boolean sealedFlagAgain = dod.b(javaClass);
            int abstractKind = (sealedFlagAgain != null ? !sealedFlagAgain.booleanValue() : true)
                    && !Modifier.isAbstract(javaClass.getModifiers()) && !javaClass.isInterface() ? 0 : 1;
            boolean isFinal = Modifier.isFinal(javaClass.getModifiers());
            modality = isSealed ? gr6.SEALED : abstractKind != 0 ? gr6.ABSTRACT : !isFinal ? gr6.OPEN : gr6.FINAL;
        } else {
            modality = gr6.FINAL;
        }
        X = modality;
        int modifiers = javaClass.getModifiers();
        // Public and private map directly, protected splits on static, and a class with none of
        // the three gets mm5.c.
        Y = Modifier.isPublic(modifiers) ? hpb.c
                : Modifier.isPrivate(modifiers) ? epb.c
                : Modifier.isProtected(modifiers) ? Modifier.isStatic(modifiers) ? om5.c : nm5.c : mm5.c;
        Class declaringClass = javaClass.getDeclaringClass();
        // The wrapper is built only when a declaring class exists, so this is true exactly for a
        // nested class that is not static.
        Z = (declaringClass != null ? new ow8(declaringClass) : null) != null && !Modifier.isStatic(javaClass.getModifiers());
        x0 = new k03(this);
        y0 = new e06(L, this, classHolder, additional != null, null);
        d0 nestedFactory = new d0(this, 21);
        z0 = new hc9(this, storage, nestedFactory);
        A0 = new bg5(y0);
        B0 = new t06(L, classHolder, this);
        C0 = ctd.a(L, classHolder);
        zz5 listFactory = new zz5(this, 1);
        D0 = new lb6(storage, listFactory);
    }

    @Override
    public final vt1 W() {
        return Q;
    }

    @Override
    public final boolean Z() {
        return false;
    }

    @Override
    public final List c0() {
        return (List) D0.invoke();
    }

    @Override
    public final r6b e() {
        return x0;
    }

    @Override
    public final boolean f() {
        return Z;
    }

    @Override
    public final hm6 f0() {
        return B0;
    }

    @Override
    public final tr getAnnotations() {
        return C0;
    }

    @Override
    public final yz2 getVisibility() {
        // When Y matches zz2.a and the class has no declaring class, ql5.a is returned instead of
        // the converted value.
        yz2 reference = zz2.a;
        npb visibility = Y;
        if (vj5.g(visibility, reference)) {
            Class declaringClass = B.a.getDeclaringClass();
            if ((declaringClass != null ? new ow8(declaringClass) : null) == null) {
                return ql5.a;
            }
        }
        return qpd.c(visibility);
    }

    @Override
    public final hm6 h0() {
        return A0;
    }

    @Override
    public final hm6 i0() {
        return (e06) super.i0();
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final hm6 j0(ow5 selector) {
        hc9 holder = this.z0;
        j0 owner = holder.a;
        int classInit = xz2.a;
        vz2.c(owner);
        return (e06) (hm6) sbd.b(holder.c, hc9.e[0]);
    }

    @Override
    public final kt1 k0() {
        return null;
    }

    @Override
    public final iib l0() {
        return null;
    }

    @Override
    public final gr6 m() {
        return X;
    }

    @Override
    public final boolean m0() {
        return false;
    }

    @Override
    public final boolean n0() {
        return false;
    }

    @Override
    public final boolean o0() {
        return false;
    }

    @Override
    public final boolean p0() {
        return false;
    }

    /**
     * Returns the superclass's i0 result cast to e06, as the i0 override does.
     */
    public final e06 s0() {
        return (e06) super.i0();
    }

    @Override
    public final String toString() {
        // The name comes from vz2.f and follows the fixed prefix.
        int classInit = xz2.a;
        re4 name = vz2.f(this);
        return "Lazy Java class " + name;
    }

    /**
     * Invokes y0.q and returns its List result as a Collection.
     */
    @Override
    public final Collection u() {
        return (Collection) (List) y0.q.invoke();
    }

    @Override
    public final boolean v() {
        return false;
    }
}
