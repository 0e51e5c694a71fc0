/*
 * Each state but Missing carries a value and its age in milliseconds. value() just returns data,
 * so a caller reads the value the same way whatever the state.
 */
package unnamed

/**
 * A cached value classified by its age ([ageMs]): fresh, stale, aged or expired, or missing when
 * nothing was cached.
 */
sealed class CacheResult<T> {
    abstract val data: T?

    fun value(): T? = data

    data class Fresh<T>(override val data: T, val ageMs: Long) : CacheResult<T>()
    data class Stale<T>(override val data: T, val ageMs: Long) : CacheResult<T>()
    data class Aged<T>(override val data: T, val ageMs: Long) : CacheResult<T>()
    data class Expired<T>(override val data: T, val ageMs: Long) : CacheResult<T>()
    /**
     * Missing has no value and no age; its data is always null, so value() returns null.
     */
    class Missing<T> : CacheResult<T>() {
        override val data: T? get() = null
    }
}
