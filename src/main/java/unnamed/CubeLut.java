/*
 * Colour transform made of an optional per-channel 1D input table followed by an optional 3D
 * output table, applied to an RGB triple. applyLut runs the two stages in order and clamps the
 * result to [0, 1]. Both tables also feed a lazily computed digest, so equal tables give equal ids
 * whatever the name.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Arrays;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class CubeLut {
    public final String name;
    public final CubeLutTable inputLut;
    public final CubeLutTable outputLut;
    /** "cube:" plus the first 16 bytes, in hex, of the SHA-256 of both tables. */
    public final Lazy id;

    public CubeLut(String str, CubeLutTable cubeLutTable, CubeLutTable cubeLutTable2) {
        this.name = str;
        this.inputLut = cubeLutTable;
        this.outputLut = cubeLutTable2;
        this.id = LazyKt.lazy(this::computeId);
    }

    private String computeId() {
        // Each table is fed in with its own tag byte, 1 or 3.
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        updateDigest(messageDigest, this.inputLut, (byte) 1);
        updateDigest(messageDigest, this.outputLut, (byte) 3);
        StringBuilder hex = new StringBuilder("cube:");
        for (byte b : ArraysKt.take(messageDigest.digest(), 16)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * The tag byte is hashed even when the table is null, so a missing table still changes the id.
     * Size, minimum, maximum and values follow as little-endian ints, with floats taken as raw
     * bits so distinct NaN or signed-zero patterns hash differently.
     */
    public static final void updateDigest(MessageDigest messageDigest, CubeLutTable cubeLutTable, byte b) {
        messageDigest.update(b);
        if (cubeLutTable == null) {
            return;
        }
        ByteBuffer order = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN);
        putIntFlushing(order, messageDigest, cubeLutTable.size);
        for (float f : cubeLutTable.minimum) {
            putIntFlushing(order, messageDigest, Float.floatToRawIntBits(f));
        }
        for (float f2 : cubeLutTable.maximum) {
            putIntFlushing(order, messageDigest, Float.floatToRawIntBits(f2));
        }
        for (float f3 : cubeLutTable.values) {
            putIntFlushing(order, messageDigest, Float.floatToRawIntBits(f3));
        }
        // Flushes whatever putIntFlushing left in the buffer after the last full chunk.
        messageDigest.update(order.array(), 0, order.position());
        ((Buffer) order).clear();
    }

    /**
     * Flushes before a put only when fewer than 4 bytes remain; since 4096 is a multiple of 4,
     * this happens exactly when the buffer is full.
     */
    public static final void putIntFlushing(ByteBuffer byteBuffer, MessageDigest messageDigest, int i) {
        if (byteBuffer.remaining() < 4) {
            messageDigest.update(byteBuffer.array(), 0, byteBuffer.position());
            ((Buffer) byteBuffer).clear();
        }
        byteBuffer.putInt(i);
    }

    /**
     * Copies the source into the destination first, so each stage works on the destination; the
     * destination needs at least the source's length and at least 3 entries, and each table's size
     * must be at least 2.
     */
    public final void applyLut(float[] fArr, float[] fArr2) {
        System.arraycopy(fArr, 0, fArr2, 0, fArr.length);
        CubeLutTable cubeLutTable = this.inputLut;
        if (cubeLutTable != null) {
            for (int i = 0; i < 3; i++) {
                float f = fArr2[i];
                float f2 = cubeLutTable.minimum[i];
                // Normalises the channel by the table's min and max range and clamps it to [0, 1]
                // before scaling it to a lattice position.
                float coerceIn = RangesKt.coerceIn((f - f2) / (cubeLutTable.maximum[i] - f2), 0.0f, 1.0f);
                int i2 = cubeLutTable.size;
                float f3 = coerceIn * (i2 - 1);
                int i3 = (int) f3;
                // Capping the lower index at size-2 keeps the i3+1 entry in range; e.g. size 33
                // with input 1.0 gives f3 = 32, i3 = 31 and weight 1, so the result is exactly
                // entry 32.
                if (i3 > i2 - 2) {
                    i3 = i2 - 2;
                }
                float[] fArr3 = cubeLutTable.values;
                float f4 = fArr3[(i3 * 3) + i];
                // Linear blend between adjacent entries; entries are RGB triples, so channel i of
                // entry k sits at k*3+i.
                fArr2[i] = (fArr3[((i3 + 1) * 3) + i] - f4) * (f3 - i3) + f4;
            }
        }
        CubeLutTable cubeLutTable2 = this.outputLut;
        if (cubeLutTable2 != null) {
            float[] fArr4 = cubeLutTable2.maximum;
            float[] fArr5 = cubeLutTable2.minimum;
            int i4 = cubeLutTable2.size;
            float coerceIn2 = RangesKt.coerceIn((fArr2[0] - fArr5[0]) / (fArr4[0] - fArr5[0]), 0.0f, 1.0f) * (i4 - 1);
            float coerceIn3 = RangesKt.coerceIn((fArr2[1] - fArr5[1]) / (fArr4[1] - fArr5[1]), 0.0f, 1.0f) * (i4 - 1);
            float coerceIn4 = RangesKt.coerceIn((fArr2[2] - fArr5[2]) / (fArr4[2] - fArr5[2]), 0.0f, 1.0f) * (i4 - 1);
            int i5 = (int) coerceIn2;
            int i6 = i4 - 2;
            if (i5 > i6) {
                i5 = i6;
            }
            int i7 = (int) coerceIn3;
            if (i7 > i6) {
                i7 = i6;
            }
            int i8 = (int) coerceIn4;
            if (i8 > i6) {
                i8 = i6;
            }
            // Clears the destination so the eight weighted corner samples below can be summed into
            // it.
            Arrays.fill(fArr2, 0, fArr2.length, 0.0f);
            // Trilinear interpolation over the eight surrounding lattice points.
            for (int i9 = 0; i9 < 2; i9++) {
                for (int i10 = 0; i10 < 2; i10++) {
                    for (int i11 = 0; i11 < 2; i11++) {
                        // Weight for the lower corner is 1 minus the fraction and for the upper
                        // corner the fraction; the three axis weights multiply, so the eight
                        // weights sum to 1.
                        float f5 = 1.0f - (coerceIn2 - i5);
                        if (i11 != 0) {
                            f5 = 1.0f - f5;
                        }
                        float f6 = 1.0f - (coerceIn3 - i7);
                        if (i10 != 0) {
                            f6 = 1.0f - f6;
                        }
                        float f7 = f5 * f6;
                        float f8 = 1.0f - (coerceIn4 - i8);
                        if (i9 != 0) {
                            f8 = 1.0f - f8;
                        }
                        float f9 = f7 * f8;
                        // Red varies fastest, then green, then blue: entry ((b*size + g)*size +
                        // r), times 3 for the RGB triple.
                        int i12 = (((((i8 + i9) * i4) + i7 + i10) * i4) + i5 + i11) * 3;
                        for (int i13 = 0; i13 < 3; i13++) {
                            fArr2[i13] = (cubeLutTable2.values[i12 + i13] * f9) + fArr2[i13];
                        }
                    }
                }
            }
        }
        // Only the first three channels are clamped.
        for (int i14 = 0; i14 < 3; i14++) {
            fArr2[i14] = RangesKt.coerceIn(fArr2[i14], 0.0f, 1.0f);
        }
    }
}
