/*
 * A two-value enum that callers branch on to pick a session's photo source.
 */
package unnamed

/** How a booth session gets its photos: from the camera, or picked from the gallery. */
enum class EntryMode {
    CAMERA,
    GALLERY,
}
