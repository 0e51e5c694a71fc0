/*
 * Value computed on demand; isInitialized reports whether getValue has produced it yet.
 */
package unnamed;

public interface LazyValue<T>
{
    T getValue();
    
    boolean isInitialized();
}
