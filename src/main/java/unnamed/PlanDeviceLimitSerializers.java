/*
 * Hands out the kotlinx serialization serializer for PlanDeviceLimit, taken from its companion
 * object.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.PlanDeviceLimit;

import kotlinx.serialization.KSerializer;

public final class PlanDeviceLimitSerializers {
    public final KSerializer<PlanDeviceLimit> serializer() {
        return PlanDeviceLimit.Companion.serializer();
    }
}
