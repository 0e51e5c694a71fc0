/*
 * Wraps Compose's composable lambda so Java code can create it with new and call it with two
 * arguments plus the composer and flags; every other call is delegated. remember() keeps one
 * instance per composition slot. The first composition stores a new lambda, and each later
 * composition reuses it and swaps in the latest body.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Compose runtime's composable lambda (ComposableLambdaImpl) under the name the app builds it by:
 * `new b32(key, tracked, block)`, the body [block] a FunctionN taking the composer and changed flags.
 */
class b32 private constructor(private val impl: ComposableLambda) : ComposableLambda by impl {
    constructor(key: Int, tracked: Boolean, block: Any) : this(composableLambdaInstance(key, tracked, block))

    /** ComposableLambdaImpl.update: the body of this lambda's latest composition. */
    fun update(block: Any) = ComposableLambdaKt.update(impl, block)

    fun d(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)

    companion object {
        /** ComposableLambdaKt.rememberComposableLambda: the lambda kept in the composition, its body updated. */
        @JvmStatic
        fun remember(key: Int, tracked: Boolean, block: Any, composer: Composer): b32 {
            var lambda = composer.rememberedValue()
            // Composer.Empty marks a slot in which nothing has been stored yet.
            if (lambda === Composer.Empty) {
                lambda = b32(key, tracked, block)
                composer.updateRememberedValue(lambda)
            }
            lambda as b32
            lambda.update(block)
            return lambda
        }
    }
}
