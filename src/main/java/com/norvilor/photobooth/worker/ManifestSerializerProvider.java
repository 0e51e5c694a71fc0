/*
 * Hands out the one shared ManifestSerializer as the KSerializer for FinalPhotoWorker.Manifest.
 */
package com.norvilor.photobooth.worker;

import kotlinx.serialization.KSerializer;

public final class ManifestSerializerProvider {
    public final KSerializer<FinalPhotoWorker.Manifest> serializer() {
        return ManifestSerializer.INSTANCE;
    }
}
