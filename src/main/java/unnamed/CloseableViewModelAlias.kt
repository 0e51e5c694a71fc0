package unnamed

import androidx.lifecycle.ViewModel

/**
 * The view model base the app's Kotlin view models name: AndroidX's [ViewModel]
 * (CloseableViewModel.java is a renamed copy of it and stays out).
 */
typealias CloseableViewModel = ViewModel
