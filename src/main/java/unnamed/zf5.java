/*
 * Static predicates and lookups over class descriptors (wr6), all driven by the representation
 * returned by l0(). b accepts a yf5 representation, c a du6 one and e either; f and g apply the
 * same test to the classifier of a type. a and d decide whether a property or variable with no K()
 * result, declared directly in such a class, carries the name its representation names. The static
 * block builds qe4 names from the strings kotlin.jvm.JvmInline and kotlin.jvm.JvmName.
 */
package unnamed;

public abstract class zf5 {
    public static final int a;

    static {
        a = 0;
        qe4 jvmInline = new qe4("kotlin.jvm.JvmInline");
        jvmInline.b();
        ly6 shortName = jvmInline.a.g();
        qe4 rootName = qe4.c;
        bed.d(shortName).a.c();
        new qe4("kotlin.jvm.JvmName");
    }

    /**
     * True only for an lk8 whose property B has null K(), sits in a wr6 with a non-null l0(), and
     * whose name that representation's a(...) accepts; every other case falls through to false.
     */
    public static final boolean a(v11 callable) {
        if (callable instanceof lk8) {
            jk8 property = ((lk8) callable).B;
            if (property.K() == null) {
                gp2 container = property.i_2();
                wr6 classDescriptor;
                if (container instanceof wr6) {
                    classDescriptor = (wr6) container;
                } else {
                    classDescriptor = null;
                }
                if (classDescriptor != null) {
                    iib representation = classDescriptor.l0();
                    if (representation != null) {
                        ly6 name = property.getName();
                        if (representation.a(name)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static final boolean b(gp2 descriptor) {
        return descriptor instanceof wr6 && ((wr6) descriptor).l0() instanceof yf5;
    }

    public static final boolean c(gp2 descriptor) {
        return descriptor instanceof wr6 && ((wr6) descriptor).l0() instanceof du6;
    }

    /**
     * underlyingName stays null unless the container is a wr6 with a yf5 representation; the final
     * check compares it with the variable's name through vj5.g.
     */
    public static final boolean d(sib variable) {
        if (variable.K() == null) {
            gp2 container = variable.i_2();
            boolean isClass = container instanceof wr6;
            ly6 underlyingName = null;
            wr6 classDescriptor;
            if (isClass) {
                classDescriptor = (wr6) container;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                int unusedValue = xz2.a;
                iib representation = classDescriptor.l0();
                yf5 inlineRepresentation;
                if (representation instanceof yf5) {
                    inlineRepresentation = (yf5) representation;
                } else {
                    inlineRepresentation = null;
                }
                if (inlineRepresentation != null) {
                    underlyingName = inlineRepresentation.a;
                }
            }
            if (vj5.g(underlyingName, variable.getName())) {
                return true;
            }
        }
        return false;
    }

    public static final boolean e(gp2 descriptor) {
        return b(descriptor) || c(descriptor);
    }

    /**
     * Requires a du6 representation on the type's classifier and a false i8b.e(type).
     */
    public static final boolean f(iw5 type) {
        nv1 classifier = type.f0().k();
        return classifier != null && c(classifier) && !i8b.e(type);
    }

    /**
     * Returns the yf5 representation's b cast to sy9, or null for non-wr6 classifiers and other
     * representations.
     */
    public static final sy9 g(iw5 type) {
        nv1 classifier = type.f0().k();
        wr6 classDescriptor;
        if (classifier instanceof wr6) {
            classDescriptor = (wr6) classifier;
        } else {
            classDescriptor = null;
        }
        if (classDescriptor != null) {
            int unusedValue = xz2.a;
            iib representation = classDescriptor.l0();
            yf5 inlineRepresentation;
            if (representation instanceof yf5) {
                inlineRepresentation = (yf5) representation;
            } else {
                inlineRepresentation = null;
            }
            if (inlineRepresentation != null) {
                return (sy9) inlineRepresentation.b;
            }
        }
        return null;
    }
}
