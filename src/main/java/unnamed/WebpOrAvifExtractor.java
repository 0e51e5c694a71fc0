/*
 * Extractor for a single still image whose type is fixed at construction. Variant 1 builds a WebP
 * delegate and other values build an AVIF one, each a SingleImageExtractor with that MIME type
 * plus a 4-byte scratch buffer. sniff checks the file signature itself, while read, seek and init
 * pass straight through to the delegate.
 */
package unnamed;

public final class WebpOrAvifExtractor implements PluginProvider {
    public final int variant;
    public final ByteReader buffer;
    public final SingleImageExtractor delegate;

    public WebpOrAvifExtractor(int n) {
        this.variant = n;
        switch (n) {
            case 1:
                // Four bytes are enough because sniff compares one 32-bit word at a time.
                this.buffer = new ByteReader(4);
                this.delegate = new SingleImageExtractor(-1, -1, "image/webp");
                return;
            default:
                this.buffer = new ByteReader(4);
                this.delegate = new SingleImageExtractor(-1, -1, "image/avif");
                return;
        }
    }

    private final void doNothing() {}

    private final void doNothingElse() {}

    @Override
    public final int read(ExtractorInput extractorInput, SeekPosition seekPosition) {
        int variant = this.variant;
        SingleImageExtractor delegate = this.delegate;
        switch (variant) {
            case 0:
                return delegate.read(extractorInput, seekPosition);
            default:
                return delegate.read(extractorInput, seekPosition);
        }
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        int variant = this.variant;
        boolean matched = true;
        ByteReader buffer = this.buffer;
        switch (variant) {
            case 0: {
                PeekableInput input = (PeekableInput) extractorInput;
                // The first 4 bytes, the box size, are skipped without being checked. Each
                // peekFully then reads the next 4 bytes, so the two comparisons cover bytes 4 to 8
                // and then 8 to 12.
                input.advancePeek(4, false);
                buffer.reset(4);
                input.peekFully(buffer.data, 0, 4, false);
                // "ftyp" box followed by the "avif" brand
                if (buffer.readUnsignedInt() == 1718909296L) {
                    buffer.reset(4);
                    input.peekFully(buffer.data, 0, 4, false);
                    if (buffer.readUnsignedInt() == 1635150182L) {
                        return matched;
                    }
                }
                return false;
            }
            default: {
                buffer.reset(4);
                byte[] data = buffer.data;
                PeekableInput input = (PeekableInput) extractorInput;
                input.peekFully(data, 0, 4, false);
                // "RIFF" header followed by the "WEBP" form type
                if (buffer.readUnsignedInt() == 1380533830L) {
                    input.advancePeek(4, false);
                    buffer.reset(4);
                    input.peekFully(buffer.data, 0, 4, false);
                    if (buffer.readUnsignedInt() == 1464156752L) {
                        return matched;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final void seek(long l, long l2) {
        int variant = this.variant;
        SingleImageExtractor delegate = this.delegate;
        switch (variant) {
            case 0:
                delegate.seek(l, l2);
                return;
            default:
                delegate.seek(l, l2);
                return;
        }
    }

    @Override
    public final void init(ExtractorSink output) {
        int variant = this.variant;
        SingleImageExtractor delegate = this.delegate;
        switch (variant) {
            case 0:
                delegate.init(output);
                return;
            default:
                delegate.init(output);
                return;
        }
    }

    @Override
    public final void release() {
        int variant = this.variant;
    }
}
