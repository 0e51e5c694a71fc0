/*
 * Immutable holder of thirteen long values, compared per field with PackedLongs.areEqual and
 * hashed by chaining every field, in order, through StringFormatter.hashWithLong.
 */
package unnamed;

public final class ThirteenLongs {
    public final long value1;
    public final long value2;
    public final long value3;
    public final long value4;
    public final long value5;
    public final long value6;
    public final long value7;
    public final long value8;
    public final long value9;
    public final long value10;
    public final long value11;
    public final long value12;
    public final long value13;

    public ThirteenLongs(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12, long j13) {
        this.value1 = j;
        this.value2 = j2;
        this.value3 = j3;
        this.value4 = j4;
        this.value5 = j5;
        this.value6 = j6;
        this.value7 = j7;
        this.value8 = j8;
        this.value9 = j9;
        this.value10 = j10;
        this.value11 = j11;
        this.value12 = j12;
        this.value13 = j13;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof ThirteenLongs)) {
            ThirteenLongs other = (ThirteenLongs) obj;
            int i = ColorValues.count;
            // Compares the fields in order and stops at the first pair that PackedLongs.areEqual
            // rejects, so equality follows that helper's rule rather than plain ==.
            return PackedLongs.areEqual(this.value1, other.value1) && PackedLongs.areEqual(this.value2, other.value2) && PackedLongs.areEqual(this.value3, other.value3) && PackedLongs.areEqual(this.value4, other.value4) && PackedLongs.areEqual(this.value5, other.value5) && PackedLongs.areEqual(this.value6, other.value6) && PackedLongs.areEqual(this.value7, other.value7) && PackedLongs.areEqual(this.value8, other.value8) && PackedLongs.areEqual(this.value9, other.value9) && PackedLongs.areEqual(this.value10, other.value10) && PackedLongs.areEqual(this.value11, other.value11) && PackedLongs.areEqual(this.value12, other.value12) && PackedLongs.areEqual(this.value13, other.value13);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = ColorValues.count;
        // Seeds with value1's hash times 31 and nests one hashWithLong call with multiplier
        // argument 31 for each of value2 to value12, then adds value13's hash last with no further
        // mixing.
        return Long.hashCode(this.value13) + StringFormatter.hashWithLong(StringFormatter.hashWithLong(StringFormatter.hashWithLong(StringFormatter.hashWithLong(StringFormatter.hashWithLong(StringFormatter.hashWithLong(StringFormatter.hashWithLong(StringFormatter.hashWithLong(StringFormatter.hashWithLong(StringFormatter.hashWithLong(StringFormatter.hashWithLong(Long.hashCode(this.value1) * 31, 31, this.value2), 31, this.value3), 31, this.value4), 31, this.value5), 31, this.value6), 31, this.value7), 31, this.value8), 31, this.value9), 31, this.value10), 31, this.value11), 31, this.value12);
    }
}
