/*
 * Single shared instance of an AbstractIdentity subclass that adds no members.
 */
package unnamed;

public final class EmptyBaseState extends AbstractIdentity {
    public static final EmptyBaseState INSTANCE = new EmptyBaseState();
}
