/*
 * Hands out the serializer from BoothPolicyMethods.Companion, delegating on each call with nothing
 * cached here.
 */
package unnamed;

import com.norvilor.photobooth.data.model.BoothPolicyMethods;

import kotlinx.serialization.KSerializer;

public final class BoothPolicyMethodsCompanion {
    public final KSerializer<BoothPolicyMethods> serializer() {
        return BoothPolicyMethods.Companion.serializer();
    }
}
