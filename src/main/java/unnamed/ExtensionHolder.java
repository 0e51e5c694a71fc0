/*
 * Keeps a builder's extension set copy-on-write and merges another message's extensions into it.
 */
package unnamed;

import java.util.Map;

public abstract class ExtensionHolder extends LiteBuilder implements StateHolder3 {
    public ExtensionSet extensions;
    public boolean extensionsCopied;

    public ExtensionHolder() {
        this.extensions = ExtensionSet.EMPTY;
    }

    public final void mergeExtensions(ExtendableMessage other) {
        // The set starts as the shared EMPTY instance, so the first merge clones it and later
        // merges change only this private copy.
        if (!this.extensionsCopied) {
            this.extensions = this.extensions.clone();
            this.extensionsCopied = true;
        }

        ExtensionSet target = this.extensions;
        ExtensionSet source = other.extensions;
        target.getClass();

        SortedEntryMap sourceEntries = source.fields;
        for (int index = 0; index < source.fields.entries.size(); ++index) {
            target.mergeEntry((Map.Entry) sourceEntries.entries.get(index));
        }

        // Overflow entries are merged after the sorted entries, so every source entry is visited.
        for (Map.Entry prunedEntry : (Iterable<Map.Entry>) source.fields.overflowEntries()) {
            target.mergeEntry(prunedEntry);
        }
    }
}
