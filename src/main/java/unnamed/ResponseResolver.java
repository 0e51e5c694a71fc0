/*
 * Function that turns a Transformer into a TransitionResult through one of three modes chosen at
 * construction. Each mode reads the metadata of the last entry in the EntryStack and looks up its
 * own key there. If the value found has the right arity, it is called; when nothing usable is
 * found or the call returns null, the mode's fallback supplies the result. The indexed flag is
 * checked before alternate, and when neither is set the default key and fallback are used.
 */
package unnamed;

import java.util.Map;

public final class ResponseResolver implements UnaryLambda {
    /**
     * Checked first, so when both indexed and alternate are true only the indexed path runs.
     */
    public final boolean indexed;
    public final EntryStack config;
    public final int index;
    public final BinaryLambda indexedFallback;
    public final boolean alternate;
    public final UnaryLambda alternateFallback;
    public final UnaryLambda defaultFallback;

    public ResponseResolver(boolean indexed, EntryStack config, int index, BinaryLambda indexedFallback, boolean alternate,
        UnaryLambda alternateFallback, UnaryLambda defaultFallback) {
        this.indexed = indexed;
        this.config = config;
        this.index = index;
        this.indexedFallback = indexedFallback;
        this.alternate = alternate;
        this.alternateFallback = alternateFallback;
        this.defaultFallback = defaultFallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Transformer transformer = (Transformer) obj;
        // Starts as an empty map, so key lookups still work when the stack is empty or the last
        // entry has no metadata.
        Map metadata = EmptyMapHolder.INSTANCE;
        BinaryLambda indexedOverride = null;
        UnaryLambda override = null;
        EntryStack config = this.config;

        // The latest entry's metadata may carry an override for the transition
        if (this.indexed) {
            config.getClass();
            // lastOrNull gives null for an empty entry list, which leaves the empty metadata in
            // place.
            StackEntry entry = (StackEntry) ListUtils2.lastOrNull(config.entries);
            if (entry != null) {
                Map entryMetadata = entry.metadata;
                if (entryMetadata != null) {
                    metadata = entryMetadata;
                }
            }
            Object value = metadata.get(IndexedTransitionKey.KEY.toString());
            // Only a two-argument function is used. Anything else stored under this key, such as a
            // one-argument function, is ignored.
            if (TypeChecks.isFunctionOfArity(2, value)) {
                indexedOverride = (BinaryLambda) value;
            }
            int index = this.index;
            // The override receives the index as well. A null result falls through to the fallback
            // instead of being returned.
            if (indexedOverride != null) {
                TransitionResult result = (TransitionResult) indexedOverride.invoke(transformer, index);
                if (result != null) {
                    return result;
                }
            }
            // The fallback's result is returned as it is, with no further null check.
            return (TransitionResult) this.indexedFallback.invoke(transformer, Integer.valueOf(index));
        }
        if (this.alternate) {
            config.getClass();
            StackEntry entry = (StackEntry) ListUtils2.lastOrNull(config.entries);
            if (entry != null) {
                Map entryMetadata = entry.metadata;
                if (entryMetadata != null) {
                    metadata = entryMetadata;
                }
            }
            Object value = metadata.get(AlternateTransitionKey.KEY.toString());
            // This path only accepts a one-argument function, unlike the indexed path.
            if (TypeChecks.isFunctionOfArity(1, value)) {
                override = (UnaryLambda) value;
            }
            if (override != null) {
                TransitionResult result = (TransitionResult) override.invoke(transformer);
                if (result != null) {
                    return result;
                }
            }
            return (TransitionResult) this.alternateFallback.invoke(transformer);
        }
        // Default path, reached only when neither flag is set.
        config.getClass();
        StackEntry entry = (StackEntry) ListUtils2.lastOrNull(config.entries);
        if (entry != null) {
            Map entryMetadata = entry.metadata;
            if (entryMetadata != null) {
                metadata = entryMetadata;
            }
        }
        Object value = metadata.get(DefaultTransitionKey.KEY.toString());
        if (TypeChecks.isFunctionOfArity(1, value)) {
            override = (UnaryLambda) value;
        }
        if (override != null) {
            TransitionResult result = (TransitionResult) override.invoke(transformer);
            if (result != null) {
                return result;
            }
        }
        return (TransitionResult) this.defaultFallback.invoke(transformer);
    }
}
