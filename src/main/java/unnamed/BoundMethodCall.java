/*
 * Wraps a reflected Method whose leading arguments are fixed up front, so callers pass only the
 * remaining ones. The constructor hands the superclass the parameter types left after the bound
 * ones. call places boundArgs ahead of each call's own arguments before invoking.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BoundMethodCall extends ReflectiveCallable implements CallHandle {
    public final Object[] boundArgs;

    public BoundMethodCall(Method method, Object[] boundArgs) {
        super(method, false, typesFor(method, boundArgs));
        this.boundArgs = boundArgs;
    }

    /**
     * Keeps the last (parameter count - boundArgs.length) generic types, clamped at zero. Three
     * parameters with one bound argument keep the last two, and more bound arguments than
     * parameters keep none.
     */
    private static Type[] typesFor(Method method, Object[] boundArgs) {
        method.getClass();
        boundArgs.getClass();
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        genericParameterTypes.getClass();
        int takeLast = boundArgs.length;
        List requireParameterTypes = null;
        if (takeLast >= 0) {
            int size = genericParameterTypes.length - takeLast;
            if (size < 0) {
                size = 0;
            }
            if (size >= 0) {
                if (size == 0) {
                    requireParameterTypes = EmptyListHolder.a;
                } else if (size >= genericParameterTypes.length) {
                    requireParameterTypes = ListUtils.a0(genericParameterTypes);
                } else if (size == 1) {
                    requireParameterTypes = CollectionUtilsKt.singletonList(genericParameterTypes[genericParameterTypes.length - 1]);
                } else {
                    // Copies from index length - size to the end, the same tail that the shorter
                    // branches produce.
                    requireParameterTypes = new ArrayList(size);
                    int r0 = genericParameterTypes.length - size;
                    for (int i = r0; i < genericParameterTypes.length; i++) {
                        ((ArrayList) requireParameterTypes).add(genericParameterTypes[i]);
                    }
                }
            } else {
                Preconditions.l(StringFormats.j(size, "Requested element count ", " is less than zero."));
            }
        } else {
            Preconditions.l(StringFormats.j(takeLast, "Requested element count ", " is less than zero."));
        }
        return (Type[]) ((Collection) requireParameterTypes).toArray(new Type[0]);
    }

    @Override // unnamed.CallHandle
    public final Object call(Object[] args) throws InvocationTargetException, IllegalAccessException {
        args.getClass();
        d(args);
        ArgumentListBuilder builder = new ArgumentListBuilder(2);
        // boundArgs go to the builder before args, matching the order of the parameters whose
        // types typesFor dropped.
        builder.b(this.boundArgs);
        builder.b(args);
        ArrayList allArgs = builder.b;
        return invokeMethod(null, allArgs.toArray(new Object[allArgs.size()]));
    }
}
