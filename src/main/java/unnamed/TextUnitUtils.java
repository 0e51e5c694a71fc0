package unnamed;

import java.nio.ByteBuffer;

public abstract class TextUnitUtils {
    public static final UnitPool unitsPool = new UnitPool(1);
    public static final UnitConverter converter = new UnitConverter();

    public static final void checkSpecified(long j) {
        TextUnitKind[] kinds = TextUnits.KINDS;
        // The unit type sits in bits 32 to 39; zero there means unspecified.
        if ((j & 0xff00000000L) == 0L) {
            Errors.fail("Cannot perform operation for Unspecified type.");
        }
    }

    // Returns the offset of the first 00 00 01 start code in [start, end), or end if there is none.
    public static int findStartCode(ByteBuffer byteBuffer, int start, int end) {
        int zeros = 0;
        for (int i = start; i < end; i++) {
            int value = byteBuffer.get(i) & 255;
            // A run of more than two zeros still matches. For 00 00 00 01 at offsets 0 to 3, the
            // result is 1.
            if (zeros >= 2 && value == 1) {
                return i - 2;
            }
            if (value == 0) {
                zeros++;
            } else {
                zeros = 0;
            }
        }
        return end;
    }

    public static final long getEm(double d) {
        // 4294967296 is 1 << 32, so the unit type is 1 and the float bits fill the low 32 bits.
        // 1.5f packs to 0x13FC00000.
        return packFloatBits((float) d, 4294967296L);
    }

    public static final long getEm(int i) {
        return packFloatBits(i, 4294967296L);
    }

    public static final long packFloatBits(float f, long j) {
        // The mask stops a negative float's sign extension from overwriting the unit bits above
        // bit 31.
        long packed = j | (Float.floatToRawIntBits(f) & 4294967295L);
        TextUnitKind[] kinds = TextUnits.KINDS;
        return packed;
    }
}
