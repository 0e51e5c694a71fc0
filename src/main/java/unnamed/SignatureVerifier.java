/*
 * Signature verifier backed by a Signature taken from a pool holder. The constructor puts it in
 * verify mode with the public key. update2 feeds the first length bytes of a buffer, verify2
 * checks the first length bytes of a signature, and close closes the pool holder.
 */
package unnamed;

import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;

public final class SignatureVerifier implements AutoCloseableSigner {
    public final KeyPoolHolder signerPool;

    public SignatureVerifier(PublicKey publicKey, KeyPoolHolder signerPool) {
        try {
            this.signerPool = signerPool;
            ((Signature) signerPool.acquire()).initVerify(publicKey);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the constructor unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void close() {
        this.signerPool.close();
    }

    @Override
    public final void update2(int length, byte[] buffer) throws SignatureException {
        buffer.getClass();
        // The requested length is checked against the array length before the Signature reads from
        // offset 0.
        SizeChecker.checkRange(buffer.length, length);
        ((Signature) this.signerPool.acquire()).update(buffer, 0, length);
    }

    @Override
    public final boolean verify2(int length, byte[] signature) throws SignatureException {
        signature.getClass();
        SizeChecker.checkRange(signature.length, length);
        // Returns false for a signature that does not match the data fed so far.
        return ((Signature) this.signerPool.acquire()).verify(signature, 0, length);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
