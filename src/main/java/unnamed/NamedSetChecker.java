/*
 * Abstract base holding names fixed at construction, with checkWith left for subclasses.
 */
package unnamed;

import java.util.Set;

public abstract class NamedSetChecker {

    public abstract void checkWith(Set elements);

    public final String[] names;

    public NamedSetChecker(String[] names) {
        super();
        this.names = names;
    }
}
