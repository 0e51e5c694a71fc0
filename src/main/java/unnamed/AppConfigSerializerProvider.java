/*
 * Hands out the one shared AppConfigSerializer instance as the KSerializer for AppConfig values.
 */
package unnamed;

import com.norvilor.photobooth.domain.model.AppConfig;

import kotlinx.serialization.KSerializer;

public final class AppConfigSerializerProvider {
    public final KSerializer<AppConfig> serializer() {
        return AppConfigSerializer.INSTANCE;
    }
}
