/*
 * Supplies the shared PresignRequestSerializer instance as the kotlinx serializer for
 * UploadContractV2Client$PresignRequest.
 */
package unnamed;

import com.norvilor.photobooth.data.upload.PresignRequestSerializer;
import com.norvilor.photobooth.data.upload.UploadContractV2Client$PresignRequest;

import kotlinx.serialization.KSerializer;

public final class PresignRequestCompanion {
   public final KSerializer<UploadContractV2Client$PresignRequest> serializer() {
      return PresignRequestSerializer.INSTANCE;
   }
}
