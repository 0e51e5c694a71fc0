/*
 * Runs one AI frame artwork generation. It reads the current form values from the Compose states
 * and packs them, with the layout, the prompt package and an optional reference frame, into a
 * request. It calls the repository off the main thread, and the result decides which states are
 * written and which toast is shown. On success the export step also runs on the IO dispatcher. The
 * finally block always clears the busy flag and reloads the token status, even after an exception.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.norvilor.photobooth.data.repository.AiFrameGenerationRepository
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameDesignInput
import com.norvilor.photobooth.domain.frameeditor.locked.AiFramePendingGeneration
import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus
import com.norvilor.photobooth.utils.frame.AiFrameDraft
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun doInBackground(
  repository: AiFrameGenerationRepository,
  promptSource: LockedFrameLayout,
  designState: AiFramePromptPackage,
  referenceFrame: PromptHolder?,
  pendingGeneration: AiFramePendingGeneration,
  draftId: String,
  context: Context,
  promptFlow: MutableState<ItemSpec>,
  nameFlow: MutableState<String>,
  styleFlow: MutableState<BrandingPosition>,
  descriptionFlow: MutableState<String>,
  colorFlow: MutableState<String>,
  sizeFlow: MutableState<String>,
  resultFlow: MutableState<String>,
  imageFlow: MutableState<String>,
  draftIdFlow: MutableState<String>,
  messageFlow: MutableState<String>,
  workerUrl: String,
  draft: AiFrameDraft,
  imageUrlFlow: MutableState<String>,
  busyFlow: MutableState<Boolean>,
  doneFlow: MutableState<AiFrameTokenStatus>
) {
  try {
    // 1. Siapkan frame referensi (kosong bila tidak ada)
    val referenceFrames = if (referenceFrame != null) {
      listOf(ReferenceFrame(referenceFrame.slotKey, referenceFrame.slotUrl))
    } else {
      emptyList()
    }

    // 2. Siapkan input desain dari form
    val inputPackage = AiFrameDesignInput(
      promptFlow.value.content.text.trim().take(600),
      nameFlow.value,
      designState.density.name.lowercase(),
      styleFlow.value.name,
      descriptionFlow.value.trim().take(40),
      colorFlow.value,
      sizeFlow.value
    )

    val artwrokRequest = ArtworkRequest(
      promptSource,
      designState,
      referenceFrames,
      pendingGeneration,
      inputPackage
    )

    // 3. Panggil repository di Dispatchers.IO
    val result = withContext(Dispatchers.IO) {
      repository.generateArtwork(artwrokRequest)
    }

    // 4. Update UI berdasarkan hasil (Success, Failure, atau Not Configured)
    when (result) {
      is ArtworkResult.WorkerNotConfigured -> {
        messageFlow.value = "CF_WORKER_URL belum diset, jadi AI Frame belum bisa memanggil Replicate."
        Toast.makeText(context, messageFlow.value, Toast.LENGTH_LONG).show()
      }
      is ArtworkResult.Failure -> {
        messageFlow.value = result.message
        imageUrlFlow.value = result.cause
        Toast.makeText(context, result.message, Toast.LENGTH_LONG).show()
      }
      is ArtworkResult.Success -> {
        resultFlow.value = result.slotDefinitionsJson
        imageFlow.value = result.imageUrl
        draftIdFlow.value = draftId
        messageFlow.value = "AI artwork ready"
        // The export is awaited before the success toast, so that toast appears only if the export
        // returns without throwing.
        withContext(Dispatchers.IO) { exportZip(workerUrl, result, context, draft) }
        Toast.makeText(context, "AI artwork siap", Toast.LENGTH_SHORT).show()
      }
    }
  } finally {
    // This also runs when an exception is thrown, so the busy flag is not left set.
    busyFlow.value = false
    doneFlow.value = repository.loadTokenStatus(false)
  }
}
