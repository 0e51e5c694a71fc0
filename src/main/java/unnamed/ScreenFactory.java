/*
 * An abstract factory that builds a uc2 from a continuation and a value.
 */
package unnamed;

public abstract class ScreenFactory {
    public abstract uc2 createContent(qa2 continuation, Object value);
}
