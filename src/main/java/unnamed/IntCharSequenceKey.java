/*
 * Key made of an int code and a CharSequence label, compared by the label's text so that different
 * CharSequence types holding the same characters match.
 */
package unnamed;

import java.util.Arrays;

public final class IntCharSequenceKey {
    public final CharSequence label;
    public final int code;

    public IntCharSequenceKey(int code, CharSequence label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntCharSequenceKey)) {
            return false;
        }
        IntCharSequenceKey otherKey = (IntCharSequenceKey) other;
        if (this.code != otherKey.code) {
            return false;
        }
        CharSequence otherLabel = otherKey.label;
        CharSequence thisLabel = this.label;
        // Labels become Strings because CharSequence defines no content equality; two null labels
        // count as equal.
        String thisString = thisLabel != null ? thisLabel.toString() : null;
        String otherString = otherLabel != null ? otherLabel.toString() : null;
        return (thisString == null && otherString == null) || (thisString != null && thisString.equals(otherString));
    }

    @Override
    public final int hashCode() {
        CharSequence label = this.label;
        String labelString = label != null ? label.toString() : null;
        // Hash covers the code and the label's String form, in step with equals; e.g. code 1 with
        // a null label gives Arrays.hashCode([1, null]) = 31 * (31 + 1) + 0 = 992.
        Integer key = Integer.valueOf(this.code);
        return Arrays.hashCode(new Object[]{key, labelString});
    }
}
