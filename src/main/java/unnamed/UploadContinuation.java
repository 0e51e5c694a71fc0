/*
 * Resumption state for UploadContractV2Client.freshAccessToken: invokeSuspend records the resumed
 * result, sets the sign bit of labelBits to mark a resumption and calls freshAccessToken again,
 * passing itself as the continuation.
 */
package unnamed;

import com.norvilor.photobooth.data.upload.UploadContractV2Client;

/**
 * Continuation state for {@link UploadContractV2Client#freshAccessToken}.
 */
public final class UploadContinuation extends InterceptedContinuation {
    public Object result;
    public int labelBits;
    public final UploadContractV2Client owner;

    public UploadContinuation(UploadContractV2Client client, InterceptedContinuation completion) {
        super(completion);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        this.result = resultObj;
        labelBits |= Integer.MIN_VALUE;
        return owner.freshAccessToken(this);
    }
}
