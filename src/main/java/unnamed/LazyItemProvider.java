/*
 * Adapts a slot table of item intervals, a key lookup and a pinning scope into an ItemProvider for
 * a lazy list. The item count comes from the intervals, keys come from the lookup with a per-index
 * fallback, and each item renders inside a pinnable wrapper with a cached content lambda.
 */
package unnamed;

public final class LazyItemProvider implements ItemProvider {
    public final ActionSource scope;
    public final RangeSource slotTable;
    public final TypedHolder keyHasher;

    public LazyItemProvider(ActionSource actionSource, ListItemProvider listItemProvider, TypedHolder typedHolder) {
        this.scope = actionSource;
        this.slotTable = listItemProvider;
        this.keyHasher = typedHolder;
    }

    @Override
    public final int getItemCount() {
        return this.slotTable.intervals().size;
    }

    @Override
    public final void renderItem(int i, Object obj, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.h0(-1201380429);
        // Packs change bits for the index (4/2), the item object (32/16) and this provider
        // (256/128) onto the caller's flags; the mask 147 tests whether anything changed.
        int i3 = (composerImpl.e(i) ? 4 : 2) | i2 | (composerImpl.i(obj) ? 32 : 16) | (composerImpl.g(this) ? 256 : 128);
        if (composerImpl.W(i3 & 1, (i3 & 147) != 146)) {
            // The content lambda is cached under a fixed key, so recompositions reuse it instead
            // of allocating a new one.
            LazyItemWrapper.wrapItem(obj, i, this.scope.pinnedItems, LambdaCache.cached(1142237095, new SwitchLambda2(this, i, 7), composerImpl), composerImpl, ((i3 >> 3) & 14) | 3072 | ((i3 << 3) & 112));
        } else {
            composerImpl.Z();
        }
        RecomposeScope v = composerImpl.v();
        if (v != null) {
            // Registers a restart lambda so that a later recomposition reruns renderItem with the
            // same index, item and flags.
            v.d = new RestartLambda(this, i, obj, i2, 16);
        }
    }

    @Override
    public final Object getItem(int i) {
        // Falls back to the slot table's default key when the lookup has no entry for this index.
        Object element = this.keyHasher.getElement(i);
        return element == null ? this.slotTable.defaultKey(i) : element;
    }

    @Override
    public final int indexOf(Object obj) {
        return this.keyHasher.indexOf(obj);
    }

    /**
     * Equality and hashCode both depend only on the slot table, so providers over the same table
     * count as equal even when scope or key lookup differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider)) {
            return false;
        }
        RangeSource rangeSource = this.slotTable;
        RangeSource rangeSource2 = ((LazyItemProvider) obj).slotTable;
        return ObjectsUtil.areEqual(rangeSource, rangeSource2);
    }

    @Override
    public final int hashCode() {
        return this.slotTable.hashCode();
    }
}
