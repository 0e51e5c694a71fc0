/*
 * Saveable-state registry that sends registry calls to a MapHolder cache and state calls to a
 * delegate StateHolder. saveAll first removes, from the delegate, the state of each occupied slot
 * in the entries hash table, then returns the cache's saved map. provideState is a composable
 * wrapper: it forwards to the delegate and adds a disposable effect keyed by the given key.
 */
package unnamed;

import java.util.Map;

public final class MapBackedRegistry implements StateRegistry, StateHolder {

    public final MapHolder cache;
    public final StateHolder delegate;
    public final ReaderSlot entries;

    @Override
    public final Map saveAll() {
        // Hand every tracked entry to the delegate before saving.
        ReaderSlot entries = this.entries;
        Object[] elements = entries.elements;
        long[] metadata = entries.metadata;
        // Each metadata long holds eight one-byte slot markers; when the array has fewer than two
        // longs, lastGroup is negative and the scan is skipped.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // The constant on the right equals 0x8080808080808080L as a signed long; groups
                // whose eight markers are all empty or deleted skip the inner loop.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // The count is 8 for every group before lastGroup and 7 for lastGroup itself:
                    // when group equals lastGroup, ~0 >>> 31 gives 1.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A low byte below 128 (high bit clear) marks an occupied slot; shifting
                        // by 8 moves to the next slot's marker.
                        if ((0xffL & word) < 128L) {
                            // The element index is group * 8 + slot, so slot 3 of group 2 reads
                            // elements[19].
                            Object value = elements[(group << 3) + slot];
                            this.delegate.removeState(value);
                        }
                        word >>= 8;
                    }
                    // A group that was scanned only in part is the last one, so the scan stops
                    // there.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return this.cache.saveAll();
    }

    @Override
    public final boolean isSaveable(Object value) {
        return this.cache.isSaveable(value);
    }

    @Override
    public final Object takeRestored(String key) {
        return this.cache.takeRestored(key);
    }

    @Override
    public final RegistryEntry register(String key, yo4 provider) {
        return this.cache.register(key, provider);
    }

    public MapBackedRegistry(StateRegistry wrapped, Map restored, StateHolder canBeSaved) {
        SwitchFunction2 saveCheck = new SwitchFunction2(wrapped, 16);
        RegistryConfig config = RegistryDefaults.DEFAULT;
        this.cache = new MapHolder(restored, saveCheck);
        this.delegate = canBeSaved;
        ReaderSlot emptySlot = SlotDefaults.EMPTY;
        this.entries = new ReaderSlot();
    }

    @Override
    public final void removeState(Object entry) {
        this.delegate.removeState(entry);
    }

    @Override
    public final void provideState(Object key, b32 content, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(-858296452);
        int dirty;
        // Bits 1-2 of changed describe key; when the caller gave no information, the composer's
        // comparison decides between 4 (changed) and 2 (unchanged).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.i(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // Bits 4-5 (48) do the same for content, and bits 7-8 (384) for this registry.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(content) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composerImpl.i(this) ? 256 : 128;
        }

        // 146 is 2|16|128, the "unchanged" marker for all three inputs; in that case the body may
        // be skipped.
        if (composerImpl.W(dirty & 1, (dirty & 147) != 146)) {
            // Masking with 126 keeps only the key and content bits for the delegate's parameters.
            this.delegate.provideState(key, content, composerImpl, dirty & 126);
            // The dispose callback is rebuilt when this or key changes, or on first composition,
            // when the slot holds EMPTY.
            boolean invalid = composerImpl.i(this) | composerImpl.i(key);
            Object onDispose = composerImpl.R();
            if (invalid || onDispose == ComposerEmpty.EMPTY) {
                onDispose = new SuspendLambdaDispatch(this, 10, key);
                composerImpl.p0(onDispose);
            }

            Effects.disposable(key, (ap4) onDispose, composerImpl);
        } else {
            composerImpl.Z();
        }

        cu8 scope = composerImpl.v();
        if (scope != null) {
            // The restart lambda calls again with the original changed flags, not the computed
            // dirty bits.
            scope.d = new ComposeLambdaHolder(this, key, content, changed, 21);
        }
    }
}
