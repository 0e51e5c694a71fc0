/*
 * Implements yo4 by returning whatever UploadContractV2Client.PresignRequest.provide() yields.
 */
package com.norvilor.photobooth.data.upload;

import unnamed.yo4;

public final class PresignRequestFactory implements yo4 {
    @Override
    public final Object invoke() {
        return UploadContractV2Client.PresignRequest.provide();
    }
}
