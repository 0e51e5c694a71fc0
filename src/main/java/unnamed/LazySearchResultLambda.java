/*
 * Deferred lookup that resolves the owner's class and lists its classifiers for a search key,
 * either deeply or shallowly. When the class cannot be resolved the result is the shared empty
 * list.
 */
package unnamed;

import java.util.List;

public final class LazySearchResultLambda implements Function0 {

    public final SearchContext resolver;
    public final boolean deepSearch;
    public final SearchKey searchScope;

    public LazySearchResultLambda(SearchContext resolver, boolean deepSearch, SearchKey searchScope) {
        this.resolver = resolver;
        this.deepSearch = deepSearch;
        this.searchScope = searchScope;
    }

    @Override
    public final Object invoke() {
        SearchContext classResolver = this.resolver;
        ResolverHolder resolverHolder = classResolver.holder;
        // The owner is cast to NamedConfigSource; a null class skips the lookup entirely.
        ClassDescriptor containerClass = classResolver.resolveClass((NamedConfigSource) resolverHolder.owner);
        List result = null;
        if (containerClass != null) {
            ComponentConfig container = (ComponentConfig) resolverHolder.components;
            boolean deepSearch = this.deepSearch;
            SearchKey searchScope = this.searchScope;
            // deepSearch picks lookupDeep over lookupShallow, and either result is turned into a
            // List by toList.
            if (deepSearch) {
                result =
                        ListUtils2.toList((Iterable) container.classifierLookup.lookupDeep(containerClass, searchScope));
            } else {
                result =
                        ListUtils2.toList((Iterable) container.classifierLookup.lookupShallow(containerClass, searchScope));
            }
        }
        // Covers the unresolved-class case, where result is still null, by returning
        // EmptyList.INSTANCE.
        if (result == null) {
            result = EmptyList.INSTANCE;
        }
        return result;
    }
}
