/*
 * Builds a lookup from ErrorCode ordinal to a case number: 1 for STORAGE_WRITE_FAILED, 2 for
 * UNDECODABLE_IMAGE, and 0 for every other constant.
 */
package unnamed;

public abstract class ErrorCodeMapping {
    public static final int[] $SwitchMap$unnamed$ErrorCode;

    static {
        int[] ordinals = new int[ErrorCode.values().length];
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its own slot at 0.
        try {
            ordinals[ErrorCode.STORAGE_WRITE_FAILED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ErrorCode.UNDECODABLE_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ErrorCode = ordinals;
    }
}
