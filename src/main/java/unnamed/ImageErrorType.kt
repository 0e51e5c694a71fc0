/*
 * Five reasons a picked photo failed to import. The companion names are the same constant objects,
 * so UNDECODABLE == UNDECODABLE_IMAGE and OUT_OF_STORAGE == STORAGE_WRITE_FAILED, each pair
 * sharing one ordinal.
 */
package unnamed

/**
 * Why a picked gallery photo could not be imported. Kotlin callers name it [ImportError]; the
 * first failure of an import is carried by [ImportResult.error] and by [PhotosUnreadableState].
 */
enum class ImageErrorType {
    UNREADABLE_SOURCE,
    UNDECODABLE_IMAGE,
    STORAGE_WRITE_FAILED,
    PERMISSION_DENIED,
    FILE_MISSING;

    companion object {
        // The same reasons under the names the photocard and booth import screens read them by.
        @JvmField val UNDECODABLE = UNDECODABLE_IMAGE
        @JvmField val STORAGE = STORAGE_WRITE_FAILED
        /**
         * Same object as UNDECODABLE_IMAGE, so a when on the enum cannot tell the two apart.
         */
        @JvmField val STAGED_CONTENT_INVALID = UNDECODABLE_IMAGE
        @JvmField val OUT_OF_STORAGE = STORAGE_WRITE_FAILED
    }
}

typealias ImportError = ImageErrorType

/** The import error under the name the booth's single-photo import reads it by. */
typealias GalleryIngestError = ImageErrorType
