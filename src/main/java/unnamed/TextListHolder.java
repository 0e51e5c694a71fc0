/*
 * Mutable holder of a label, a description and a list, with null-safe equality and hashing over
 * all three fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TextListHolder {
    public String label;
    public String description;
    public List items;

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextListHolder)) {
            return false;
        }
        TextListHolder textListHolder = (TextListHolder) o;
        return Objects.equals(this.label, textListHolder.label) && Objects.equals(this.description, textListHolder.description) && Objects.equals(this.items, textListHolder.items);
    }

    public int hashCode() {
        // The hash follows the current field values, so changing any field changes the hash.
        return Objects.hash(this.label, this.description, this.items);
    }
}
