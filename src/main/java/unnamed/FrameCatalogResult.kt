package unnamed

import com.norvilor.photobooth.data.model.FrameCatalogItem

/** One page of the frame market: its items, the catalog revision, where it came from and the next page's cursor. */
data class FrameCatalogResult(
    val items: List<FrameCatalogItem>,
    val revision: String,
    val categorySlug: String?,
    val fromCache: Boolean,
    val nextCursor: String?,
    val query: String?,
)

/** The frame market refused a download: [code] says why ("subscription_required"). */
class FrameCatalogAccessException(val code: String) : Exception(code)
