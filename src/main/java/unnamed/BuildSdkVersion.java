/*
 * Reads android.os.Build$VERSION.SDK_INT once by reflection; sdkInt is null when that lookup
 * throws, yields a non-Integer, or gives zero or less.
 */
package unnamed;

public abstract class BuildSdkVersion {
    public static final Integer sdkInt;

    static {
        Object objA;
        try {
            objA = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable th) {
            objA = null;
        }
        Integer num = objA instanceof Integer ? (Integer) objA : null;
        sdkInt = (num == null || num.intValue() <= 0) ? null : num;
    }
}
