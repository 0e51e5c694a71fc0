/*
 * serializer() returns the static RemoveBgErrorSerializer.instance as the KSerializer for
 * PasPhotoRepository$RemoveBgError, so every call hands back that same object.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.PasPhotoRepository$RemoveBgError;

import com.norvilor.photobooth.data.repository.RemoveBgErrorSerializer;

import kotlinx.serialization.KSerializer;

public final class RemoveBgErrorCompanion {
    public final KSerializer<PasPhotoRepository$RemoveBgError> serializer() {
        return RemoveBgErrorSerializer.instance;
    }
}
