/*
 * One shared instance forwards Java classes to the Kotlin reflection factory and returns the
 * KClass it gives. The instance has no fields, so calls through it share no state.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * R8's holder of Kotlin's reflection factory (kotlin.jvm.internal.Reflection): the shared instance
 * in {@link #a}, whose {@link #b(Class)} is getOrCreateKotlinClass.
 */
public final class lx8 {
    public static final lx8 a = new lx8();

    public KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    private lx8() {
    }
}
