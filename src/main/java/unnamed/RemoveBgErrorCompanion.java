package unnamed;

import com.norvilor.photobooth.data.repository.PasPhotoRepository;


import kotlinx.serialization.KSerializer;

public final class RemoveBgErrorCompanion {
    public final KSerializer<PasPhotoRepository.RemoveBgError> serializer() {
        // Returns the one shared serializer held in RemoveBgErrorSerializer.instance.
        return PasPhotoRepository.RemoveBgError.Companion.serializer();
    }
}
