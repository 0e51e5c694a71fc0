/*
 * Builds, per instance, a CodecSet of QrComposeHelper.VARIANT_15 followed by one FallbackCodec(12)
 * that is shared by all instances.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ConstantsHolder {
    public final CodecSet codecs;
    public static final FallbackCodec codecFallback = new FallbackCodec(12);

    public ConstantsHolder() {
        int version = CodecConfig.VERSION;
        // The two codecs are placed in this order in the array.
        Codec[] codecList = {QrComposeHelper.VARIANT_15, codecFallback};
        CodecSet codecSet = new CodecSet(codecList);
        Charset charset = CharsetHolder.CHARSET;
        this.codecs = codecSet;
    }
}
