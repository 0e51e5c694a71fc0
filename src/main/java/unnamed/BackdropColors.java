/*
 * Immutable value type for four backdrop colors, compared field by field; toString renders each
 * long through MaterialColorSchemes.colorText.
 */
package unnamed;

/**
 * Holds four packed color longs. equals compares each one and hashCode
 * mixes all four, so a new field must be added to both, and to toString.
 */
public final class BackdropColors {

    public final long base;

    public final long primary;

    public final long secondary;

    public final long tertiary;

    public BackdropColors(long base, long primary, long secondary, long tertiary) {
        this.base = base;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackdropColors)) {
            return false;
        }
        BackdropColors other = (BackdropColors) obj;
        return base == other.base && primary == other.primary && secondary == other.secondary && tertiary == other.tertiary;
    }

    /**
     * Folds base, primary, secondary and tertiary in that order with multiplier 31, and int
     * overflow wraps. If every Long.hashCode is 1, the result is ((1*31+1)*31+1)*31+1 = 30784.
     */
    public final int hashCode() {
        return Long.hashCode(tertiary) + ((Long.hashCode(base) * 31 + Long.hashCode(primary)) * 31 + Long.hashCode(secondary)) * 31;
    }

    /**
     * Each field is formatted by MaterialColorSchemes.colorText before joining, so the text shows
     * that helper's form rather than the raw long.
     */
    public final String toString() {
        String str;
        str = MaterialColorSchemes.colorText(base);
        String str5 = MaterialColorSchemes.colorText(primary);
        String str2 = MaterialColorSchemes.colorText(secondary);
        String str3 = MaterialColorSchemes.colorText(tertiary);
        return "ExpressiveBackdropColors(base=" + str + ", primary=" + str5 + ", secondary=" + str2 + ", tertiary=" + str3 + ")";
    }
}
