/*
 * Selectable frame-rate presets, each carrying a display label, a playback rate and a capture
 * rate. In all three presets the two rates are equal: 20, 24 or 30 fps.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FrameRate {
    SLOW("20 fps (Light)", 20, 20),
    CINEMA("24 fps (Cinema)", 24, 24),
    SMOOTH("30 fps (Smooth)", 30, 30);

    /**
     * Built once from values(), so it lists the constants in declaration order: SLOW, CINEMA,
     * SMOOTH.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int captureFps;

    private final String displayName;
    private final int playbackFps;

    /**
     * The arguments come in the order label, playback rate, capture rate, which differs from the
     * order in which the fields are declared.
     */
    FrameRate(String displayName, int playbackFps, int captureFps) {
        this.displayName = displayName;
        this.playbackFps = playbackFps;
        this.captureFps = captureFps;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getCaptureFps() {
        return this.captureFps;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getPlaybackFps() {
        return this.playbackFps;
    }
}
