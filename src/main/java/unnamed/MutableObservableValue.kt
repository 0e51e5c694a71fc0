package unnamed

import androidx.compose.runtime.MutableState

/** Compose's [MutableState] under the name the app's Kotlin callbacks hold their remembered states by. */
typealias MutableObservableValue<T> = MutableState<T>
