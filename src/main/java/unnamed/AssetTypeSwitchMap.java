/*
 * Builds a lookup table from AssetType ordinals to small case numbers, RAW to 1 and ORIGINAL to 2,
 * so switch statements over AssetType can branch on fixed integers.
 */
package unnamed;

import com.norvilor.photobooth.data.database.AssetType;

public abstract class AssetTypeSwitchMap {
    public static final int[] $SwitchMap$com$norvilor$photobooth$data$database$AssetType;

    static {
        int[] map = new int[AssetType.values().length];
        try {
            map[AssetType.RAW.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            map[AssetType.ORIGINAL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$norvilor$photobooth$data$database$AssetType = map;
    }
}
