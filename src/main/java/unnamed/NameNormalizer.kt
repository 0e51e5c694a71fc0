/*
 * Any input, null included, comes out as the name of a HomeStyle constant.
 */
package unnamed

object NameNormalizer {
    /** The home screen style [name] stands for ([HomeStyle.CLASSIC] for an unknown or missing one). */
    @JvmStatic
    fun normalize(name: String?): String = HomeStyle.fromName(name).name
}
