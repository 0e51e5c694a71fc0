/*
 * Hands out the kotlinx.serialization serializer for SessionSyncMeta by delegating to its
 * companion object's serializer().
 */
package unnamed;

import com.norvilor.photobooth.data.upload.SessionSyncMeta;

import kotlinx.serialization.KSerializer;

public final class SessionSyncMetaSerializerHolder {
    public final KSerializer<SessionSyncMeta> serializer() {
        return SessionSyncMeta.Companion.serializer();
    }
}
