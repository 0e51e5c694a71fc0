/*
 * Gives access to the one shared MinAppVersionSerializer as the KSerializer for MinAppVersion.
 */
package unnamed;

import com.norvilor.photobooth.domain.model.MinAppVersion;

import kotlinx.serialization.KSerializer;

public final class MinAppVersionCompanion {
    public final KSerializer<MinAppVersion> serializer() {
        return MinAppVersionSerializer.INSTANCE;
    }
}
