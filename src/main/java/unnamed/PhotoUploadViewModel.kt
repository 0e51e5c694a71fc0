/*
 * Exposes upload history and the active session as read-only StateFlows over private mutable ones,
 * and starts the initial load as soon as the ViewModel is built.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class PhotoUploadViewModel(@SuppressLint("StaticFieldLeak") private val appContext: Context) : ViewModel() {

  private val _uploadHistory = MutableStateFlow<List<UploadRecord>>(emptyList())
  val uploadHistory = _uploadHistory.asStateFlow()

  // Current active session state
  private val _currentSession = MutableStateFlow<UploadSession?>(null)
  val currentSession = _currentSession.asStateFlow()

  private val json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
  }

  init {
    loadInitialData()
  }

  fun loadInitialData() {
    // Runs in viewModelScope, so construction returns without waiting and the load is cancelled
    // when the ViewModel is cleared.
    viewModelScope.launch {
      InitialLoadBuilder.initialLoad()
    }
  }
}
