/*
 * Forwards each upstream value to downstream after converting it according to the mode fixed at
 * construction. Modes 0–2 read printer settings, mode 3 summarises session assets by upload
 * status, modes 4 and 9 extract a user id, mode 7 builds ParsedSettings, mode 8 reads their change
 * flag, modes 5 and 6 emit Unit, and other modes map pending saves to requests. Each mode casts
 * the value to the type it expects, so pairing a mode with the wrong flow throws
 * ClassCastException. No state is kept between emissions, but mode 3 reads the clock and the
 * filesystem on each one.
 */
package unnamed

import com.norvilor.photobooth.data.database.SessionAssetEntity
import com.norvilor.photobooth.data.repository.UserSettingsSyncRepository
import io.github.jan.supabase.auth.status.SessionStatus
import io.github.jan.supabase.auth.user.UserInfo
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value and passes the result on to [downstream].
 * [mode] selects which mapping is applied.
 */
class SessionStateFlowMapper(
    val downstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Always selects mode 7; the repository argument is neither stored nor used.
     */
    constructor(downstream: FlowCollector<Any?>, repository: UserSettingsSyncRepository) : this(downstream, 7)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val settings = value as SettingsMap
                // A present system margin shadows the user margin even when it is non-finite:
                // system NaN with user 0.05 yields the default 0.0195, not 0.05.
                val margin = (settings[AppSettingsStore.printerMarginSystem]
                    ?: settings[AppSettingsStore.printerMargin])
                    ?.takeIf { it.isFinite() }
                    ?: 0.0195f
                // Clamps the margin to 0–0.1, so 0.25 becomes 0.1 and -0.01 becomes 0.
                downstream.emit(margin.coerceIn(0f, 0.1f))
            }

            1 -> {
                // An absent offset emits 0.
                val offset = (value as SettingsMap)[AppSettingsStore.printerOffset] ?: 0f
                downstream.emit(offset)
            }

            2 -> {
                // An absent copy count emits 1.
                val copies = (value as SettingsMap)[AppSettingsStore.printCopies] ?: 1
                downstream.emit(copies)
            }

            3 -> {
                val assets = value as List<SessionAssetEntity>
                val now = System.currentTimeMillis()
                // Every group holds at least one asset, so the later first() and maxOf calls
                // cannot throw on an empty collection.
                val groups = assets.groupBy { it.sessionUuid }.map { (sessionUuid, sessionAssets) ->
                    val failedCount = sessionAssets.count { it.uploadStatus == "FAILED" }
                    // BLOCKED assets are counted as missing, not as a separate bucket.
                    val missingCount = sessionAssets.count {
                        it.uploadStatus == "MISSING" || it.uploadStatus == "BLOCKED"
                    }
                    val uploadingCount = sessionAssets.count { it.uploadStatus == "UPLOADING" }
                    val generatingCount = sessionAssets.count { it.uploadStatus == "GENERATING" }
                    val pendingCount = sessionAssets.count { it.uploadStatus == "PENDING" }
                    val requiredCount = sessionAssets.count { it.isRequired }
                    // Only required assets that reached UPLOADED count towards this value.
                    val requiredUploadedCount = sessionAssets.count {
                        it.isRequired && it.uploadStatus == "UPLOADED"
                    }

                    // The first matching branch wins, so one MISSING asset plus two FAILED gives
                    // MISSING. A group whose assets are all UPLOADED reports PENDING, because no
                    // branch checks for it.
                    val groupStatus = when {
                        missingCount > 0 -> "MISSING"
                        failedCount > 0 -> "FAILED"
                        uploadingCount > 0 -> "UPLOADING"
                        generatingCount > 0 -> "GENERATING"
                        else -> "PENDING"
                    }

                    // The lease check below also treats an UPLOADING asset with no lease as
                    // retryable.
                    val items = sessionAssets.sortedWith(SortComparator(9)).map { asset ->
                        val leaseUntil = asset.leaseUntil
                        // A missing asset can only be retried while its local file still has content.
                        val localFileReady = if (asset.uploadStatus == "MISSING") {
                            // A blank path is rejected without touching the filesystem.
                            if (!asset.localPath.isBlank()) {
                                val file = File(asset.localPath)
                                // A file that exists but is empty is not ready.
                                file.isFile && file.length() > 0L
                            } else {
                                false
                            }
                        } else {
                            true
                        }
                        // An upload in progress is only retryable once its lease has expired.
                        val canRetry = when (asset.uploadStatus) {
                            "UPLOADING" -> leaseUntil == null || leaseUntil <= now
                            "PENDING", "BLOCKED", "FAILED" -> true
                            "MISSING" -> localFileReady
                            else -> false
                        }
                        // The ordinal is shifted by one, so ordinal 0 becomes 1.
                        SessionAssetItem(
                            asset.assetId,
                            asset.type,
                            asset.ordinal + 1,
                            asset.uploadStatus,
                            asset.isRequired,
                            asset.retryCount,
                            asset.errorMessage,
                            canRetry,
                        )
                    }

                    // The mode comes from the first asset, the retry count is the highest in the
                    // group, and the timestamp is the latest creation time.
                    SessionAssetGroup(
                        sessionUuid,
                        sessionAssets.first().mode,
                        groupStatus,
                        sessionAssets.size,
                        requiredUploadedCount,
                        requiredCount,
                        pendingCount,
                        generatingCount,
                        uploadingCount,
                        failedCount,
                        missingCount,
                        sessionAssets.maxOf { it.retryCount },
                        sessionAssets.maxOf { it.createdAt },
                        items,
                    )
                }
                // Groups follow the order given by SortComparator(8), not the grouping order.
                downstream.emit(groups.sortedWith(SortComparator(8)))
            }

            4 -> {
                val status = value as SessionStatus
                val authenticated = status as? SessionStatus.Authenticated
                // Any status other than Authenticated emits null.
                downstream.emit(authenticated?.session?.user?.id)
            }

            5 -> {
                // The cast only checks the type; the value itself is discarded.
                value as ParsedSettings
                downstream.emit(Unit)
            }

            6 -> {
                // The cast only checks the type; the value itself is discarded.
                value as String
                downstream.emit(Unit)
            }

            7 -> {
                val settings = value as SettingsMap
                // The parsed JSON is also used to decide whether the settings differ from what was
                // saved.
                val json = UserSettingsSyncRepository.parseSettingsJson(settings)
                downstream.emit(
                    ParsedSettings(
                        settings[AppSettingsStore.userSettingsAccountId],
                        json,
                        SettingsComparator.isChangedFromSaved(settings, json),
                        settings[AppSettingsStore.userSettingsSyncStopped] ?: false,
                    )
                )
            }

            8 -> {
                // Emits just the change flag from a ParsedSettings value.
                downstream.emit((value as ParsedSettings).hasLocalChanges)
            }

            9 -> {
                // A null user emits a null id.
                val user = value as UserInfo?
                downstream.emit(user?.id)
            }

            else -> {
                // Every mode not listed above lands here, so a wrong mode value fails on this
                // cast.
                val pending = value as List<PendingSaveItem>
                downstream.emit(pending.map { it.toSaveRequest() })
            }
        }
    }
}
