package unnamed;

// Maps EncodingFormat ordinals to the case numbers used by switch statements.
public abstract class ModeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$EncodingFormat;

    static {
        // Formats not listed stay 0. Catching NoSuchFieldError lets this keep working if DER or
        // RAW are missing from EncodingFormat.
        int[] ordinals = new int[EncodingFormat.values().length];
        try {
            ordinals[EncodingFormat.DER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[EncodingFormat.RAW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$EncodingFormat = ordinals;
    }
}
