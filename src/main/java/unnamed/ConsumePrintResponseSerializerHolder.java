/*
 * Hands out the kotlinx serialization serializer for ConsumePrintResponse by delegating to that
 * class's companion object.
 */
package unnamed;

import com.norvilor.photobooth.data.model.ConsumePrintResponse;

import kotlinx.serialization.KSerializer;

public final class ConsumePrintResponseSerializerHolder {
    public final KSerializer<ConsumePrintResponse> serializer() {
        return ConsumePrintResponse.Companion.serializer();
    }
}
