/*
 * Returns the kotlinx.serialization serializer for AuthorizePrintRequest by delegating to the
 * serializer its companion object supplies.
 */
package unnamed;

import com.norvilor.photobooth.data.model.AuthorizePrintRequest;

import kotlinx.serialization.KSerializer;

public final class AuthorizePrintRequestSerializers {
    public final KSerializer<AuthorizePrintRequest> serializer() {
        return AuthorizePrintRequest.Companion.serializer();
    }
}
