/*
 * Describes the app's animation springs as six abstract spec factories, with many named aliases
 * forwarding to them, so an implementation supplies only a to f and every screen name follows.
 * StandardMotion is the implementation the theme local falls back on. Each call builds a new spec
 * that is generic per call, so one ThemeMotion serves floats, dp, offsets and colours alike.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring

/**
 * The animation specs of the app's theme, a motion scheme in Material 3's sense (the library keeps
 * its own MotionScheme type internal): each spec under the letter the screens read it by (a =
 * default spatial to f = slow effects, in the order of MotionScheme's members) and under the names
 * the screens give it.
 */
abstract class ThemeMotion {
    abstract fun <T> a(): FiniteAnimationSpec<T>
    abstract fun <T> b(): FiniteAnimationSpec<T>
    abstract fun <T> c(): FiniteAnimationSpec<T>
    abstract fun <T> d(): FiniteAnimationSpec<T>
    abstract fun <T> e(): FiniteAnimationSpec<T>
    abstract fun <T> f(): FiniteAnimationSpec<T>

    // The names the screens give the specs: moves and sizes take the spatial specs, fades and
    // colours the effects specs.
    fun <T> defaultSpec(): FiniteAnimationSpec<T> = a()
    fun <T> defaultSpatial(): FiniteAnimationSpec<T> = a()
    fun <T> dpSpec(): FiniteAnimationSpec<T> = a()
    fun <T> primarySpec(): FiniteAnimationSpec<T> = a()
    fun <T> slideInSpec(): FiniteAnimationSpec<T> = a()
    fun <T> slideOutSpec(): FiniteAnimationSpec<T> = a()
    fun <T> enterScaleSpec(): FiniteAnimationSpec<T> = a()
    fun <T> exitScaleSpec(): FiniteAnimationSpec<T> = a()
    fun <T> getStandard(): FiniteAnimationSpec<T> = a()
    /**
     * fastSpatial and getFast map to b and getSlow to c. The effects specs e and f have no named
     * alias, so screens reach them only by letter.
     */
    fun <T> fastSpatial(): FiniteAnimationSpec<T> = b()
    fun <T> getFast(): FiniteAnimationSpec<T> = b()
    fun <T> getSlow(): FiniteAnimationSpec<T> = c()
    fun <T> fadeSpec(): FiniteAnimationSpec<T> = d()
    fun <T> fadeInSpec(): FiniteAnimationSpec<T> = d()
    fun <T> fadeOutSpec(): FiniteAnimationSpec<T> = d()
    fun <T> enterFadeSpec(): FiniteAnimationSpec<T> = d()
    fun <T> exitFadeSpec(): FiniteAnimationSpec<T> = d()
    fun <T> enterSpec(): FiniteAnimationSpec<T> = d()
    fun <T> exitSpec(): FiniteAnimationSpec<T> = d()
    fun <T> secondarySpec(): FiniteAnimationSpec<T> = d()
}

/**
 * Material 3's standard motion scheme: springs without bounce for effects, slightly damped ones
 * for moves, each at the library's three speeds.
 */
object StandardMotion : ThemeMotion() {
    /**
     * spring takes the damping ratio, then the stiffness. a, b and c share a ratio below 1 and
     * differ only in stiffness: b is stiffest and settles fastest, c is softest and slowest. d, e
     * and f use ratio 1, so fades and colour changes never overshoot.
     */
    override fun <T> a(): FiniteAnimationSpec<T> = spring(0.9f, 700f)
    override fun <T> b(): FiniteAnimationSpec<T> = spring(0.9f, 1400f)
    override fun <T> c(): FiniteAnimationSpec<T> = spring(0.9f, 300f)
    override fun <T> d(): FiniteAnimationSpec<T> = spring(1.0f, 1600f)
    override fun <T> e(): FiniteAnimationSpec<T> = spring(1.0f, 3800f)
    override fun <T> f(): FiniteAnimationSpec<T> = spring(1.0f, 800f)
}
