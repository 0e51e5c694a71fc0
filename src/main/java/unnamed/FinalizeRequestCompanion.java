/*
 * Supplies the kotlinx serializer for the upload finalize request and returns the same singleton
 * serializer on every call.
 */
package unnamed;

import com.norvilor.photobooth.data.upload.FinalizeRequestSerializer;
import com.norvilor.photobooth.data.upload.UploadContractV2Client$FinalizeRequest;

import kotlinx.serialization.KSerializer;

public final class FinalizeRequestCompanion {
    public final KSerializer<UploadContractV2Client$FinalizeRequest> serializer() {
        return FinalizeRequestSerializer.INSTANCE;
    }
}
