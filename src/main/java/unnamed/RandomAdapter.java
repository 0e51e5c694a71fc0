/*
 * Sends each random-number request to the shared RandomHolder2.SECURE; nextInt and nextLong read
 * from its e field instead.
 */
package unnamed;

public final class RandomAdapter extends RandomHolder2 {
    @Override
    public final int nextBits(int bitCount) {
        return RandomHolder2.SECURE.nextBits(bitCount);
    }

    @Override
    public final void nextBytes(byte[] array) {
        // A null array fails here with NullPointerException before delegation.
        array.getClass();
        RandomHolder2.SECURE.nextBytes(array);
    }

    @Override
    public final byte[] fillBytes(int count, byte[] array) {
        array.getClass();
        RandomHolder2.SECURE.fillBytes(count, array);
        // Returns the same array it was given, filled by SECURE.
        return array;
    }

    @Override
    public final int nextInt() {
        return RandomHolder2.SECURE.e.nextInt();
    }

    @Override
    public final long nextLong() {
        return RandomHolder2.SECURE.e.nextLong();
    }

    @Override
    public final long nextLongUntil(long bound) {
        throw null;
    }

    @Override
    public final long nextLong(long bound) {
        return RandomHolder2.SECURE.nextLong(bound);
    }
}
