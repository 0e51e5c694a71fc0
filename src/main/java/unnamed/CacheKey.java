/*
 * A cache key made of a data object, a BoundedBuffer and ExtraData. equals and hashCode use the
 * data and the extras. The buffer must only be non-null, because both methods call getClass on it.
 * When both data values are ub5, equality walks a fixed list of their fields, and hashCode folds
 * those fields into a 31-based hash. Any other data is compared through Objects2.g and hashed with
 * its own hashCode.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

public final class CacheKey {
    public final Object data;
    public final BoundedBuffer buffer;
    public final ExtraData extras;

    public CacheKey(Object obj, BoundedBuffer boundedBuffer, ExtraData extraData) {
        this.data = obj;
        this.buffer = boundedBuffer;
        this.extras = extraData;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        Object otherData = cacheKey.data;
        // A null buffer throws NullPointerException here, although the buffer takes no other part
        // in the comparison.
        this.buffer.getClass();
        Object thisData = this.data;
        // The same reference, including both being null, is equal without further checks.
        if (thisData == otherData) {
            same = true;
        } else if (!(thisData instanceof ub5) || !(otherData instanceof ub5)) {
            same = Objects2.g(thisData, otherData);
        } else {
            ub5 imageRequest = (ub5) thisData;
            Context context = imageRequest.a;
            ub5 imageRequest2 = (ub5) otherData;
            same = Objects2.g(context, imageRequest2.a)
                            && imageRequest.b.equals(imageRequest2.b)
                            && Objects2.g(imageRequest.d, imageRequest2.d)
                            && Objects2.g(imageRequest.e, imageRequest2.e)
                            && imageRequest.f == imageRequest2.f
                            && bi3.a.equals(bi3.a)
                            && Objects2.g(imageRequest.i, imageRequest2.i)
                            && imageRequest.k == imageRequest2.k
                            && imageRequest.l == imageRequest2.l
                            && imageRequest.m == imageRequest2.m
                            && imageRequest.n == imageRequest2.n
                            && imageRequest.o == imageRequest2.o
                            && imageRequest.u.equals(imageRequest2.u)
                            && imageRequest.v == imageRequest2.v
                            && imageRequest.g == imageRequest2.g
                            && imageRequest.w.equals(imageRequest2.w)
                    ? true
                    : false;
        }
        // Equal data is not enough: the extras must also be equal.
        return same && this.extras.equals(cacheKey.extras);
    }

    @Override
    public final int hashCode() {
        // Same null check on the buffer as in equals.
        this.buffer.getClass();
        Object obj = this.data;
        int dataHash = 0;
        // The ub5 fields are added in a fixed order, multiplying by 31, or by 961 (31 squared),
        // between steps. Some steps add constant terms (1 and true) instead of a field.
        if (obj instanceof ub5) {
            ub5 imageRequest = (ub5) obj;
            int hash = (imageRequest.b.hashCode() + (imageRequest.a.hashCode() * 31)) * 961;
            ExtrasKey extrasKey = imageRequest.d;
            hash = (hash + (extrasKey != null ? extrasKey.hashCode() : 0)) * 31;
            String str = imageRequest.e;
            hash = (hash + (str != null ? str.hashCode() : 0)) * 31;
            hash = ys5.b(
                    ys5.b(
                            ys5.b(
                                    ys5.b(
                                            (((imageRequest.f.hashCode() + hash) * 961 + 1) * 31
                                                            + Arrays.hashCode(imageRequest.i.a))
                                                    * 31,
                                            31,
                                            true),
                                    31,
                                    imageRequest.k),
                            31,
                            imageRequest.l),
                    31,
                    true);
            hash = (imageRequest.m.hashCode() + hash) * 31;
            hash = (imageRequest.n.hashCode() + hash) * 31;
            hash = (imageRequest.o.hashCode() + hash) * 31;
            hash = (imageRequest.u.hashCode() + hash) * 31;
            hash = (imageRequest.v.hashCode() + hash) * 31;
            hash = (imageRequest.g.hashCode() + hash) * 31;
            dataHash = imageRequest.w.a.hashCode() + hash;
        } else if (obj != null) {
            dataHash = obj.hashCode();
        }
        // Example: a data hash of 2 and an extras hash of 5 give 5 + 2 * 31 = 67.
        return this.extras.hashCode() + dataHash * 31;
    }
}
