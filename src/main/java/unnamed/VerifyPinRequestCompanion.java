/*
 * Supplies the kotlinx.serialization KSerializer for VerifyPinRequest by forwarding to
 * VerifyPinRequest.Companion.serializer().
 */
package unnamed;

import com.norvilor.photobooth.data.model.VerifyPinRequest;

import kotlinx.serialization.KSerializer;

public final class VerifyPinRequestCompanion {
    public VerifyPinRequestCompanion() {
        super();
    }
  
    public final KSerializer<VerifyPinRequest> serializer() {
        return VerifyPinRequest.Companion.serializer();
    }
}
