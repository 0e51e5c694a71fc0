/*
 * Supplies the single SessionTrailSerializer instance as the kotlinx.serialization serializer for
 * CrashLogger$SessionTrail.
 */
package unnamed;

import com.norvilor.photobooth.utils.CrashLogger$SessionTrail;
import com.norvilor.photobooth.utils.SessionTrailSerializer;

import kotlinx.serialization.KSerializer;

public final class SessionTrailSerializerProvider {
    public final KSerializer<CrashLogger$SessionTrail> serializer() {
        return SessionTrailSerializer.INSTANCE;
    }
}
