package unnamed;

public abstract class ConstraintPacking {

    public abstract void parkWaiter(Waiter node, Thread thread);

    public abstract boolean tryPairUpdate(StateNode node, PairSlot expected, PairSlot newVal);

    public abstract void transferWaiters(Waiter from, Waiter to);

    public abstract boolean tryObjectUpdate(StateNode node, Object expected, Object newVal);

    public abstract boolean trySignalUpdate(StateNode node, Waiter expected, Waiter newVal);

    // Packs two ints and two flags into one long; the flags take bits 63 and 31
    public static final long packConstraints(int first, int second, boolean isFirstNeg, boolean isSecondNeg) {
        // first is sign-extended. Without isFirstNeg, the mask clears bit 63 so that bit holds
        // only the flag.
        long l1 = first;
        // Only the low 31 bits of second are kept, because bit 31 is reserved for isSecondNeg. For
        // example, first 3, second 5 and only isSecondNeg set packs to 0x0000000380000005.
        long l2 = (long) second & 0x7FFFFFFFL;
        long packedLong = isSecondNeg ? l2 | 0x80000000L : l2;
        return isFirstNeg ? packedLong | (l1 << 32) | Long.MIN_VALUE : packedLong | ((l1 << 32) & 0x7FFFFFFFFFFFFFFFL);
    }

    /**
     * The copy gets a new StylePair holding the old style's first and second. A null response
     * throws.
     */
    public static final HttpResponse2 withCopiedStyle(HttpResponse2 response) {
        response.getClass();
        HttpResponseBuilder request = response.toBuilder();
        StyleInfo oldStyle;
        request.style = new StylePair((oldStyle = response.style).getFirst(), oldStyle.getSecond());
        return request.build();
    }

    /**
     * Checks if the 64-bit parameter block carries a negative sign bit.
     */
    public static final boolean hasSignBit64(long constraints) {
        return (constraints & Long.MIN_VALUE) != 0L;
    }

    /**
     * Checks if the 32-bit parameter block carries a negative sign bit.
     */
    public static final boolean hasSignBit32(long constraints) {
        return (0x80000000L & constraints) != 0L;
    }

    /**
     * Unpacks the low 31 bits of the first int from the upper half of the long.
     */
    public static final int unpackFirstInt(long constraints) {
        // Reads bits 32 to 62, so 0x0000000380000005 gives 3 and bit 63 is ignored.
        return (int) ((constraints & 0x7FFFFFFF00000000L) >>> 32);
    }
}
