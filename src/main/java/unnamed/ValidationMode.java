/*
 * Three validation levels, each carrying a lowercase label; isIgnore and isWarning test identity,
 * and STRICT has no helper of its own.
 */
package unnamed;

public enum ValidationMode {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    public static final ValidationModeCompanion Companion = new ValidationModeCompanion();
    private final String description;

    ValidationMode(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean isIgnore() {
        return this == IGNORE;
    }

    public final boolean isWarning() {
        return this == WARN;
    }
}
