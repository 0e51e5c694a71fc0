/*
 * Implements one navigation argument type for each kind: 0 boolean, 1 float, 2 integer, 3 long,
 * and any other value string. get, getName, parseValue and put each switch on kind, so a new kind
 * needs a case in all four. Reading from a Bundle guards against missing or wrongly typed values,
 * which end in BundleErrors.keyNotFound.
 */
package unnamed;

import android.os.Bundle;

public final class PrimitiveNavType extends BundleValueType {

    public final int kind;

    public PrimitiveNavType(boolean nullable, int i) {
        super(nullable);
        this.kind = i;
    }

    @Override
    public final Object get(String key, Bundle bundle) {
        int i = this.kind;
        Object t = null;
        switch (i) {
            case 0:
                if (bundle.containsKey(key) && !BundleReads.isNull(key, bundle)) {
                    boolean value = bundle.getBoolean(key, false);
                    // getBoolean returns its default when the value is absent or not a boolean, so
                    // reading once with false and once with true tells a stored false from a
                    // missing one: false and then true means no boolean is stored.
                    if (!value && bundle.getBoolean(key, true)) {
                        BundleErrors.keyNotFound(key);
                        throw null;
                    }
                    t = value;
                }
                return t;
            case 1:
                float f = bundle.getFloat(key, Float.MIN_VALUE);
                // Same two-default check: a stored Float.MIN_VALUE reads back as MIN_VALUE with
                // either default and is returned; only when both reads give their defaults is the
                // key treated as missing.
                if (f != Float.MIN_VALUE || bundle.getFloat(key, Float.MAX_VALUE) != Float.MAX_VALUE) {
                    return Float.valueOf(f);
                }
                BundleErrors.keyNotFound(key);
                throw null;
            case 2:
                return Integer.valueOf(BundleReads.readInt(key, bundle));
            case 3:
                long j = bundle.getLong(key, Long.MIN_VALUE);
                if (j != Long.MIN_VALUE || bundle.getLong(key, Long.MAX_VALUE) != Long.MAX_VALUE) {
                    return Long.valueOf(j);
                }
                BundleErrors.keyNotFound(key);
                throw null;
            default:
                // A missing or null entry yields null; if getString still returns null after that
                // check, the stored value is not a String.
                if (bundle.containsKey(key) && !BundleReads.isNull(key, bundle)) {
                    t = bundle.getString(key);
                    if (t == null) {
                        BundleErrors.keyNotFound(key);
                        throw null;
                    }
                }
                return t;
        }
    }

    @Override
    public final String getName() {
        switch (this.kind) {
            case 0:
                return "boolean";
            case 1:
                return "float";
            case 2:
                return "integer";
            case 3:
                return "long";
            default:
                return "string";
        }
    }

    @Override
    public final Object parseValue(String str) {
        int i = this.kind;
        Boolean boolJ = null;
        switch (i) {
            case 0:
                // Matching is exact, so "True" or "1" is rejected.
                if (str.equals("true")) {
                    boolJ = Boolean.TRUE;
                } else if (str.equals("false")) {
                    boolJ = Boolean.FALSE;
                } else {
                    Preconditions.illegalArgument("A boolean NavType only accepts \"true\" or \"false\" values.");
                }
                return boolJ;
            case 1:
                return Float.valueOf(Float.parseFloat(str));
            case 2:
                // A 0x prefix switches to base 16: "0x1F" parses to 31. Values above 0x7FFFFFFF
                // overflow, and parseInt throws NumberFormatException.
                if (StringMatching.startsWith(str, "0x", false)) {
                    String strSubstring = str.substring(2);
                    RadixChecks.checkRadix(16);
                    return Integer.valueOf(Integer.parseInt(strSubstring, 16));
                }
                return Integer.valueOf(Integer.parseInt(str));
            case 3:
                String strSubstring2 = str;
                // A trailing L is dropped first, while the 0x test looks at the unstripped text:
                // "0x10L" becomes "0x10", then "10", which parses in base 16 as 16.
                if (StringMatching.endsWith(str, "L", false)) {
                    strSubstring2 = str.substring(0, str.length() - 1);
                }
                if (StringMatching.startsWith(str, "0x", false)) {
                    String strSubstring3 = strSubstring2.substring(2);
                    RadixChecks.checkRadix(16);
                    return Long.valueOf(Long.parseLong(strSubstring3, 16));
                }
                return Long.valueOf(Long.parseLong(strSubstring2));
            default:
                // The literal text "null" maps to a null value; any other text is returned
                // unchanged.
                if (!str.equals("null")) {
                    return str;
                }
                return null;
        }
    }

    @Override
    public final void put(Bundle bundle, String key, Object obj) {
        int i = this.kind;
        switch (i) {
            // obj must be a Boolean for kind 0 and a Number for kinds 1 to 3, or the cast throws
            // ClassCastException.
            case 0:
                bundle.putBoolean(key, ((Boolean) obj).booleanValue());
                break;
            case 1:
                bundle.putFloat(key, ((Number) obj).floatValue());
                break;
            case 2:
                bundle.putInt(key, ((Number) obj).intValue());
                break;
            case 3:
                long jLongValue = ((Number) obj).longValue();
                bundle.putLong(key, jLongValue);
                break;
            default:
                String str = (String) obj;
                if (str != null) {
                    bundle.putString(key, str);
                    break;
                } else {
                    bundle.putString(key, (String) null);
                    break;
                }
        }
    }
}
