package unnamed

/** A photo's width and height as shown (after the camera's rotation). */
data class PhotoSettings(@JvmField val width: Int, @JvmField val height: Int) {
    /** Width over height: 4:3 gives 1.333. */
    fun aspectRatio(): Float = width.toFloat() / height
}
