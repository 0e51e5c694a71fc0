/*
 * Hands out the kotlinx serializer for BoothPolicyMinApp by delegating to that class's own
 * Companion.
 */
package unnamed;

import com.norvilor.photobooth.data.model.BoothPolicyMinApp;

import kotlinx.serialization.KSerializer;

public final class BoothPolicyMinAppCompanion {
    public final KSerializer<BoothPolicyMinApp> serializer() {
        return BoothPolicyMinApp.Companion.serializer();
    }
}
