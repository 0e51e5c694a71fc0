/*
 * Supplies the kotlinx serialization KSerializer for CrashLogger$DiagCounters by returning
 * DiagCountersSerializer.INSTANCE on each call.
 */
package unnamed;

import com.norvilor.photobooth.utils.CrashLogger$DiagCounters;
import com.norvilor.photobooth.utils.DiagCountersSerializer;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for {@link CrashLogger$DiagCounters}.
 */
public final class CrashDiagCountersSerializer {
    public final KSerializer<CrashLogger$DiagCounters> serializer() {
        return DiagCountersSerializer.INSTANCE;
    }
}
