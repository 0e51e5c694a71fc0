/*
 * Maps each PrimitiveTypeKind ordinal to a case number from 1 to 8, BOOLEAN through DOUBLE, for
 * use as a switch table; ordinals not listed stay 0.
 */
package unnamed;

public abstract class PrimitiveKindMapping {
    public static final int[] $SwitchMap$unnamed$PrimitiveTypeKind;

    static {
        int[] is = new int[PrimitiveTypeKind.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves its slot
        // 0 without stopping the other entries or class initialization.
        try {
            is[PrimitiveTypeKind.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveTypeKind.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveTypeKind.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveTypeKind.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveTypeKind.INT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveTypeKind.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveTypeKind.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[PrimitiveTypeKind.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PrimitiveTypeKind = is;
    }
}
