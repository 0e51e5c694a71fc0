/*
 * Turns a value into text, prefixed with "(raw) " when raw is set; for example, a value printing
 * as 12 gives "(raw) 12".
 */
package unnamed;

public final class RawPrefixFormatter implements Function1 {
    public final boolean raw;

    public RawPrefixFormatter(boolean raw) {
        this.raw = raw;
    }

    @Override
    public final Object invoke(Object value) {
        FormattedValue value2 = (FormattedValue) value;
        String string = new StringBuilder(raw ? "(raw) " : "").append(value2).toString();
        return string;
    }
}
