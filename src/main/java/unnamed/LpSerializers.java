/*
 * Returns the shared LpSerializer instance as the KSerializer for LpData.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LpSerializers {
    public final KSerializer<LpData> serializer() {
        return LpSerializer.INSTANCE;
    }
}
