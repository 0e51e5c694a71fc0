/*
 * Provides content-based equality and hashing for Bundles, recursing into nested bundles and
 * comparing primitive arrays element by element. It also builds a vector icon once and caches it
 * in a static field.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Set;

public abstract class BundleEqualityUtils {
    /**
     * Null until getDownloadIcon first runs; after that the same bc5 is returned on every call.
     */
    public static bc5 downloadIconCache = null;


    public static final b32 cachedLambda = new b32(1027220840, false, new r32(18));

    /**
     * Both arguments must be non-null unless they are the same reference. Sizes must match, and
     * keys are taken from a only. A key missing from b reads as null there, so it matches a null
     * value in a.
     */
    public static final boolean bundlesEqual(Bundle a, Bundle b) {
        if (a == b) return true;
        if (a.size() != b.size()) return false;
        Set<String> keyset = a.keySet();
        for (String key : keyset) {
            Object va = a.get(key);
            Object vag = b.get(key);

            // Identical or vj5.g-equal values skip the deeper checks; otherwise a null on either
            // side fails. Values whose array types differ fall through to equals.
            if (va != vag &&
                    (!vj5.g(va, vag))) {
                if (va == null) return false;
                if (vag == null) return false;
                if (va instanceof Bundle && vag instanceof Bundle) {
                    if (!bundlesEqual((Bundle) va, (Bundle) vag)) return false;
                } else if (va instanceof Object[] && vag instanceof Object[]) {
                    // Object arrays are compared with l20.n rather than by reference.
                    if (!l20.n((Object[]) va, (Object[]) vag)) return false;
                } else if (va instanceof byte[] && vag instanceof byte[]) {
                    if (!Arrays.equals((byte[]) va, (byte[]) vag)) return false;
                } else if (va instanceof short[] && vag instanceof short[]) {
                    if (!Arrays.equals((short[]) va, (short[]) vag)) return false;
                } else if (va instanceof int[] && vag instanceof int[]) {
                    if (!Arrays.equals((int[]) va, (int[]) vag)) return false;
                } else if (va instanceof long[] && vag instanceof long[]) {
                    if (!Arrays.equals((long[]) va, (long[]) vag)) return false;
                } else if (va instanceof float[] && vag instanceof float[]) {
                    if (!Arrays.equals((float[]) va, (float[]) vag)) return false;
                } else if (va instanceof double[] && vag instanceof double[]) {
                    if (!Arrays.equals((double[]) va, (double[]) vag)) return false;
                } else if (va instanceof char[] && vag instanceof char[]) {
                    if (!Arrays.equals((char[]) va, (char[]) vag)) return false;
                } else if (va instanceof boolean[] && vag instanceof boolean[]) {
                    if (!Arrays.equals((boolean[]) va, (boolean[]) vag)) return false;
                } else if (!va.equals(vag)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final int bundleHashCode(Bundle bundle) {
        int hash = 1;
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            Object k = bundle.get(key);
            // Only values feed the hash, not keys; arrays hash by contents and null counts as 0.
            int r = k instanceof Bundle ? bundleHashCode((Bundle) k) : k instanceof Object[] ? Arrays.deepHashCode((Object[]) k) : k instanceof byte[] ? Arrays.hashCode((byte[]) k) : k instanceof short[] ? Arrays.hashCode((short[]) k) : k instanceof int[] ? Arrays.hashCode((int[]) k) : k instanceof long[] ? Arrays.hashCode((long[]) k) : k instanceof float[] ? Arrays.hashCode((float[]) k) : k instanceof double[] ? Arrays.hashCode((double[]) k) : k instanceof char[] ? Arrays.hashCode((char[]) k) : k instanceof boolean[] ? Arrays.hashCode((boolean[]) k) : k != null ? k.hashCode() : 0;
            // Example: a single int[]{1} value hashes to 32, so the result is 31 * 1 + 32 = 63.
            hash = (hash * 31) + r;
        }
        return hash;
    }

    /**
     * The first call builds the icon from the path commands below and stores it; later calls
     * return the cached instance.
     */
    public static final bc5 getDownloadIcon() {
        if (downloadIconCache != null) return downloadIconCache;
        ac5 builder = new ac5(
                "Filled.Download", 24f, 24f,
                24f, 24f, 0L,
                0, false, 96);
        int viewBox = pjb.a;
        j5a solidColor = new j5a(sz1.b);
        xu5 p = new xu5(1, (byte) 0);
        {
            p.j(5f, 20f);
            p.g(14f);
            p.o(-2f);
            p.f(5f);
            p.n(20f);
            p.c();
            p.j(19f, 9f);
            p.g(-4f);
            p.n(3f);
            p.f(9f);
            p.o(6f);
            p.f(5f);
            ec2.w(p, 7f, 7f, 19f, 9f);
        }
        ac5.a(builder, p.b, 0, solidColor);
        return downloadIconCache = builder.b();
    }
}
