/*
 * Supplier over a provider repository whose result depends on variant: one mode returns every
 * registered provider in sorted order, and the other resolves the single provider to use.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProviderSupplier implements NullaryLambda {

    public final int variant;
    public final EmojiMetadataRepo registry;

    public ProviderSupplier(EmojiMetadataRepo registry, int id) {
        this.variant = id;
        this.registry = registry;
    }

    @Override
    public final Object invoke() {
        Provider provider;
        List list;
        switch (this.variant) {
            case 0: {
                // Entries are ordered by SortComparator(23), and each lazy value is forced during
                // this call in that order.
                Iterable sorted = (Iterable) ListUtils2.sorted((Iterable) ((LinkedHashMap) this.registry.providerMap).entrySet(), new SortComparator(23));
                ArrayList providers = new ArrayList<>(CollectionSizes.sizeOrDefault(sorted, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) sorted) {
                    providers.add((Provider) ((LazyValue) entry.getValue()).getValue());
                }
                return providers;
            }
            default:
                provider = null;
                list = (List) ((SynchronizedLazy) this.registry.providersLazy).getValue();
                // Zero providers fails through Preconditions.fail, exactly one is returned as is,
                // and two or more are wrapped in a FirstMatchResolver over the whole list.
                switch (list.size()) {
                    case 0:
                        Preconditions.fail("No providers registered. Please provide a dependency or register provider explicitly");
                        break;
                    case 1:
                        provider = (Provider) ListUtils2.first(list);
                        break;
                    default:
                        provider = new FirstMatchResolver(list);
                        break;
                }
                return provider;
        }
    }
}
