/*
 * Holds session-related state for the UI. Whether a session is active is derived from the
 * subscription repository's flow and starts as false. It also keeps a private processing flag and
 * two event streams.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class SessionStateViewModel(savedState: oqa, subscriptionRepository: SubscriptionRepository) : ViewModel() {
    private val savedState: oqa = savedState
    
    /**
     * stateIn runs in viewModelScope, so readers see false until the transformed flow first emits.
     */
    val activeSession = TransformedFlow(subscriptionRepository.subscriptionFlow, 6)
        .stateIn(viewModelScope, lw9.b, false)
    
    private val processing = MutableStateFlow(false)
    
    private val processingFlow = processing.asStateFlow()
    
    /**
     * With default arguments this shared flow has no replay, so an event emitted while nothing
     * collects is lost.
     */
    private val eventChannel = MutableSharedFlow<Any>()
    
    private val eventFlow = eventChannel.asSharedFlow()
    
    private val navigationEvents = MutableSharedFlow<Any>()
    
    private val navigationFlow = navigationEvents.asSharedFlow()
}
