/*
 * Four declaration modalities, each holding an l64 flag built from FlagDefaults.e and its own
 * value from 0 to 3.
 */
package unnamed;

import java.util.Objects;

public enum Modality {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    private static final jk3 $ENTRIES = duc.a(values());
    private final l64 flag;

    private Modality(int i) {
        // requireNonNull makes enum initialisation fail with NullPointerException if
        // FlagDefaults.e is null.
        this.flag = new l64(Objects.requireNonNull(FlagDefaults.e), i);
    }

    public static jk3 getEntries() {
        return $ENTRIES;
    }

    public final l64 getFlag$kotlin_metadata() {
        return this.flag;
    }
}
