/*
 * Looks up the Class reflection methods for sealed and record types once and caches them in a
 * static field, so isSealedClass can answer on runtimes that have them and return null elsewhere.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {
    public static ClassInfoCache classInfoCache;
    public static ReadinessFlowHolder reflectionHandles;
    public static final int defaultVersion = 0;

    public static ReadinessFlowHolder getReflectionHandles() {
        ReadinessFlowHolder reflectionHandles;
        ReadinessFlowHolder reflectionHandles2 = ReflectionCompat.reflectionHandles;
        if (reflectionHandles2 != null) {
            return reflectionHandles2;
        }
        // All four lookups share one try, so if any method is missing, every handle is null, not
        // just that one.
        try {
            reflectionHandles = new ReadinessFlowHolder(Class.class.getMethod("isSealed"), Class.class.getMethod("getPermittedSubclasses"), Class.class.getMethod("isRecord"), Class.class.getMethod("getRecordComponents"), 21);
        } catch (NoSuchMethodException e) {
            reflectionHandles = new ReadinessFlowHolder(null, null, null, null, 21);
        }
        ReflectionCompat.reflectionHandles = reflectionHandles;
        return reflectionHandles;
    }

    public static Boolean isSealedClass(Class jClass) {
        try {
            Method method = (Method) getReflectionHandles().first;
            // Null means the runtime lacks isSealed, so callers must handle a null Boolean.
            if (method == null) {
                return null;
            }
            Object invoke = method.invoke(jClass, new Object[0]);
            invoke.getClass();
            return (Boolean) invoke;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception from invoke escape without a throws clause;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
