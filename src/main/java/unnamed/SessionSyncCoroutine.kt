/*
 * Saves an account profile, runs a block behind a mutation queue, and gathers image files for
 * history cards. syncAccountProfile goes through an optional logo upload, then the name and logo
 * submit to the subscription store, then the password change, and writes the saved and failed
 * field lists back into the view model's UI state. runMutation registers a handle for the calling
 * job and runs the block while holding the queue's mutex. loadHistoryCards reads recent sessions
 * and history rows on the IO dispatcher and returns at most 12 distinct image files, preferring
 * raw ones.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.norvilor.photobooth.data.database.SessionAssetDao
import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.data.database.SessionDao
import com.norvilor.photobooth.data.database.SessionEntity
import com.norvilor.photobooth.data.database.SessionPhotoPathRow
import com.norvilor.photobooth.data.database.StudioHistoryRow
import com.norvilor.photobooth.data.repository.SubscriptionInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SessionSyncCoroutine {
suspend fun syncAccountProfile(viewModel: AccountViewModel,fullName: String?,newPassword: String?) {
        val uiStateFlow = viewModel.uiStateFlow
        uiStateFlow.update {
            // Earlier results are cleared first, so the UI only shows the outcome of this attempt.
            it.copy(isSavingProfile = true, savedFields = emptyList(), failedFields = emptyList(), profileSaveError = null)
        }
        val savedFields = mutableListOf<String>()
        val failedFields = mutableListOf<String>()
        var uploadedLogoUrl: String? = null
        var uploadedLogoFile: File? = null
        var nextError: String? = null

        // The upload must come first because the profile submit below needs its URL.
        val selectedLogoUri = uiStateFlow.value.logoUri
        if (selectedLogoUri != null) {
            val uploadResult = viewModel.logoUploader.uploadLogo(selectedLogoUri)
            uploadResult.onSuccess { upload ->
                uploadedLogoUrl = upload.url
                uploadedLogoFile = upload.file
            }
            // An upload failure records "logo" and its message but does not stop the name and
            // password steps.
            uploadResult.exceptionOrNull()?.let { err ->
                failedFields.add("logo")
                nextError = err.message
            }
        }

        // The store step is skipped entirely when no name was given and no upload succeeded.
        if (fullName != null || uploadedLogoUrl != null) {
            val subscriptionStore = viewModel.subscriptionStore
            val logoUrl = uploadedLogoUrl
            val org: SubscriptionInfo? = subscriptionStore.state.value
            val orgId = org?.orgId
            // Without an organization nothing can be saved
            val profileSaved = if (orgId != null) {
                // A name that is blank after trimming counts as absent: with fullName "  " and no
                // logo, profileSaved is true without a request, and "name" is still added to
                // savedFields.
                val trimmedName = fullName?.trim()?.ifEmpty { null }
                if (trimmedName == null && logoUrl == null) {
                    true
                } else {
                    withContext(Dispatchers.IO) {
                        subscriptionStore.submitRequest(trimmedName, logoUrl, orgId)
                    }
                }
            } else {
                false
            }

            if (profileSaved) {
                if (fullName != null) {
                    savedFields.add("name")
                }
                val savedLogoUrl = uploadedLogoUrl
                if (savedLogoUrl != null) {
                    savedFields.add("logo")
                    val selectedLogoFile = uploadedLogoFile
                    val logoStore = viewModel.logoStore
                    // With an uploaded file the store saves it on the IO dispatcher; without one
                    // only the URL is updated.
                    if (selectedLogoFile != null) {
                        withContext(Dispatchers.IO) {
                            logoStore.saveLogo(selectedLogoFile, savedLogoUrl)
                        }
                    } else {
                        logoStore.updateLogo(savedLogoUrl)
                    }
                }
            } else {
                // This branch also runs when there is no orgId, so every field that was attempted
                // is reported as failed.
                if (fullName != null) {
                    failedFields.add("name")
                }
                if (uploadedLogoUrl != null) {
                    failedFields.add("logo")
                }
            }
        }

        // The uploaded file is deleted whichever branch ran, after saveLogo has had it, so nothing
        // later may read it.
        uploadedLogoFile?.delete()

        // A null or blank password skips this step, so an empty field leaves the password alone.
        if (!newPassword.isNullOrBlank()) {
            when (val result = viewModel.authRepository.updatePassword(newPassword)) {
                is PasswordUpdated -> savedFields.add("password")
                is PasswordUpdateFailed -> {
                    failedFields.add("password")
                    // Only one error message is kept, so a password error replaces an earlier logo
                    // error.
                    nextError = result.error.message
                }
                PasswordUnchanged -> Unit
            }
        }

        uiStateFlow.update { currentState ->
            val logoUrl = uploadedLogoUrl?.takeIf { savedFields.contains("logo") }
            currentState.copy(
                isSavingProfile = false,
                logoUrl = logoUrl ?: currentState.logoUrl,
                logoUri = if (logoUrl != null) null else currentState.logoUri,
                passwordChanged = currentState.passwordChanged || savedFields.contains("password"),
                savedFields = savedFields,
                failedFields = failedFields,
                profileSaveError = nextError
            )
        }
    }

// Runs the block exclusively under the queue's lock, releasing its handle afterwards
suspend fun <T, R> runMutation(gate: MutationQueue, mode: InputMode, receiver: T, block: suspend T.() -> R): R = coroutineScope {
        // Inside coroutineScope the context always has a Job, so the non-null assertion holds. The
        // handle ties the input mode to the caller's job.
        val myJob = CompletableJobHandle(mode, coroutineContext[Job]!!)
        gate.enqueue(myJob)
        gate.mutex.withLock {
            try {
                receiver.block()
            } finally {
                // current is reset only if it still holds this handle, so a handle that a later
                // enqueue put there is not cleared.
                gate.current.compareAndSet(myJob, null)
            }
        }
    }

suspend fun loadHistoryCards(sessionsState: MutableState<List<SessionEntity>>,component: ApplicationComponentImpl,historyState: MutableState<List<StudioHistoryRow>>): List<File> = withContext(Dispatchers.IO) {
        val rawItems = mutableListOf<File>()
        val recentItems = mutableListOf<File>()
        // Only the first 8 sessions in the list are scanned.
        val recentSessions = sessionsState.value.take(8)
        if (recentSessions.isNotEmpty()) {
            // A failing DAO call yields no rows instead of aborting the whole load.
            val compositeRows: List<SessionPhotoPathRow> = runCatching {
                val sessionDao: SessionDao = component.sessionDao()
                sessionDao.getPhotoPathsForSessions(recentSessions.map { it.id })
            }.getOrDefault(emptyList())
            // Grouping once by sessionId lets each session find its rows without another query.
            val photosBySession = compositeRows.groupBy { it.sessionId }
            for (rec in recentSessions) {
                for (row in photosBySession[rec.id].orEmpty()) {
                    val file = File(row.filePath)
                    if (file.isImageFile()) {
                        // Files that isCompositeFile matches against the session's final grid go
                        // to recentItems, and all other images count as raw.
                        if (!file.isCompositeFile(rec.finalGridPath)) {
                            rawItems.add(file)
                        } else {
                            recentItems.add(file)
                        }
                    }
                }
                rec.localPreviewPath?.let { path ->
                    File(path).takeIf { file -> file.isImageFile() }
                }?.let { file ->
                    if (!file.isCompositeFile(rec.finalGridPath)) {
                        rawItems.add(file)
                    } else {
                        recentItems.add(file)
                    }
                }
                // The final grid image itself is always treated as a recent item, never as raw.
                rec.finalGridPath?.let { path ->
                    File(path).takeIf { file -> file.isImageFile() }
                }?.let { file ->
                    recentItems.add(file)
                }
                // The limit is checked only after a whole session, so rawItems can pass 12 before
                // the loop stops.
                if (rawItems.size >= 12) break
            }
        }
        // History rows are a fallback, and at most 4 of them are read, only while raw images are
        // still short of 12.
        if (rawItems.size < 12 && historyState.value.isNotEmpty()) {
            for (row in historyState.value.take(4)) {
                val assets: List<SessionAssetEntity> = runCatching {
                    val assetDao: SessionAssetDao = component.sessionAssetDao()
                    assetDao.getBySession(row.sessionUuid)
                }.getOrDefault(emptyList())
                for (asset in assets) {
                    val file = File(asset.localPath)
                    if (file.isImageFile()) {
                        // Only RAW and ORIGINAL assets count as raw, and every other asset type
                        // goes to recentItems.
                        if (asset.type != "RAW" && asset.type != "ORIGINAL") {
                            recentItems.add(file)
                        } else {
                            rawItems.add(file)
                        }
                    }
                }
                row.heroPath?.let { path ->
                    File(path).takeIf { file -> file.isImageFile() }
                }?.let { file ->
                    recentItems.add(file)
                }
                if (rawItems.size >= 12) break
            }
        }
        // Raw images win whenever there is at least one. With 3 raw and 10 recent, the 3 raw files
        // are returned, and with 0 raw and 5 recent, the 5 recent files are returned.
        val finalImages = if (rawItems.isEmpty()) recentItems else rawItems
        // Duplicates by absolute path are removed before the cap, so a file reached through both a
        // photo row and the preview path counts only once.
        finalImages.distinctBy { file -> file.absolutePath }.take(12)
    }
}
