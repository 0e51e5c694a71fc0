/*
 * Wraps a signer so that verify can accept a raw r||s signature made of two equal halves. The
 * signature is converted into a serialized EcdsaSignatureValue before it goes to the delegate.
 * Data updates pass straight through, and closing releases the delegate according to its runtime
 * type.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.security.SignatureException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.SerializationStrategy;

/**
 * Wraps a signer; a fixed-size r||s signature is converted into a serialized
 * EcdsaSignatureValue before verification.
 */
public final class SignerWrapper implements AutoCloseableSigner {

    public final AutoCloseableSigner delegate;
    /**
     * Byte length of one half, r or s; a full signature must be exactly twice this.
     */
    public final int signatureSize;

    public SignerWrapper(AutoCloseableSigner delegate, int signatureSize) {
        this.delegate = delegate;
        this.signatureSize = signatureSize;
    }

    /** Delegates closing to the underlying resource. */
    @Override
    public void close() throws Exception {
        AutoCloseable resource = this.delegate;

        if (resource instanceof AutoCloseable) {
            // AutoCloseable path
            ((AutoCloseable) resource).close();
            return;
        }

        if (resource instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) resource;
            if (executor == ForkJoinPool.commonPool()) {
                return;
            }
            if (executor.isTerminated()) {
                return;
            }
            executor.shutdown();
            boolean interrupted = false;
            boolean terminated = false;
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return;
        }

        if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
            return;
        }

        if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
            return;
        }

        // Reached when the delegate matches none of the types above, for example when it is null.
        ThrowingFactory.throwIllegalArgument();
    }

    @Override
    public void update(int len, byte[] data) throws SignatureException {
        this.delegate.update(len, data);
    }

    @Override
    public boolean verify(int sigLen, byte[] sigRs) throws SignatureException {
        SizeChecker.check(sigRs.length, sigLen);

        // For example, a signatureSize of 32 requires a sigLen of 64, so a 65-byte signature is
        // rejected here.
        int expected = this.signatureSize * 2;
        if (sigLen != expected) {
            IllegalStateHelper.fail(StringFormatter2.format("Expected signature size ", expected, sigLen, ", received: "));
            return false;
        }

        // Split the signature into its r and s halves
        byte[] rBytes = ByteArrayCopier.copyOf(ListUtils.copyRange(sigRs, 0, this.signatureSize));
        byte[] sBytes = ByteArrayCopier.copyOf(ListUtils.copyRange(sigRs, this.signatureSize, sigLen));

        EcdsaSignatureValue signatureValue =
                new EcdsaSignatureValue(BigIntegerEncoder.encode(rBytes), BigIntegerEncoder.encode(sBytes));
        // The delegate checks this serialized structure rather than the raw halves, so it must
        // expect that encoding.
        byte[] sig = SerializationCodec.codec.encodeToByteArray(
                (SerializationStrategy) EcdsaSignatureValue.Companion.serializer(), signatureValue);
        return this.delegate.verify(sig.length, sig);
    }
}
