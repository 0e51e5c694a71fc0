/*
 * Offers five Kotlin sequence operations as static calls for Java callers. Count and toList run
 * the whole sequence, while distinct, map and take return new lazy sequences.
 */
package unnamed

/**
 * kotlin stdlib sequence helpers (kotlin.sequences.SequencesKt: count, map, distinct, take,
 * toList) under the name the app's callers use.
 */
object dj9 {
    @JvmStatic fun l(sequence: Sequence<*>): Int = sequence.count()
    @JvmStatic fun <T> m(sequence: Sequence<T>): Sequence<T> = sequence.distinct()
    @JvmStatic fun <T, R> u(sequence: Sequence<T>, transform: Function1<T, R>): Sequence<R> = sequence.map(transform)
    /**
     * A negative n makes take throw IllegalArgumentException.
     */
    @JvmStatic fun <T> w(sequence: Sequence<T>, n: Int): Sequence<T> = sequence.take(n)
    @JvmStatic fun <T> x(sequence: Sequence<T>): List<T> = sequence.toList()
}
