/*
 * Hands out one shared serializer for LocalizedText values with kotlinx.serialization.
 */
package unnamed;

import com.norvilor.photobooth.domain.model.LocalizedText;

import kotlinx.serialization.KSerializer;

public final class LocalizedTextSerializerProvider {

     public final KSerializer<LocalizedText> serializer() {
        return LocalizedTextSerializer.INSTANCE;
    }
}
