/*
 * Hands out the shared serializer instance for BatchSignRequest values through a single accessor.
 */
package unnamed;

import com.norvilor.photobooth.utils.BatchSignRequest;

import kotlinx.serialization.KSerializer;

public final class BatchSignRequestCompanion {
    public final KSerializer<BatchSignRequest> serializer() {
        return BatchSignRequestSerializer.INSTANCE;
    }
}
