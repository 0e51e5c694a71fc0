/*
 * Describes one lens entry and builds the id it is stored and found by. getId joins the camera id
 * and the physical id with a slash, so camera "0" with physical lens "2" is stored as "0/2", while
 * the logical entry stays "0". The id, parentId, alias and index fields are copies of the
 * constructor's two ids, fixed at construction. ZoomRange falls back to 1 to 1 and ZoomType names
 * the three kinds a lens can be.
 */
package unnamed

/**
 * One bindable lens of a built-in camera: the logical camera ([physicalId] null) or one of its
 * physical lenses, with what the lens picker labels and sorts it by.
 */
class FilterKey(
    @JvmField val cameraId: String,
    @JvmField val physicalId: String?,
    @JvmField val facing: CameraFacing,
    @JvmField val focalLength: Float?,
    /** Zoom relative to the logical camera (1 for the logical camera itself). */
    @JvmField val zoomRatio: Float,
    @JvmField val zoomType: ZoomType,
    @JvmField val rotation: Int,
    @JvmField val zoomRange: ZoomRange,
) {
    /** The camera id, which a stored plain id matches on the logical entry. */
    @JvmField
    val id: String = cameraId

    /** The physical lens id; null on the logical camera's entry. */
    @JvmField
    val parentId: String? = physicalId

    /** What the last labelling pass adds to tell lenses apart: the physical id, else [index]. */
    @JvmField
    val alias: String? = physicalId

    /**
     * Holds the camera id, the same value as id.
     */
    @JvmField
    val index: String = cameraId

    /** The id a lens is stored and found by: the camera id, and the physical id after "/" for a physical lens. */
    fun getId(): String = if (physicalId == null) cameraId else "$cameraId/$physicalId"

    /**
     * Uses getId, so a physical lens prints with its slash id; a lens with zoomRatio 3f shows its
     * zoom as "3.0x".
     */
    override fun toString(): String = "FilterKey(${getId()}, $facing, $zoomType, ${zoomRatio}x)"
}

/** A camera's zoom ratio range; the default (1 to 1) where the camera reports none. */
class ZoomRange(@JvmField val min: Float = 1f, @JvmField val max: Float = 1f)

/** A lens's kind by its zoom against the main lens. */
enum class ZoomType { ULTRA_WIDE, STANDARD, TELEPHOTO }
