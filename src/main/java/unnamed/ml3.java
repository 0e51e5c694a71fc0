/*
 * Singleton placeholder module that answers queries with empty or null results: no visitor result,
 * empty lists and collections, no containing declaration, no capabilities and no dependency on any
 * other module. Its name comes from the ERROR_MODULE debug text, and c returns the value held by
 * d, built from a factory. S always throws.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class ml3 implements yr6 {

    public static final ml3 a = new ml3();

    public static final ly6 b = ly6.g(jl3.ERROR_MODULE.getDebugText());

    public static final bi3 c = bi3.a;

    public static final mna d;

    static {
        le0 factory = le0.A;
        d = new mna(factory);
    }

    @Override
    public final Object B(kp2 visitor, Object data) {
        return null;
    }

    @Override
    public final List R() {
        return c;
    }

    @Override
    public final u26 S(qe4 packageName) {
        packageName.getClass();
        // Throws for every argument once the null check passes, so callers must not ask this
        // module for package views.
        throw new IllegalStateException("Should not be called!");
    }

    @Override
    public final gp2 a_3() {
        return this;
    }

    @Override
    public final tv5 c() {
        return (tv5) d.getValue();
    }

    @Override
    public final tr getAnnotations() {
        return euc.b;
    }

    @Override
    public final ly6 getName() {
        return b;
    }

    @Override
    public final Collection h(qe4 packageName, ap4 nameFilter) {
        packageName.getClass();
        return bi3.a;
    }

    @Override
    public final gp2 i_2() {
        return null;
    }

    @Override
    public final Object n(k6 capability) {
        capability.getClass();
        return null;
    }

    @Override
    public final boolean t(yr6 target) {
        // Returns false for any non-null target; a null target throws through getClass.
        target.getClass();
        return false;
    }
}
