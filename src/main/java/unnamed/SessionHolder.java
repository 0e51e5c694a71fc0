/*
 * Abstract getter and setter pair for a ModifierNode2 session, left to subclasses.
 */
package unnamed;

public abstract class SessionHolder implements SessionAccess {
    public abstract ModifierNode2 getSession();

    public abstract void setSession(ModifierNode2 session);
}
