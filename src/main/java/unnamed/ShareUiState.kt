package unnamed

import com.norvilor.photobooth.data.repository.EventGalleryShare

/**
 * The gallery share sheet's state for the event [key]: its share once read ([share]), whether the
 * read or write is still running ([checking]) and whether it failed ([failed]).
 */
data class ShareUiState(
    @JvmField val key: String? = null,
    @JvmField val share: EventGalleryShare? = null,
    @JvmField val checking: Boolean = true,
    @JvmField val failed: Boolean = false,
) {
    /** The defaults form the Java callers use: bits 1 and 2 of [mask] take key's and share's defaults. */
    constructor(key: String?, share: EventGalleryShare?, mask: Int) :
        this(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else share)
}
