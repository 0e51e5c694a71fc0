/*
 * Converts a Java Class to its Kotlin KClass counterpart through a single static call that keeps
 * no state.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** R8's holder of kotlin's Class to KClass mapping (kotlin.jvm.JvmClassMappingKt.getKotlinClass). */
public final class gpd {
    public static KClass b(Class type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }

    private gpd() {
    }
}
