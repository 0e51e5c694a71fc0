/*
 * Returns the single SignResponseSerializer instance as the KSerializer for SignResponse.
 */
package unnamed;

import com.norvilor.photobooth.utils.SignResponse;

import kotlinx.serialization.KSerializer;

public final class SignResponseSerializerHolder {
    public final KSerializer<SignResponse> serializer() {
        return SignResponseSerializer.INSTANCE;
    }
}
