/*
 * Stores 16-bit interleaved PCM for a pitch-period processor behind SampleProcessor. Bytes are
 * read into an input buffer and scanned for the repeating period by average magnitude difference,
 * optionally on a coarser averaged envelope. They are then blended into the output buffer by
 * crossfade or linear interpolation and written back out. A PitchConfig supplies the channel
 * count, the maximum period and the frame counts that mark how far each buffer is filled. The
 * minimum and maximum differences from the last period search feed isVoiced, and a second
 * constructor reuses the same fields for drawing state.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.Arrays;

public final class PitchPeriodTracker implements SampleProcessor {
    public static final int[] colors3 = new int[3];
    /**
     * Gradient stop positions, paired index by index with colors3; stops4 pairs with colors4 the
     * same way.
     */
    public static final float[] stops3 = {0.0f, 0.5f, 1.0f};
    public static final int[] colors4 = new int[4];
    public static final float[] stops4 = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Object alpha;
    public Object historyBuffer;
    public final Object envelopeBuffer;
    public int gamma;
    public int delta;
    public int beta;
    public Object inputBuffer;
    public Object outputBuffer;

    /**
     * Every buffer starts at maxPeriod frames times the channel count and grows through
     * growBuffer.
     */
    public PitchPeriodTracker(PitchConfig pitchConfig) {
        this.alpha = pitchConfig;
        int maxPeriod = pitchConfig.maxPeriod;
        this.envelopeBuffer = new short[maxPeriod];
        int size = maxPeriod * pitchConfig.channels;
        this.inputBuffer = new short[size];
        this.outputBuffer = new short[size];
        this.historyBuffer = new short[size];
    }

    // Drawing setup: the same fields hold a path, paints and shadow colors.
    public PitchPeriodTracker() {
        this.alpha = new Path();
        Paint paint = new Paint();
        this.historyBuffer = paint;
        this.envelopeBuffer = new Paint();
        // gamma, delta and beta hold one base color at alpha 68, 20 and 0, stepping from strongest
        // to fully clear.
        this.gamma = ColorHelpers.withAlpha(-16777216, 68);
        this.delta = ColorHelpers.withAlpha(-16777216, 20);
        this.beta = ColorHelpers.withAlpha(-16777216, 0);
        ((Paint) this.envelopeBuffer).setColor(gamma);
        paint.setColor(0);
        Paint paint3 = new Paint(4);
        this.inputBuffer = paint3;
        paint3.setStyle(Paint.Style.FILL);
        // outputBuffer gets its own copy of the fill paint, so later changes to one paint do not
        // affect the other.
        this.outputBuffer = new Paint(paint3);
    }

    @Override
    public void readSamples(int i, ByteBuffer byteBuffer) {
        ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
        short[] sArr = (short[]) inputBuffer;
        PitchConfig pitchConfig = (PitchConfig) this.alpha;
        shortBuffer.get(sArr, pitchConfig.inputCapacity * pitchConfig.channels, i / 2);
        ((Buffer) byteBuffer).position(byteBuffer.position() + i);
    }

    @Override
    public void writeSamples(int i, ByteBuffer byteBuffer) {
        ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
        short[] sArr = (short[]) outputBuffer;
        int i3 = ((PitchConfig) this.alpha).channels;
        shortBuffer.put(sArr, 0, i * i3);
        ((Buffer) byteBuffer).position(i * 2 * i3 + byteBuffer.position());
    }

    @Override
    public void clearSamples(int i, int i2) {
        for (int i4 = 0; i4 < ((PitchConfig) this.alpha).channels * i2; i4++) {
            ((short[]) inputBuffer)[i + i4] = 0;
        }
    }

    @Override
    public void computeEnvelope(int i, int i2) {
        short[] sArr = (short[]) inputBuffer;
        PitchConfig pitchConfig = (PitchConfig) this.alpha;
        int i3 = pitchConfig.maxPeriod / i2;
        int i4 = pitchConfig.channels;
        int i6 = i2 * i4;
        int i7 = i * i4;
        for (int i8 = 0; i8 < i3; i8++) {
            int i9 = 0;
            for (int i10 = 0; i10 < i6; i10++) {
                i9 += sArr[IndexMath.sampleIndex(i8, i6, i7, i10)];
            }
            int average = i9 / i6;
            ((short[]) envelopeBuffer)[i8] = (short) average;
        }
    }

    @Override
    public int findPitchPeriod(int i, int i2, int i4) {
        return findPeriod((short[]) inputBuffer, i, i2, i4);
    }

    @Override
    public void commitLag() {
        beta = gamma;
    }

    @Override
    public void flush() {
        beta = 0;
        gamma = 0;
        delta = 0;
    }

    @Override
    public Object getInputBuffer() {
        return (short[]) inputBuffer;
    }

    @Override
    public Object getOutputBuffer() {
        return (short[]) outputBuffer;
    }

    @Override
    public void ensureOutputCapacity(int i) {
        outputBuffer = growBuffer((short[]) outputBuffer, ((PitchConfig) this.alpha).outputCapacity, i);
    }

    @Override
    public boolean isVoiced() {
        int gamma = this.gamma;
        return gamma != 0 && ((PitchConfig) alpha).voicingLevel != 0 && delta <= gamma * 3 && gamma * 2 > beta * 3;
    }

    @Override
    public void interpolateSample(long j, int i, long j2) {
        int i2 = 0;
        while (true) {
            PitchConfig pitchConfig = (PitchConfig) this.alpha;
            int i4 = pitchConfig.channels;
            if (i2 >= i4) {
                return;
            }
            short[] output = (short[]) outputBuffer;
            int outIndex = pitchConfig.outputCapacity * i4 + i2;
            short[] history = (short[]) historyBuffer;
            int inIndex = i * i4 + i2;
            short left = history[inIndex];
            short right = history[inIndex + i4];
            long position = pitchConfig.segmentSize * j;
            int segmentIndex = pitchConfig.segmentIndex;
            long end = (segmentIndex + 1) * j2;
            long remaining = end - position;
            long span = end - segmentIndex * j2;
            output[outIndex] = (short) (int) (((span - remaining) * right + left * remaining) / span);
            i2++;
        }
    }

    @Override
    public Object getHistoryBuffer() {
        return (short[]) historyBuffer;
    }

    @Override
    public void overlapAdd(int i, int i2, int i4, int i5, int i6) {
        short[] sArr = (short[]) outputBuffer;
        short[] sArr2 = (short[]) inputBuffer;
        for (int i7 = 0; i7 < i2; i7++) {
            int i8 = i4 * i2 + i7;
            int i9 = i6 * i2 + i7;
            int i10 = i5 * i2 + i7;
            for (int i11 = 0; i11 < i; i11++) {
                int fadeOut = (i - i11) * sArr2[i10];
                sArr[i8] = (short) ((sArr2[i9] * i11 + fadeOut) / i);
                i8 += i2;
                i10 += i2;
                i9 += i2;
            }
        }
    }

    @Override
    public void ensureHistoryCapacity(int i) {
        historyBuffer = growBuffer((short[]) historyBuffer, ((PitchConfig) this.alpha).historyCapacity, i);
    }

    @Override
    public int getBytesPerSample() {
        return 2;
    }

    @Override
    public void ensureInputCapacity(int i) {
        inputBuffer = growBuffer((short[]) inputBuffer, ((PitchConfig) this.alpha).inputCapacity, i);
    }

    @Override
    public int findEnvelopePeriod(int i, int i2) {
        return findPeriod((short[]) envelopeBuffer, 0, i, i2);
    }

    /**
     * Returns sArr unchanged when the i used frames plus i2 more still fit; otherwise copies it
     * into 1.5 times the current frames plus i2. Example: 100 frames with 90 used and 20 needed
     * grows to 170 frames.
     */
    public short[] growBuffer(short[] sArr, int i, int i2) {
        int length = sArr.length;
        int channels = ((PitchConfig) alpha).channels;
        int frames = length / channels;
        if (i + i2 <= frames) {
            return sArr;
        }
        return Arrays.copyOf(sArr, (frames * 3 / 2 + i2) * channels);
    }

    // Average magnitude difference: tracks the best and worst matching periods.
    public int findPeriod(short[] sArr, int i, int i2, int i4) {
        int i7 = i * ((PitchConfig) alpha).channels;
        int worstPeriod = 255;
        int minDiff = 1;
        int bestPeriod = 0;
        int maxDiff = 0;
        // Each candidate period p is scored by summing |x[k] - x[k + p]| over p samples. Scores
        // are compared as sum / p by cross-multiplying, so the loop does no division. The first
        // candidate always becomes best, and the first with a non-zero sum becomes worst. Example:
        // p 50 with sum 1000 against p 60 with sum 1500 gives 75000, not below 60000, so 50 stays
        // best.
        for (; i2 <= i4; i2++) {
            int i5 = 0;
            for (int i14 = 0; i14 < i2; i14++) {
                i5 += Math.abs(sArr[i7 + i14] - sArr[i7 + i2 + i14]);
            }
            if (i5 * bestPeriod < minDiff * i2) {
                bestPeriod = i2;
                minDiff = i5;
            }
            if (i5 * worstPeriod > maxDiff * i2) {
                worstPeriod = i2;
                maxDiff = i5;
            }
        }
        // Stores the per-sample differences of the best and worst periods for isVoiced.
        gamma = minDiff / bestPeriod;
        delta = maxDiff / worstPeriod;
        return bestPeriod;
    }
}
