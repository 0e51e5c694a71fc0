/*
 * Provides one shared instance of an AbstractIdentity subclass that adds no members.
 */
package unnamed;

public final class EmptyDefaults extends AbstractIdentity {
    public static final EmptyDefaults INSTANCE = new EmptyDefaults();
}
