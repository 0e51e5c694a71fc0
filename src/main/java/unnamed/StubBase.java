/*
 * Shared singleton of an AbstractIdentity subclass adding no members.
 */
package unnamed;

public final class StubBase extends AbstractIdentity {
    public static final StubBase INSTANCE = new StubBase();
}
