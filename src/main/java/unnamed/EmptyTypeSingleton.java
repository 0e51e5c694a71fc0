/*
 * Provides one shared instance of a TypeBase subclass that adds no members.
 */
package unnamed;

public final class EmptyTypeSingleton extends TypeBase {
    public static final EmptyTypeSingleton INSTANCE = new EmptyTypeSingleton();
}
