/*
 * Returns the single shared SignRequestSerializer instance for converting SignRequest values with
 * kotlinx.serialization.
 */
package unnamed;

import com.norvilor.photobooth.utils.SignRequest;

import kotlinx.serialization.KSerializer;

public final class SignRequestCompanion {

    public final KSerializer<SignRequest> serializer() {
        return SignRequestSerializer.INSTANCE;
    }
}
