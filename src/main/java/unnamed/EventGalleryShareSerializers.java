/*
 * Returns the kotlinx serializer exposed by the EventGalleryShare companion, so callers can reach
 * it through an instance of this class.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.EventGalleryShare;

import kotlinx.serialization.KSerializer;

public final class EventGalleryShareSerializers {
    public final KSerializer<EventGalleryShare> serializer() {
        return EventGalleryShare.Companion.serializer();
    }
}
