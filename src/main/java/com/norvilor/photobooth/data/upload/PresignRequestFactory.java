package com.norvilor.photobooth.data.upload;

import kotlin.jvm.functions.Function0;

public final class PresignRequestFactory implements Function0 {
    @Override
    public final Object invoke() {
        // Every call delegates to PresignRequest.provide(). Nothing is stored in this class.
        return UploadContractV2Client.PresignRequest.provide();
    }
}
