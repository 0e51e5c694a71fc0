package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Entry point through which startup code reaches the session refresher. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface Entry {
    fun sessionRefresher(): SessionRefresher
}
