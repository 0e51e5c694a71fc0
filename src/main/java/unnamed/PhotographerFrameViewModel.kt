/*
 * Exposes every photographer frame from the DAO as a state flow in the view model scope, holding
 * an empty list until the DAO first emits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.lifecycle.viewModelScope
import com.norvilor.photobooth.data.database.PhotographerFrameDao
import kotlin.collections.EmptyList as EmptyListHolder

class PhotographerFrameViewModel(
    val frameDao: PhotographerFrameDao,
) : CloseableViewModel() {

    val frames =
        frameDao.getAllFrames()
            .asStateFlow(viewModelScope, SharingStartPolicy.standard, EmptyListHolder)
}
