/*
 * Describes one camera output surface by config type, size mode and stream use case, and derives
 * an integer image format code from the type. A static table maps each of five config types to a
 * format code, and a reverse table maps each code back to its type. Equality, hashing and toString
 * use only the three constructor values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SurfaceConfig {
    public static final StreamUseCase DEFAULT_STREAM_USE_CASE = StreamUseCase.DEFAULT;
    /**
     * Six size modes are listed; this class itself never reads the array.
     */
    public static final CameraAspectMode[] SUPPORTED_SIZES = {CameraAspectMode.S720P_16_9, CameraAspectMode.S1080P_4_3,
            CameraAspectMode.S1080P_16_9, CameraAspectMode.S1440P_16_9, CameraAspectMode.UHD, CameraAspectMode.X_VGA};
    public static final Map FORMAT_CODES;
    public static final LinkedHashMap CODE_TO_TYPE;
    public final ConfigType configType;
    public final CameraAspectMode configSize;
    public final StreamUseCase streamUseCase;
    public final int imageFormatCode;

    static {
        KeyValuePair[] pairs = new KeyValuePair[5];
        ConfigType yuv = ConfigType.YUV;
        Integer yuvCode = 35;
        pairs[0] = new KeyValuePair(yuv, yuvCode);
        ConfigType jpeg = ConfigType.JPEG;
        Integer jpegCode = 256;
        pairs[1] = new KeyValuePair(jpeg, jpegCode);
        ConfigType jpegR = ConfigType.JPEG_R;
        Integer jpegRCode = 4101;
        pairs[2] = new KeyValuePair(jpegR, jpegRCode);
        ConfigType raw = ConfigType.RAW;
        Integer rawCode = 32;
        pairs[3] = new KeyValuePair(raw, rawCode);
        ConfigType priv = ConfigType.PRIV;
        Integer privCode = 34;
        pairs[4] = new KeyValuePair(priv, privCode);
        FORMAT_CODES = MapUtils.mapOf(pairs);
        Iterable entries = (Iterable) FORMAT_CODES.entrySet();
        // The capacity is sized for the five entries (sizeOrDefault falls back to 10 when the size
        // is unknown) and then raised to a floor of 16.
        int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        // Reverse lookup from format code to config type
        LinkedHashMap reversedMap = new LinkedHashMap<>(initialCapacity);
        // A repeated code would overwrite the earlier type; the five codes are distinct, so the
        // reverse map keeps all five entries.
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            reversedMap.put(((Number) entry.getValue()).intValue(), (ConfigType) entry.getKey());
        }
        CODE_TO_TYPE = reversedMap;
    }

    public SurfaceConfig(ConfigType configType, CameraAspectMode cameraAspect, StreamUseCase streamUseCase) {
        configType.getClass();
        cameraAspect.getClass();
        streamUseCase.getClass();
        this.configType = configType;
        this.configSize = cameraAspect;
        this.streamUseCase = streamUseCase;
        Integer formatCode = (Integer) FORMAT_CODES.get(configType);
        // A config type missing from FORMAT_CODES gets code 0.
        this.imageFormatCode = formatCode != null ? formatCode.intValue() : 0;
    }

    /**
     * imageFormatCode is left out, since it follows from configType.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SurfaceConfig)) return false;

        SurfaceConfig otherConfig = (SurfaceConfig) other;
        if (this.configType != otherConfig.configType) return false;
        if (this.configSize != otherConfig.configSize) return false;
        return this.streamUseCase == otherConfig.streamUseCase;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, using 31 as the multiplier, so
        // equal configs always hash the same.
        int hash = this.configType.hashCode();
        int hash1 = (hash * 31) + this.configSize.hashCode();
        return (hash1 * 31) + this.streamUseCase.hashCode();
    }

    @Override
    public final String toString() {
        return "SurfaceConfig(configType=" + this.configType + ", configSize=" + this.configSize + ", streamUseCase=" + this.streamUseCase + ")";
    }
}
