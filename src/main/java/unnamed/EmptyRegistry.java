/*
 * Exposes a single shared instance, created once when the class initializes.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EmptyRegistry {
    public static final EmptyRegistry instance;

    static {
        final EmptyRegistry registry = new EmptyRegistry();
        new LinkedHashMap<>();
        instance = registry;
    }
}
