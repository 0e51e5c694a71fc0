/*
 * Immutable theme choice pairing an id and label with a ThemeEntry, compared, hashed and printed
 * field by field.
 */
package unnamed;

public final class ThemeOption2 {

    public final String id;
    public final String label;
    public final ThemeEntry entry;

    public ThemeOption2(String id, String label, ThemeEntry entry) {
        // Calling getClass on a null id or label throws NullPointerException before any field is
        // set.
        id.getClass();
        label.getClass();
        this.id = id;
        this.label = label;
        this.entry = entry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ThemeOption2) || !ObjectsUtil.equal(id, ((ThemeOption2) obj).id) || !ObjectsUtil.equal(label, ((ThemeOption2) obj).label) || !entry.equals(((ThemeOption2) obj).entry)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds id and label through HashCombiner and then adds the entry's hash,
        // matching the three fields equals compares.
        int combine = HashCombiner.combine(this.id.hashCode() * 31, 31, this.label);
        return this.entry.hashCode() + combine;
    }

    @Override
    public final String toString() {
        // The printed form lists id, label and entry in that order.
        return StringBuilderFactory.create("ThemeOption(id=", this.id, ", label=", this.label, ", entry=").append(this.entry).append(")").toString();
    }
}
