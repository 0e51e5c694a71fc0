package unnamed

import androidx.compose.runtime.MutableState

/** Compose's MutableState under its minified name. */
typealias tw6<T> = MutableState<T>
