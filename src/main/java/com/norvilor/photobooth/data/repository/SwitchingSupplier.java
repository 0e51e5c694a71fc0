/*
 * Produces a value chosen by the id given at construction when invoked: id 0 yields the AI frame
 * request's input-images serializer, and any other id yields the history response's
 * childSerializers result.
 */
package com.norvilor.photobooth.data.repository;

import unnamed.Function0;

public final class SwitchingSupplier implements Function0 {
    public final int $id;

    public SwitchingSupplier(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return AiFrameGenerationRepository$AiFrameRemoteRequest.createInputImagesSerializer();
            default:
                return PhotocardGenerationRepository$HistoryResponse.childSerializers();
        }
    }
}
