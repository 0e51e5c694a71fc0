/*
 * Builds a validation message for a labelled value under a given mode and locale. It checks, in
 * order, for a missing label, a type outside range a, and the optional bounds i and j, and answers
 * with one of three format strings, the fixed message h, or an empty string.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class bn2 {
    /**
     * Optional bounds set from outside: j is the upper limit in mode 1 and i the lower limit in
     * mode 2. A null bound disables its check.
     */
    public Long i;
    public Long j;
    public final di5 a;
    public final zf9 b;
    public final wm2 c;
    public final mn2 d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;

    public bn2(di5 a, zf9 b, wm2 c, mn2 d, String e, String f, String g, String h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    public final String a(j11 label, int mode, Locale locale) {
        if (label == null) {
            // With no label, e is formatted with c.a upper-cased under Locale.ROOT, so the text
            // does not vary with the device locale.
            Object[] args = new Object[]{this.c.a.toUpperCase(Locale.ROOT)};
            args = Arrays.copyOf(args, args.length);
            args = Arrays.copyOf(args, args.length);
            return String.format(this.e, args);
        }

        int type = label.a;
        long value = label.d;

        di5 range = this.a;
        boolean inRange = range.n(type);

        if (!inRange) {
            Object[] args = new Object[]{
                    k11.a(range.a, locale),
                    k11.a(range.b, locale)
            };
            args = Arrays.copyOf(args, args.length);
            args = Arrays.copyOf(args, args.length);
            return String.format(this.f, args);
        }

        // Example: in mode 2 with i = 100, a value of 50 returns h and a value of 100 returns an
        // empty string. In mode 1, a value within j also ends with an empty string, because only
        // mode 2 reaches the lower check.
        if (this.b.b(type) && this.b.a(value)) {
            long limit;
            if (mode == 1) {
                Long max = this.j;
                limit = max != null ? max.longValue() : Long.MAX_VALUE;
                if (value > limit) {
                    return this.h;
                }
            }

            if (mode != 2) {
                return "";
            }

            Long min = this.i;
            limit = min != null ? min.longValue() : Long.MIN_VALUE;
            if (value >= limit) {
                return "";
            }

            return this.h;
        }

        // When b rejects the type or the value, the value is formatted through d in the given
        // locale and inserted into g.
        Long boxedValue = value;
        Object[] args = new Object[]{this.d.a(boxedValue, locale, false)};
        args = Arrays.copyOf(args, args.length);
        args = Arrays.copyOf(args, args.length);
        return String.format(this.g, args);
    }
}
