/*
 * Gives callers the KSerializer for SetAdminPinRequest, obtained from that class's companion
 * object.
 */
package unnamed;

import com.norvilor.photobooth.data.model.SetAdminPinRequest;

import kotlinx.serialization.KSerializer;

public final class SetAdminPinRequestCompanion {
   public final KSerializer<SetAdminPinRequest> serializer() {
      return SetAdminPinRequest.Companion.serializer();
   }
}
