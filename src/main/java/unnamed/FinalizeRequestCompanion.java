package unnamed;

import com.norvilor.photobooth.data.upload.UploadContractV2Client;

import kotlinx.serialization.KSerializer;

public final class FinalizeRequestCompanion {
    /**
     * This always returns the shared FinalizeRequestSerializer instance.
     */
    public final KSerializer<UploadContractV2Client.FinalizeRequest> serializer() {
        return UploadContractV2Client.FinalizeRequest.Companion.serializer();
    }
}
