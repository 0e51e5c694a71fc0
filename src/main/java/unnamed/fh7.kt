package unnamed

/** A pair of values, [a] first and [b] second (kotlin's Pair as the Java files read it). */
data class fh7(@JvmField val a: Any?, @JvmField val b: Any?)
