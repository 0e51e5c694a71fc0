package unnamed

/**
 * A 33×33×33 colour table: RGBA floats per entry, red varying fastest and blue slowest, sRGB
 * encoded input and output (FilterLutGenerator builds it, BeautyFilter samples it).
 */
class Lut3d(@JvmField val data: FloatArray)
