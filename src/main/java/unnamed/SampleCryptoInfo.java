/*
 * Mutable per-sample metadata kept beside a MediaCodec.CryptoInfo created once per instance.
 */
package unnamed;

import android.media.MediaCodec;

public final class SampleCryptoInfo {
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int subSampleCount;
    public int cipherMode;
    public int sampleFlags;
    public long presentationTimeUs;
}
