/*
 * Normalizes stored video setting strings. Null or any unlisted value becomes MEDIUM for quality
 * and BITRATE_4M for bitrate.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class VideoSettingsValidator {

    public static ImageVector cachedSettings;

    public static String normalizeQuality(String value) {
        if (value == null) {
            return "MEDIUM";
        }

        // Matching is case-sensitive, so "high" falls back to MEDIUM.
        return switch (value) {
            case "LOW", "MEDIUM", "HIGH", "DISABLED" -> value;
            default -> "MEDIUM";
        };
    }

    public static String normalizeBitrate(String value) {
        if (value == null) {
            return "BITRATE_4M";
        }

        return switch (value) {
            case "BITRATE_2M", "BITRATE_4M", "BITRATE_6M", "BITRATE_8M", "BITRATE_10M" -> value;
            default -> "BITRATE_4M";
        };
    }
}
