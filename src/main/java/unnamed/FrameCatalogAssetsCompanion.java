/*
 * Returns the kotlinx.serialization serializer for FrameCatalogAssets by delegating to that
 * class's own companion.
 */
package unnamed;

import com.norvilor.photobooth.data.model.FrameCatalogAssets;

import kotlinx.serialization.KSerializer;

public final class FrameCatalogAssetsCompanion {

    public final KSerializer<FrameCatalogAssets> serializer() {
        return FrameCatalogAssets.Companion.serializer();
    }
}
