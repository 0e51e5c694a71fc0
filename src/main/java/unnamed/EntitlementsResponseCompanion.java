/*
 * Returns the kotlinx.serialization serializer for EntitlementsResponse through its Companion.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.EntitlementsResponse;

import kotlinx.serialization.KSerializer;

public final class EntitlementsResponseCompanion {
    public final KSerializer<EntitlementsResponse> serializer() {
        return EntitlementsResponse.Companion.serializer();
    }
}
