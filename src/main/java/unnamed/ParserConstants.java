/*
 * Exposes the shared LazyHolder.INSTANCE as the constant defaultInstance.
 */
package unnamed;

public interface ParserConstants {
    public static final LazyHolder defaultInstance = LazyHolder.INSTANCE;
}
