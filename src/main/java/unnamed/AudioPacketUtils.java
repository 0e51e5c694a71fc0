/*
 * Static helpers for audio packet timing and for theme colour lookups. buildPacketList turns a
 * 16-bit value from bytes 10 and 11 of a packet into a nanosecond timestamp at 48 kHz, and returns
 * it as native-order byte arrays together with the packet itself and a fixed 80 ms duration.
 * opusPacketDuration derives a packet length from an Opus TOC byte. The colour methods pass the
 * composer's LocalContentColor.KEY value to k to reach a palette, and reuse ColorComponents cached
 * on that palette in metricsA, metricsB or cachedMetrics, which are built on first use. They then
 * return a copy carrying caller-specific colours, while rememberScaleFactor keeps a width-1.0
 * StrokeSpec in the composer's remembered slot.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Holds only static methods, and being abstract it cannot be instantiated directly.
 */
public abstract class AudioPacketUtils {

    /**
     * Build an ArrayList containing three byte arrays:
     *   index 0 => the packet data itself
     *   index 1 => 8-byte native-order timestamp in nanoseconds, from the 16-bit value in bytes 10-11
     *   index 2 => 8-byte native-order fixed duration (80,000,000 ns)
     */
    public static ArrayList buildPacketList(byte[] packet) {
        // 16-bit value, little-endian in packet bytes 10..11
        int seq = ((packet[11] & 0xff) << 8) | (packet[10] & 0xff);

        // The packet must be at least 12 bytes, or the read of byte 11 above throws
        // ArrayIndexOutOfBoundsException. The rate is cast to the long 48000 and the division
        // truncates: seq 480 gives 480 * 1e9 / 48000 = 10,000,000 ns, and seq 1 gives 20,833 ns.
        // The largest seq, 65535, gives 1,365,312,500 ns, so the product stays far from long
        // overflow.
        final double sampleRate = 48000.0;

        // Compute timestamp in nanoseconds: seq * 1e9 / sampleRate
        long timestampNs = ((long) seq * 1_000_000_000L) / (long) sampleRate;

        // Every packet gets the same 80,000,000 ns (80 ms), whatever it contains.
        final long durationNs = 80_000_000L;

        // Prepare the list
        ArrayList result = new ArrayList(3);

        // Index 0: the original packet byte array, not a copy
        result.add(packet);

        // Index 1: 8-byte timestamp
        byte[] tsBytes = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(timestampNs).array();
        // nativeOrder makes the 8 bytes little- or big-endian depending on the platform, so a
        // reader must decode them with ByteOrder.nativeOrder() as well.
        result.add(tsBytes);

        // Index 2: 8-byte duration
        byte[] durBytes = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(durationNs).array();
        result.add(durBytes);

        // Index 0 shares the caller's array, so later writes to packet show up in the list.
        return result;
    }

    /**
     * When bit value 2 of defaults is set, the passed secondary is replaced by
     * currentOnColor(primary). The disabled colour is that secondary at alpha 0.38, and the
     * palette's metricsA is copied with primary, secondary, ColorValues.FULL and disabled.
     */
    public static ColorComponents rememberTextMetrics(long primary, long secondary, m52 composer, int i, int defaults) {
        if ((defaults & 2) != 0) {
            secondary = ColorLookup.currentOnColor(primary, composer);
        }
        long resolvedSecondary = secondary;
        long full = ColorValues.FULL;
        long disabled = ColorValues.withAlpha(0.38F, resolvedSecondary);
        // The value that k returns for LocalContentColor.KEY must be a ThemeHolder, or the cast
        // throws ClassCastException; its palette holds the cached components.
        b02 palette = ((ThemeHolder) ((es4) composer).k(LocalContentColor.KEY)).palette;
        return getOrCreateMetricsA(palette).copy(primary, resolvedSecondary, full, disabled);
    }

    public static ButtonColors2 createDefaultPaint(float alpha, int index) {
        return new ButtonColors2(alpha, 0f, 0f, 1f, 6f, 0f);
    }

    /**
     * Unlike rememberTextMetrics, the secondary is always currentOnColor(accentColor) and the base
     * comes from metricsB. The disabled colour is that on-colour at alpha 0.38.
     */
    public static ColorComponents rememberTextMetricsFor(long accentColor, m52 composer) {
        long primary = ColorLookup.currentOnColor(accentColor, composer);
        long full = ColorValues.FULL;
        long disabled = ColorValues.withAlpha(0.38F, primary);
        b02 palette = ((ThemeHolder) ((es4) composer).k(LocalContentColor.KEY)).palette;
        return getOrCreateMetricsB(palette).copy(accentColor, primary, full, disabled);
    }

    /** Returns the cached components, creating them on first use. */
    public static ColorComponents getOrCreateMetricsA(b02 ctx) {
        // The first call builds the components from token 38 and its on-colour, a container of
        // token 43 at alpha 0.38 blended over token 38, and the on-colour at alpha 0.38. The
        // result is stored on ctx, so later calls return the same object while metricsA stays
        // non-null.
        ColorComponents m = ctx.metricsA;
        if (m == null) {
            m = new ColorComponents(
                    ColorLookup.fromToken(ctx, 38),
                    ColorLookup.onColorOf(ctx, ColorLookup.fromToken(ctx, 38)),
                    ColorBlend.over(ColorValues.withAlpha(0.38F, ColorLookup.fromToken(ctx, 43)), ColorLookup.fromToken(ctx, 38)),
                    ColorValues.withAlpha(0.38F, ColorLookup.onColorOf(ctx, ColorLookup.fromToken(ctx, 38)))
            );
            ctx.metricsA = m;
        }
        return m;
    }

