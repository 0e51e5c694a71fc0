/*
 * For one image format, chooses per input between a full extractor and a lightweight sniffer, then
 * forwards reads, seeks and output binding to whichever was chosen. Format 1 builds the JPEG pair
 * and format 0 the HEIF pair. Setting the lowest flags bit drops the full extractor, so the
 * sniffer is used. The delegate is picked on the first a() call, so e() must run before a(). A
 * seek made before then waits in pendingSeek and is replayed onto the chosen delegate.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class ImageSniffingExtractor implements xw3 {
    /**
     * Fallback for input the full extractor does not recognise; kz9 is built with the MIME type of
     * the format.
     */
    public final kz9 sniffer;

    /**
     * Null when the lowest flags bit is set, otherwise yn5 for format 1 and sy4 for format 0,
     * matching the casts below.
     */
    public final xw3 extractor;
    public final int format;
    public zw3 output;
    /**
     * Null until a() picks it, unless e() set it to the sniffer because there is no full
     * extractor.
     */
    public xw3 delegate;
    /**
     * Most recent seek position and time received while there was no delegate; an earlier one is
     * overwritten.
     */
    public Pair pendingSeek;

    public ImageSniffingExtractor(final int flags, final int format) {
        this.format = format;
        switch (format) {
            case 1:
                this.sniffer = new kz9(65496, 2, "image/jpeg");

                this.extractor = (flags & 1) == 0 ? new yn5() : null;
                break;
            default:
                this.sniffer = new kz9(-1, -1, "image/heif");

                this.extractor = (flags & 1) != 0 ? null : new sy4();
        }
    }

    @Override
    public final int a(yw3 input, c30 positionHolder) throws IOException {
        boolean noDelegate = false;
        switch (format) {
            case 0:
                // First call only: the HEIF extractor's akd.d check decides, and the sniffer takes
                // over if it fails.
                if (this.delegate == null) {
                    sy4 heifExtractor = (sy4) this.extractor;
                    if (this.delegate == null) {
                        noDelegate = true;
                    }
                    b8e.n(noDelegate);
                    // Throws if there is no full extractor, a case that reaches here only when e()
                    // was not called first.
                    heifExtractor.getClass();
                    this.delegate = akd.d(input, true) ? heifExtractor : this.sniffer;
                    input.j();
                    // The buffered seek is applied before the output is attached.
                    Pair pair = this.pendingSeek;
                    if (pair != null) {
                        this.delegate.c((Long) pair.first, (Long) this.pendingSeek.second);
                        this.pendingSeek = null;
                    }
                    xw3 active = this.delegate;
                    zw3 out = this.output;
                    // Throws when e() has not yet supplied an output.
                    out.getClass();
                    active.e(out);
                }
                return this.delegate.a(input, positionHolder);
            default:
                // Same selection as the HEIF branch, using yn5.b as the recognition test.
                if (this.delegate == null) {
                    yn5 jpegExtractor = (yn5) this.extractor;
                    if (this.delegate == null) {
                        noDelegate = true;
                    }
                    b8e.n(noDelegate);
                    jpegExtractor.getClass();
                    this.delegate = jpegExtractor.b(input) ? jpegExtractor : this.sniffer;
                    input.j();
                    Pair pair2 = this.pendingSeek;
                    if (pair2 != null) {
                        this.delegate.c((Long) pair2.first, (Long) this.pendingSeek.second);
                        this.pendingSeek = null;
                    }
                    xw3 active2 = this.delegate;
                    zw3 out2 = this.output;
                    out2.getClass();
                    active2.e(out2);
                }
                return this.delegate.a(input, positionHolder);
        }
    }

    @Override
    public final boolean b(yw3 input) {
        boolean sniffed;
        switch (this.format) {
            case 0:
                sy4 heifExtractor = (sy4) this.extractor;
                // The full extractor's check runs first. On failure the input's f field is set to
                // 0 and a second akd.d check with false decides. That path casts the input to lr2.
                if (heifExtractor == null || !akd.d(input, true)) {
                    ((lr2) input).f = 0;
                    sniffed = akd.d(input, false);
                } else {
                    sniffed = true;
                }
                return sniffed;
            default:
                yn5 jpegExtractor = (yn5) this.extractor;
                // JPEG fallback: after the same reset of the lr2 input's f field, the sniffer's
                // own b() decides.
                if (jpegExtractor == null || !jpegExtractor.b(input)) {
                    ((lr2) input).f = 0;
                    sniffed = this.sniffer.b(input);
                } else {
                    sniffed = true;
                }
                return sniffed;
        }
    }

    @Override
    public final void c(long position, long time) {
        switch (this.format) {
            case 0:
                xw3 active = this.delegate;
                // Seeks go straight to a chosen delegate; until there is one, only the latest is
                // kept.
                if (active != null) {
                    active.c(position, time);
                } else {
                    this.pendingSeek = Pair.create(position, time);
                }
                break;
            default:
                xw3 active2 = this.delegate;
                if (active2 != null) {
                    active2.c(position, time);
                } else {
                    this.pendingSeek = Pair.create(position, time);
                }
                break;
        }
    }

    @Override
    public final void e(zw3 out) {
        switch (this.format) {
            case 0:
                this.output = out;
                // With no full extractor there is nothing to choose, so the sniffer becomes the
                // delegate at once and gets the output.
                if (this.extractor == null) {
                    this.delegate = this.sniffer;
                    this.sniffer.e(out);
                }
                break;
            default:
                this.output = out;
                if (this.extractor == null) {
                    this.delegate = this.sniffer;
                    this.sniffer.e(out);
                }
                break;
        }
    }

    @Override
    public final void release() {
        switch (this.format) {
            case 0:
                sy4 heifExtractor = (sy4) this.extractor;
                // Only the full extractor is released; the sniffer receives no release call here.
                if (heifExtractor != null) {
                    heifExtractor.release();
                }
                break;
            default:
                yn5 jpegExtractor = (yn5) this.extractor;
                if (jpegExtractor != null) {
                    jpegExtractor.release();
                }
                break;
        }
    }
}
