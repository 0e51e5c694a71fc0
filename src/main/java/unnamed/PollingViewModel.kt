/*
 * Mirrors readiness from ReadinessDependencies into a StateFlow. On creation it starts collecting
 * readiness and, in a separate coroutine, asks for a refresh; restartJob cancels the running
 * collector before starting another, so one collection writes state at a time.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PollingViewModel(
    private val scanner: ReadinessDependencies,
) : ViewModel() {

    private val _state = MutableStateFlow(EventReadinessState(null, false, 0L, 0L))
    val state: StateFlow<EventReadinessState> = _state.asStateFlow()

    private var scanJob: Job? = null

    init {
        restartJob()
        viewModelScope.launch {
            scanner.refresh()
        }
    }

    fun restartJob() {
        scanJob?.cancel()
        scanJob = viewModelScope.launch {
            scanner.readiness().collect { readiness ->
                _state.value = readiness
            }
        }
    }
}
