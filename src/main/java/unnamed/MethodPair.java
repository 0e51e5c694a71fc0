/*
 * Bundles the reflective getter and setter of one property.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPair {
    public final Method getterMethod;
    public final Method setterMethod;

    public MethodPair(Method getterMethod, Method setterMethod) {
        this.getterMethod = getterMethod;
        this.setterMethod = setterMethod;
    }
}
