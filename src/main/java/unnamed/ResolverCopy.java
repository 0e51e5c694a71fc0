/*
 * Resolver that copies another resolver's entries into its own map at construction; later lookups
 * read only that copy.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ResolverCopy extends Resolver {
    public ResolverCopy(int ignored) {
        // Seeds the copy from NullResolver.INSTANCE; the int argument is not used.
        this(NullResolver.INSTANCE);
    }

    public ResolverCopy(Resolver source) {
        super();
        source.getClass();
        LinkedHashMap entries = source.entries;
        this.entries.putAll(entries);
    }

    @Override
    public final Object get(ResolverKey key) {
        key.getClass();
        return this.entries.get(key);
    }
}
