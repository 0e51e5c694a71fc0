/*
 * Holds one static HashMap shared program-wide, and HashMap does no synchronisation of its own.
 */
package unnamed;

import java.util.HashMap;

public abstract class LookupRegistry {
    public static final HashMap registry = new HashMap<>();
}
