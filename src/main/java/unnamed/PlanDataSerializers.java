/*
 * Returns the serializer from PlanData's companion object for use with kotlinx.serialization.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.PlanData;

import kotlinx.serialization.KSerializer;

public final class PlanDataSerializers {

    public final KSerializer<PlanData> serializer() {
        return PlanData.Companion.serializer();
    }
}
