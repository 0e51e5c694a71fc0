/*
 * Supplies the shared ScreenBackgroundSerializer instance as the KSerializer for screen background
 * values.
 */
package unnamed;

import com.norvilor.photobooth.domain.home.ScreenBackgrounds$ScreenBackground;

import kotlinx.serialization.KSerializer;

public final class ScreenBackgroundSerializer2 {
    public final KSerializer<ScreenBackgrounds$ScreenBackground> serializer() {
        return ScreenBackgroundSerializer.INSTANCE;
    }
}
