/*
 * Shared singleton whose createExtractors returns a new one-element PluginProvider array on each
 * call, picked by kind; the static helpers only throw.
 */
package unnamed;

import com.amazonaws.AmazonClientException;

public final class ExtractorFactory implements ProgressListener2 {
    public static final ExtractorFactory INSTANCE = new ExtractorFactory();
    public final int kind = 0;

    public static void fail() {
        throw new IllegalStateCodeException(0);
    }

    /**
     * The message is str with obj appended through a StringBuilder, and th becomes the cause.
     */
    public static void throwClientException(String str, Object obj, Throwable th) {
        throw new AmazonClientException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final PluginProvider[] createExtractors() {
        // kind is fixed at 0, so each call lands on the default branch and yields one
        // DefaultExtractor.
        switch (this.kind) {
            case 4:
                return new PluginProvider[]{new KindFourExtractor()};
            case 5:
                return new PluginProvider[]{new KindFiveExtractor()};
            default:
                return new PluginProvider[]{new DefaultExtractor()};
        }
    }

    public final void reset() {
    }
}
