package unnamed

import androidx.compose.runtime.MutableState

/** Compose's mutable state under the name the app's Kotlin coroutines give it (used raw). */
typealias MutableValue = MutableState<Any?>