    /** Returns the cached components, creating them on first use. */
    public static ColorComponents getOrCreateMetricsB(b02 ctx) {
        // Uses the same lazy scheme as getOrCreateMetricsA, but stores the result in metricsB and
        // builds it from token 39, with the third value blending token 34 at alpha 0.38 over token
        // 34.
        ColorComponents m = ctx.metricsB;
        if (m == null) {
            m = new ColorComponents(
                    ColorLookup.fromToken(ctx, 39),
                    ColorLookup.onColorOf(ctx, ColorLookup.fromToken(ctx, 39)),
                    ColorBlend.over(ColorValues.withAlpha(0.38F, ColorLookup.fromToken(ctx, 34)), ColorLookup.fromToken(ctx, 34)),
                    ColorValues.withAlpha(0.38F, ColorLookup.onColorOf(ctx, ColorLookup.fromToken(ctx, 39)))
            );
            ctx.metricsB = m;
        }
        return m;
    }

    /**
     * Takes the frame count from the low two TOC bits and the per-frame length from the top five
     * bits, then multiplies them; next is read only for frame code 3. Example: TOC 0x0B has code 3
     * and config 1, so next 0x05 gives 5 frames of 10000 << 1 = 20000, returning 100000.
     */
    public static long opusPacketDuration(byte opus_toc, byte next) {
        // Compute number of frames (from TOC)
        int tocUnsigned = opus_toc & 0xFF;
        int frameCode = tocUnsigned & 0x03;
        // A code-3 next byte whose low six bits are all zero gives 0 frames, and the method then
        // returns 0.
        long frames;
        if (frameCode == 0) {
            frames = 1;
        } else if (frameCode == 1 || frameCode == 2) {
            frames = 2;
        } else {
            // code 3: number of frames in next byte
            frames = next & 0x3F; // 6 bits
        }

        // Frame length from the configuration bits
        int config = tocUnsigned >> 3;
        long durationPerFrame;
        // Config 16 to 31 gives 2500 shifted by the low two bits (2500, 5000, 10000, 20000), and
        // 12 to 15 gives 10000 or 20000 by the low bit. Config 0 to 11 gives 10000, 20000 or 40000
        // by the low two bits, or 60000 when both bits are set.
        if (config >= 16) {
            durationPerFrame = 2500 << (config & 3);
        } else if (config >= 12) {
            durationPerFrame = 10000 << (config & 1);
        } else {
            durationPerFrame = (config & 3) == 3 ? 60000 : 10000 << (config & 3);
        }

        return frames * durationPerFrame;
    }

    /**
     * Bit value 1 of i forces the checked colour. Checked uses token 24, while unchecked blends
     * token 23 at alpha 0.12 over token 39. Each branch is bracketed by f0 with its own integer
     * key and by r(false).
     */
    public static StrokeSpec rememberScaleFactor(boolean checked, m52 composer, int i) {
        boolean active = (i & 1) != 0;
        if (active) checked = true;
        es4 composerImpl = (es4) composer;
        long color;
        if (checked) {
            composerImpl.f0(2106917102);
            color = ColorLookup.currentFromToken(composerImpl, 24);
            composerImpl.r(false);
        } else {
            composerImpl.f0(2106996493);
            color = ColorBlend.over(ColorValues.withAlpha(0.12F, ColorLookup.currentFromToken(composerImpl, 23)), ColorLookup.currentFromToken(composerImpl, 39));
            composerImpl.r(false);
        }
        // A new stroke of width 1.0 in the chosen colour is made and stored through p0 only when
        // f(color) returns true or R() yields ComposerEmpty.SENTINEL. Otherwise the StrokeSpec
        // stored earlier is returned.
        boolean changed = composerImpl.f(color);
        Object rememberedValue = composerImpl.R();
        if (changed || rememberedValue == ComposerEmpty.SENTINEL) {
            rememberedValue = StrokeFactory.create(1.0F, color);
            composerImpl.p0(rememberedValue);
        }
        return (StrokeSpec) rememberedValue;
    }

    /**
     * Primary and the disabled colour both come from currentOnColor(primaryColor), the disabled
     * one at alpha 0.38. The palette's cachedMetrics is then copied with primaryColor, that
     * on-colour, FULL and the disabled colour.
     */
    public static ColorComponents rememberCachedTextMetrics(long primaryColor, m52 composer, int i) {
        long primary = ColorLookup.currentOnColor(primaryColor, composer);
        long full = ColorValues.FULL;
        long onSurface = ColorValues.withAlpha(0.38F, ColorLookup.currentOnColor(primaryColor, composer));
        b02 palette = ((ThemeHolder) ((es4) composer).k(LocalContentColor.KEY)).palette;
        ColorComponents m = palette.cachedMetrics;
        if (m == null) {
            // Unlike metricsA and metricsB, the third value here is token 34 itself, with no
            // blend.
            m = new ColorComponents(ColorLookup.fromToken(palette, 34), ColorLookup.onColorOf(palette, ColorLookup.fromToken(palette, 34)), ColorLookup.fromToken(palette, 34), ColorValues.withAlpha(0.38F, ColorLookup.onColorOf(palette, ColorLookup.fromToken(palette, 34))));
            palette.cachedMetrics = m;
        }
        return m.copy(primaryColor, primary, full, onSurface);
    }
}
