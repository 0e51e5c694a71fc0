package unnamed;

/**
 * Holds four packed color longs. equals compares each one through ColorEquality.a and hashCode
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
        int i = ColorValues.i;
        return ColorEquality.a(base, other.base) && ColorEquality.a(primary, other.primary) && ColorEquality.a(secondary, other.secondary) && ColorEquality.a(tertiary, other.tertiary);
    }

    public final int hashCode() {
        int i = ColorValues.i;
        return Long.hashCode(tertiary) + StringFormatter.b(StringFormatter.b(Long.hashCode(base) * 31, 31, primary), 31, secondary);
    }

    public final String toString() {
        String str;
        str = ColorValues.h(base);
        String str5 = ColorValues.h(primary);
        String str2 = ColorValues.h(secondary);
        String str3 = ColorValues.h(tertiary);
        str = StringBuilderFactory.s("ExpressiveBackdropColors(base=", str, ", primary=", str5, ", secondary=");
        return StringBuilderHelper.l(str, str2, ", tertiary=", str3, ")");
    }
}
