/*
 * Feeds random bytes to a SecureRandom by delegating to randomSource; seed generation and
 * reseeding throw UnsupportedOperationException.
 */
package unnamed;

import java.security.SecureRandomSpi;

public final class SecureRandomAdapter extends SecureRandomSpi {
    public final RandomHolder2 randomSource;

    public SecureRandomAdapter(RandomHolder2 randomHolder2) {
        this.randomSource = randomHolder2;
    }

    @Override
    public final byte[] engineGenerateSeed(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void engineNextBytes(byte[] bArr) {
        bArr.getClass();
        // An empty array returns before the source is called.
        if (bArr.length == 0) {
            return;
        }
        this.randomSource.nextBytes(bArr);
    }

    @Override
    public final void engineSetSeed(byte[] bArr) {
        // A null seed fails this null check before the unsupported exception is thrown.
        bArr.getClass();
        throw new UnsupportedOperationException();
    }
}
