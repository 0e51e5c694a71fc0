/*
 * Holds CompositionRef.DEFAULT as one shared static default instance.
 */
package unnamed;

public abstract class DefaultValues {
    public static final CompositionRef defaultInstance = CompositionRef.DEFAULT;
}
