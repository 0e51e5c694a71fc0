/*
 * Looks up library members as method handles and invokes them. Every lookup goes through the
 * public lookup, so only public members of public classes resolve. A member that is not found
 * fails at lookup time with an IllegalStateException, not later at the call. The name, result and
 * parameter types must match the JVM signature exactly, mangled name included.
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Method handles on library members that Java cannot name: Kotlin gives functions taking or
 * returning inline classes (Color, Dp, TextUnit, Offset...) mangled JVM names such as
 * {@code cardColors-ro_MJ88}, and constructors taking them a trailing DefaultConstructorMarker.
 * The static holders look the members up once and call them through {@link #call}.
 */
public final class LibraryCalls {
    static MethodHandle staticMethod(Class<?> owner, String name, Class<?> result, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(result, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A handle whose first argument is the receiver. */
    static MethodHandle virtualMethod(Class<?> owner, String name, Class<?> result, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(result, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The constructor type always returns void; for a constructor taking inline classes, the
     * parameters must end with DefaultConstructorMarker.class to match it.
     */
    static MethodHandle constructor(Class<?> owner, Class<?>... parameters) {
        try {
            return MethodHandles.publicLookup().findConstructor(owner, MethodType.methodType(void.class, parameters));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * invokeWithArguments spreads the array over the handle's parameters and unboxes as it goes,
     * so an inline-class argument is passed as its underlying value (a Dp as a Float, a Color as a
     * Long). Unchecked exceptions pass through unchanged; a checked one is wrapped in
     * IllegalStateException, so callers need no throws clause.
     */
    static Object call(MethodHandle handle, Object... arguments) {
        try {
            return handle.invokeWithArguments(arguments);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    private LibraryCalls() {
    }
}
