/*
 * Pairs an owning ItemRecord with a name prefix, producing numbered Identifiers and an
 * owner-dot-prefix description.
 */
package unnamed;

public abstract class IndexedName {
    public final ItemRecord owner;
    public final String prefix;

    /**
     * getClass() on itemRecord throws NullPointerException for a null owner; the prefix is not
     * checked.
     */
    public IndexedName(ItemRecord itemRecord, String str) {
        itemRecord.getClass();
        this.owner = itemRecord;
        this.prefix = str;
    }

    public final Identifier indexedName(int i) {
        return Identifier.of(this.prefix + i);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.owner);
        sb.append('.');
        return StringBuilderAppender.appendAndBuild(sb, this.prefix, 'N');
    }
}
