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
    FILE_MISSING,
}

typealias ImportError = ImageErrorType
