/*
 * Pairs a value provider with a function built as DispatchFunction2 tag 11; the static
 * insertion-ordered registry and lock are shared across every instance.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class CacheHolder2 {
    public final ValueProvider provider;
    public final SingleArgFunction cache;
    public static final LinkedHashSet registry = new LinkedHashSet();
    public static final Object lock = new Object();

    public CacheHolder2(ValueProvider provider) {
        this.provider = provider;
        this.cache = new DispatchFunction2(11);
    }
}
