/*
 * Keeps the session_assets rows that follow each session file through the upload states PENDING,
 * PROCESSING, UPLOADED, FAILED, BLOCKED, MISSING and SKIPPED. A worker takes a row with
 * claimForUpload, which writes a random attemptId and a lease deadline. Most later transitions of
 * a claimed row match only when both that attemptId and PROCESSING still hold, so a worker that
 * lost its lease, or whose row was rearmed, changes zero rows. Rows whose mode and type are both
 * RAW cannot be claimed, and the gated skip and block updates leave them alone, until putCompleted
 * is set. Reads sort by type, ordinal and assetId, and some of them join retention_files on the
 * file path.
 */
package com.norvilor.photobooth.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * The Int returned by each UPDATE method is the number of rows changed, and callers read 0 as the
 * condition not matching.
 */
@Dao
interface SessionAssetDao {

    /**
     * With IGNORE, a row that conflicts with an existing key or unique constraint is dropped, and
     * Room returns -1 instead of a rowId.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(asset: SessionAssetEntity): Long

    /**
     * Conflicting rows are dropped one by one and nothing is returned, so the caller cannot tell
     * which rows were stored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(assets: List<SessionAssetEntity>)

    @Query("""
        UPDATE session_assets
        SET byteSize = :size,
            sha256 = :sha,
            md5 = :md5
        WHERE assetId = :id
          AND (sha256 IS NULL OR sha256 = '')
    """)
    /**
     * Writes the size and hashes only while sha256 is still null or empty, so a row that already
     * has a fingerprint is never overwritten. Returns 0 when the row is absent or already has one.
     * A call with a null sha leaves the row open to a later adoption.
     */
    suspend fun adoptMissingFingerprint(
        id: Long,
        size: Long,
        sha: String?,
        md5: String?,
    ): Int

    // ── Queries ──────────────────────────────────────────────────────────
    @Query("""
        SELECT * FROM session_assets
        WHERE sessionUuid = :sessionUuid
        ORDER BY type ASC, ordinal ASC, assetId ASC
    """)
    /**
     * Ties on type and ordinal are broken by assetId, so repeated reads list the rows in the same
     * order.
     */
    suspend fun getBySession(sessionUuid: String): List<SessionAssetEntity>

    @Query("""
        SELECT * FROM session_assets
        WHERE sessionUuid = :sessionUuid AND uploadStatus IN ('PENDING', 'FAILED')
        ORDER BY type ASC, ordinal ASC, assetId ASC
    """)
    /**
     * A FAILED row listed here is not taken by tryClaimInternal, which accepts only PENDING or
     * expired PROCESSING rows, until it has been rearmed to PENDING.
     */
    suspend fun getClaimableBySession(sessionUuid: String): List<SessionAssetEntity>

    @Query("""
        SELECT * FROM session_assets
        WHERE sessionUuid = :sessionUuid AND uploadStatus = 'MISSING'
        ORDER BY type ASC, ordinal ASC, assetId ASC
    """)
    suspend fun getMissingBySession(sessionUuid: String): List<SessionAssetEntity>

    @Query("""
        SELECT * FROM session_assets
        WHERE sessionUuid = :sessionUuid AND uploadStatus != 'SKIPPED'
          AND ((mode = 'RAW' AND type = 'RAW' AND putCompleted = 0)
               OR (mode = 'RAW' AND type != 'RAW'))
        ORDER BY type ASC, ordinal ASC, assetId ASC
    """)
    /**
     * For RAW-mode rows only, this returns the RAW-type row until its PUT completes, plus every
     * other type whatever its putCompleted is, and leaves out SKIPPED rows. For example, a
     * RAW-mode session whose RAW row has putCompleted = 1 returns only its non-RAW rows.
     */
    suspend fun getUnrenderedRawPromises(sessionUuid: String): List<SessionAssetEntity>

    @Query("""
        SELECT * FROM session_assets
        WHERE sessionUuid = :sessionUuid AND uploadStatus = 'UPLOADED'
        ORDER BY type ASC, ordinal ASC, assetId ASC
    """)
    suspend fun getUploadedBySession(sessionUuid: String): List<SessionAssetEntity>

    @Query("""
        SELECT * FROM session_assets
        WHERE sessionUuid = :sessionUuid AND localPath = :localPath
        ORDER BY ordinal ASC, assetId DESC
        LIMIT 1
    """)
    /**
     * When several rows share a path, the lowest ordinal wins, and among equal ordinals the newest
     * assetId wins.
     */
    suspend fun getByPath(sessionUuid: String, localPath: String): SessionAssetEntity?

    @Query("""
        SELECT * FROM session_assets
        WHERE sessionUuid = :sessionUuid AND type = :type AND ordinal = :ordinal
    """)
    suspend fun getByIdentity(
        sessionUuid: String,
        type: String,
        ordinal: Int,
    ): SessionAssetEntity?

    @Query("""
        SELECT * FROM session_assets
        INNER JOIN retention_files ON retention_files.path = session_assets.localPath
        WHERE retention_files.kind IN ('PAS_RAW', 'AES_RAW')
          AND retention_files.status != 'MISSING'
          AND session_assets.type = 'RAW'
          AND session_assets.createdAt >= :sinceTimestamp
        ORDER BY session_assets.createdAt ASC, session_assets.assetId ASC
    """)
    /**
     * Room re-emits this Flow when either joined table changes. Through the inner join, an asset
     * whose path has no retention_files row is left out, and a path with several matching
     * retention rows gives the asset more than once. Results run oldest first from sinceTimestamp,
     * inclusive.
     */
    fun observeActiveAssets(sinceTimestamp: Long): Flow<List<SessionAssetEntity>>

    @Query("""
        SELECT * FROM session_assets
        WHERE sessionUuid = :sessionUuid
        ORDER BY type ASC, ordinal ASC, assetId ASC
    """)
    fun observeBySession(sessionUuid: String): Flow<List<SessionAssetEntity>>

    @Query("""
        SELECT * FROM session_assets
        ORDER BY createdAt DESC, assetId DESC
        LIMIT :limit
    """)
    /**
     * Returns one entry per asset row, not per session, so the limit counts assets, newest first.
     * Room fills StudioHistoryRow from the selected columns by name.
     */
    fun observeStudioSessions(limit: Int = 300): Flow<List<StudioHistoryRow>>

    @Query("""
        SELECT EXISTS(
            SELECT 1 FROM session_assets
            INNER JOIN retention_files ON retention_files.path = session_assets.localPath
            WHERE retention_files.kind = 'PAS_RAW'
              AND retention_files.status != 'MISSING'
              AND session_assets.sessionUuid = :sessionUuid
              AND session_assets.type = 'RAW'
              AND session_assets.uploadStatus IN ('PENDING', 'FAILED')
        )
    """)
    /**
     * EXISTS emits 1 or 0, not a count. It is 1 while any RAW row of the session whose file is
     * tracked as PAS_RAW, and not MISSING, is still PENDING or FAILED.
     */
    fun observeRequiredRemaining(sessionUuid: String): Flow<Int>

    /**
     * Covers every session and keeps duplicate paths.
     */
    @Query("SELECT localPath FROM session_assets")
    suspend fun allLocalPaths(): List<String>

    @Query("""
        SELECT COUNT(*) FROM session_assets
        WHERE sessionUuid = :sessionUuid AND localPath = :localPath
    """)
    suspend fun countByPath(sessionUuid: String, localPath: String): Int

    @Query("""
        SELECT EXISTS(
        SELECT 1 FROM session_assets
        WHERE sessionUuid = :sessionUuid AND uploadStatus IN ('PENDING', 'FAILED')
        )
    """)
    /**
     * Does not filter on isRequired, so any PENDING or FAILED row makes this true.
     */
    suspend fun hasClaimableRequired(sessionUuid: String): Boolean

    @Query("""
        SELECT COALESCE(MAX(ordinal), 0) + 1
        FROM session_assets
        WHERE sessionUuid = :sessionUuid AND type = :type
    """)
    /**
     * Ordinals count from 1 within each session and type. With existing ordinals 1, 2 and 5 this
     * returns 6, and with none it returns 1 through COALESCE.
     */
    suspend fun nextOrdinal(sessionUuid: String, type: String): Int

    @Query("""
        SELECT COUNT(*) FROM session_assets
        WHERE sessionUuid = :sessionUuid AND uploadStatus IN ('PENDING', 'FAILED')
    """)
    /**
     * Counts PENDING and FAILED rows only. BLOCKED and PROCESSING rows are not included.
     */
    suspend fun requiredRemaining(sessionUuid: String): Int

    @Query("""
        SELECT COUNT(*) FROM session_assets
        WHERE sessionUuid = :sessionUuid AND uploadStatus != 'SKIPPED'
    """)
    /**
     * Counts every row except SKIPPED, so UPLOADED, MISSING and BLOCKED rows count too.
     */
    suspend fun requiredCount(sessionUuid: String): Int

    /**
     * Sessions that still have pending asset rows. RAW rows of RAW sessions
     * count only once their PUT has completed.
     */
    @Query("""
        SELECT DISTINCT sessionUuid FROM session_assets
        WHERE uploadStatus = 'PENDING'
          AND (type != 'RAW' OR mode != 'RAW' OR putCompleted = 1)
    """)
    /**
     * FAILED and BLOCKED rows never make a session appear here.
     */
    suspend fun sessionsWithUnfinishedAssets(): List<String>
    @Query("""
        SELECT DISTINCT sessionUuid FROM session_assets
        WHERE (
            uploadStatus IN ('PENDING', 'BLOCKED')
            AND (type != 'RAW' OR mode != 'RAW' OR putCompleted = 1)
        ) OR (
            uploadStatus = 'FAILED'
            AND createdAt >= :sinceTimestamp
        )
    """)
    /**
     * BLOCKED rows count here under the same RAW gate as PENDING rows. FAILED rows skip the gate
     * but must be created at or after sinceTimestamp. For example, with a cutoff of 1000, a FAILED
     * row created at 999 does not qualify.
     */
    suspend fun sessionsWithRecoverableAssets(
        sinceTimestamp: Long,
    ): List<String>


    // ── Atomic state transitions ─────────────────────────────────────────

    /**
     * Claims an asset for upload and writes a fresh attemptId in one DB write.
     */
    @Transaction
    suspend fun claimForUpload(
        assetId: Long,
        leaseMs: Long,
    ): SessionAssetEntity? {
        // One clock reading serves both as the claim time and as the base of the lease, so
        // leaseUntil minus claimedAt equals leaseMs exactly.
        val now = System.currentTimeMillis()
        // Each claim gets a new token, and every attempt-guarded transition must present it later.
        val attemptId = UUID.randomUUID().toString()
        val claimed = tryClaimInternal(
            assetId = assetId,
            attemptId = attemptId,
            claimedAt = now,
            leaseUntil = now + leaseMs,
        )
        // Zero rows means the row is not PENDING, holds an unexpired lease, is RAW-gated, or was
        // taken first by another claimant.
        if (claimed <= 0) return null
        // Reading the row back by attemptId returns an entity that carries the token. Inside the
        // transaction, the update and the read cannot be split by another Room transaction.
        return getClaimed(assetId, attemptId)
    }

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'PROCESSING',
            attemptId = :attemptId,
            claimedAt = :claimedAt,
            leaseUntil = :leaseUntil,
            errorMessage = NULL
        WHERE assetId = :assetId
          AND (
              uploadStatus = 'PENDING'
              OR (uploadStatus = 'PROCESSING' AND COALESCE(leaseUntil, 0) <= :claimedAt)
          )
          AND NOT (
              type = 'RAW'
              AND mode = 'RAW'
              AND (putCompleted = 0 OR putCompleted IS NULL)
          )
    """)
    /**
     * COALESCE turns a null lease into 0, so a PROCESSING row without a lease can always be
     * reclaimed. The comparison is <=, so a lease that ends at 1000 is free when claimedAt is
     * 1000. A new claim also clears the previous errorMessage.
     */
    suspend fun tryClaimInternal(
        assetId: Long,
        attemptId: String,
        claimedAt: Long,
        leaseUntil: Long,
    ): Int

    /**
     * Uses the 15-minute default lease, and the generated attemptId is not returned to the caller.
     */
    suspend fun tryClaim(assetId: Long): Boolean =
        claimForUpload(assetId, DEFAULT_LEASE_MS) != null

    @Query("""
        SELECT * FROM session_assets
        WHERE assetId = :assetId AND attemptId = :attemptId
          AND uploadStatus = 'PROCESSING'
    """)
    /**
     * Returns null once the token or the PROCESSING state no longer matches.
     */
    suspend fun getClaimed(
        assetId: Long,
        attemptId: String,
    ): SessionAssetEntity?

    @Query("""
        UPDATE session_assets
        SET putCompleted = 1,
            publicUrl = :publicUrl,
            r2Key = :r2Key
        WHERE assetId = :assetId AND attemptId = :attemptId
          AND uploadStatus = 'PROCESSING'
    """)
    /**
     * The row stays PROCESSING. Setting putCompleted lifts the RAW gate, so the skip and block
     * transitions, and a claim after release to PENDING, can apply to a RAW-mode RAW row.
     */
    suspend fun markPutCompleted(
        assetId: Long,
        attemptId: String,
        publicUrl: String?,
        r2Key: String?,
    ): Int

    /**
     * Only the active owner of this exact claim may clear a completed PUT.
     */
    @Query("""
        UPDATE session_assets
        SET putCompleted = 0,
            attemptId = NULL,
            errorMessage = 'Stale PUT recovery missed deadline'
        WHERE assetId = :assetId
          AND attemptId = :attemptId
          AND uploadStatus = 'PROCESSING'
          AND type = 'RAW'
          AND mode = 'RAW'
          AND putCompleted = 1
    """)
    /**
     * Sets attemptId to null while leaving the row PROCESSING with its lease in place. After this,
     * no attempt-guarded update matches the row, and once the lease passes, reclaimExpiredLeases
     * returns it to PENDING, where the RAW gate holds again.
     */
    suspend fun clearPutCompleted(
        assetId: Long,
        attemptId: String,
    ): Int

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'PENDING',
            attemptId = NULL,
            claimedAt = NULL,
            leaseUntil = NULL
        WHERE assetId = :assetId
          AND attemptId = :attemptId
          AND uploadStatus = 'PROCESSING'
    """)
    /**
     * Gives the row back without raising retryCount. putCompleted and uploadProgress are kept.
     */
    suspend fun releaseClaimToPending(
        assetId: Long,
        attemptId: String,
    ): Int

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'BLOCKED',
            errorMessage = :error
        WHERE assetId = :assetId
          AND uploadProgress < 100
          AND uploadStatus IN ('PENDING', 'FAILED')
    """)
    /**
     * Changes only unclaimed PENDING or FAILED rows below 100 percent. PROCESSING rows and their
     * owners are not touched.
     */
    suspend fun markPendingBlocked(assetId: Long, error: String?): Int

    /**
     * Invalidates current owner and preserves retry debt. Stale worker results
     * must match both uploadStatus and the exact attemptId.
     */
    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'PENDING',
            uploadProgress = 0,
            putCompleted = 0,
            attemptId = :invalidatedAttemptId,
            claimedAt = NULL,
            leaseUntil = NULL,
            uploadedAt = NULL,
            errorMessage = NULL
        WHERE assetId = :assetId
    """)
    /**
     * Stores the caller's token instead of null, so an old worker's guarded result no longer
     * matches. There is no state condition, so even an UPLOADED row returns to PENDING. The next
     * claimForUpload replaces the token.
     */
    suspend fun rearmMissingAsset(assetId: Long, invalidatedAttemptId: String): Int

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'PENDING',
            attemptId = NULL,
            claimedAt = NULL,
            leaseUntil = NULL,
            errorMessage = NULL
        WHERE uploadStatus = 'PROCESSING' AND COALESCE(leaseUntil, 0) <= :now
    """)
    /**
     * Bulk version of lease expiry. For example, with now = 5000, a PROCESSING row leased until
     * 4000, or with no lease, returns to PENDING. putCompleted and progress are kept.
     */
    suspend fun reclaimExpiredLeases(now: Long): Int

    @Query("""
        UPDATE session_assets
        SET uploadProgress = :progress
        WHERE assetId = :assetId
    """)
    /**
     * Neither attemptId nor status limits this write. markPendingBlocked reads the stored value
     * through its check for less than 100.
     */
    suspend fun updateProgress(
        assetId: Long,
        progress: Int,
    )

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'UPLOADED',
            uploadProgress = 100,
            attemptId = NULL,
            claimedAt = NULL,
            leaseUntil = NULL,
            r2Key = :r2Key,
            publicUrl = :publicUrl,
            uploadedAt = :uploadedAt,
            errorMessage = NULL
        WHERE assetId = :assetId
          AND attemptId = :attemptId
          AND uploadStatus = 'PROCESSING'
    """)
    /**
     * Ends a claim successfully and clears the lease fields. putCompleted is left as it is.
     */
    suspend fun markClaimedUploaded(
        assetId: Long,
        attemptId: String,
        publicUrl: String?,
        r2Key: String?,
        uploadedAt: Long,
    ): Int

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'FAILED',
            uploadProgress = 0,
            attemptId = NULL,
            claimedAt = NULL,
            leaseUntil = NULL,
            retryCount = retryCount + 1,
            errorMessage = :error
        WHERE assetId = :assetId
          AND attemptId = :attemptId
          AND uploadStatus = 'PROCESSING'
    """)
    /**
     * Increments retryCount on each failure and clears the claim, so the row waits for a rearm
     * before tryClaimInternal will take it again.
     */
    suspend fun markClaimedFailed(
        assetId: Long,
        attemptId: String,
        error: String?,
    ): Int

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'MISSING',
                uploadProgress = 0,
                attemptId = NULL,
                claimedAt = NULL,
                leaseUntil = NULL,
                errorMessage = :error
        WHERE assetId = :assetId
            AND attemptId = :attemptId
            AND uploadStatus = 'PROCESSING'
    """)
    /**
     * Unlike markMissing, this keeps putCompleted.
     */
    suspend fun markClaimedMissing(
        assetId: Long,
        attemptId: String,
        error: String?,
    ): Int

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'MISSING',
                uploadProgress = 0,
                putCompleted = 0,
                attemptId = NULL,
                claimedAt = NULL,
                leaseUntil = NULL,
            errorMessage = :error
        WHERE assetId = :assetId
    """)
    /**
     * Has no attempt or state guard and also resets putCompleted, so a RAW-mode RAW row becomes
     * gated again.
     */
    suspend fun markMissing(assetId: Long, error: String?)

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'SKIPPED',
            uploadProgress = 0,
            attemptId = NULL,
            claimedAt = NULL,
            leaseUntil = NULL,
            errorMessage = NULL
        WHERE assetId = :assetId
          AND attemptId = :attemptId
          AND uploadStatus = 'PROCESSING'
          AND NOT (type = 'RAW' AND mode = 'RAW'
                   AND (putCompleted = 0 OR putCompleted IS NULL))
    """)
    /**
     * Returns 0 both for a lost claim and for a RAW-mode RAW row whose PUT has not completed. The
     * caller cannot tell these two cases apart.
     */
    suspend fun markClaimedSkipped(assetId: Long, attemptId: String): Int

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'BLOCKED',
            uploadProgress = 0,
            attemptId = NULL,
            claimedAt = NULL,
            leaseUntil = NULL,
            errorMessage = :error
        WHERE assetId = :assetId
          AND attemptId = :attemptId
          AND uploadStatus = 'PROCESSING'
          AND NOT (type = 'RAW' AND mode = 'RAW'
                   AND (putCompleted = 0 OR putCompleted IS NULL))
    """)
    /**
     * Uses the same RAW gate as markClaimedSkipped, so an ungated PUT must complete before such a
     * row can be blocked.
     */
    suspend fun markClaimedBlocked(
        assetId: Long,
        attemptId: String,
        error: String?,
    ): Int

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'SKIPPED',
            uploadProgress = 0,
            attemptId = NULL,
            claimedAt = NULL,
            leaseUntil = NULL,
            errorMessage = NULL
        WHERE assetId = :assetId
            AND NOT (type = 'RAW' AND mode = 'RAW'
                     AND (putCompleted = 0 OR putCompleted IS NULL))
    """)
    /**
     * Returns nothing, so the caller cannot see when the RAW gate left the row unchanged.
     */
    suspend fun markSkipped(assetId: Long)

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'PENDING',
                    uploadProgress = 0,
                    retryCount = 0,
                    attemptId = NULL,
                    claimedAt = NULL,
                    leaseUntil = NULL,
                    errorMessage = NULL
        WHERE uploadStatus = 'FAILED' AND sessionUuid = :sessionUuid
    """)
    /**
     * Changes FAILED rows only, and resets retryCount to 0. putCompleted is kept.
     */
    suspend fun rearmFailed(sessionUuid: String): Int

    /**
     * The random invalidation token makes guarded results from earlier claims fail. PROCESSING
     * rows are not touched, so a running claim stays valid. Because putCompleted is reset to 0,
     * RAW-mode RAW rows become gated again.
     */
    @Transaction
    suspend fun rearmForManualRetry(sessionUuid: String): Int {
        val invalidatedAttemptId = UUID.randomUUID().toString()
        return rearmForManualRetryInternal(
            sessionUuid = sessionUuid,
            invalidatedAttemptId = invalidatedAttemptId,
        )
    }

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'PENDING',
            uploadProgress = 0,
            putCompleted = 0,
            retryCount = 0,
            attemptId = :invalidatedAttemptId,
            claimedAt = NULL,
            leaseUntil = NULL,
            uploadedAt = NULL,
            errorMessage = NULL
        WHERE sessionUuid = :sessionUuid
          AND uploadStatus IN ('PENDING', 'FAILED', 'BLOCKED')
    """)
    suspend fun rearmForManualRetryInternal(
        sessionUuid: String,
        invalidatedAttemptId: String,
    ): Int

    /**
     * Restores only rows that are FAILED and whose errorMessage equals that exact literal, using
     * the same invalidation token as rearmForManualRetry.
     */
    @Transaction
    suspend fun restoreCancelledAssets(sessionUuid: String): Int {
        val invalidatedAttemptId = UUID.randomUUID().toString()
        return restoreCancelledAssetsInternal(
            sessionUuid = sessionUuid,
            invalidatedAttemptId = invalidatedAttemptId,
        )
    }

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'PENDING',
            uploadProgress = 0,
            putCompleted = 0,
            retryCount = 0,
            attemptId = :invalidatedAttemptId,
            claimedAt = NULL,
            leaseUntil = NULL,
            uploadedAt = NULL,
            errorMessage = NULL
        WHERE sessionUuid = :sessionUuid
          AND uploadStatus = 'FAILED'
          AND errorMessage = 'Dibatalkan'
    """)
    suspend fun restoreCancelledAssetsInternal(
        sessionUuid: String,
        invalidatedAttemptId: String,
    ): Int

    /**
     * Skips only pending assets created before the startup cutoff.
     * Current claims are left untouched.
     */
    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'SKIPPED',
            uploadProgress = 0,
            attemptId = NULL,
            claimedAt = NULL,
            leaseUntil = NULL,
            errorMessage = 'Skipped after startup auto-retry window expired'
        WHERE uploadStatus = 'PENDING'
          AND createdAt < :beforeTimestamp
    """)
    /**
     * FAILED and BLOCKED rows stay unchanged whatever their age, and this update has no RAW gate.
     * For example, with a cutoff of 1000, a PENDING row created at 999 is skipped and one created
     * at 1000 is kept.
     */
    suspend fun autoSkipStaleAssets(beforeTimestamp: Long): Int

    /**
     * Marks the unfinished assets of a session as SKIPPED.
     */
    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'SKIPPED',
            uploadProgress = 0,
            attemptId = NULL,
            claimedAt = NULL,
            leaseUntil = NULL,
            errorMessage = 'Skipped after manual retry cancellation'
        WHERE sessionUuid = :sessionUuid
          AND uploadStatus IN ('PENDING', 'FAILED', 'BLOCKED')
    """)
    /**
     * There is no RAW gate. PROCESSING rows keep their token, so their guarded completion still
     * matches.
     */
    suspend fun cancelSessionAssets(sessionUuid: String): Int

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'SKIPPED',
            uploadProgress = 0,
            attemptId = NULL,
            claimedAt = NULL,
            leaseUntil = NULL,
            errorMessage = 'Skipped after retention cleanup deleted local file'
        WHERE sessionUuid = :sessionUuid
          AND localPath = :localPath
          AND uploadStatus IN ('PENDING', 'FAILED', 'BLOCKED')
    """)
    /**
     * Skips only unfinished rows of that path in the one session. UPLOADED, MISSING and PROCESSING
     * rows are kept.
     */
    suspend fun cancelByPath(sessionUuid: String, localPath: String): Int

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'SKIPPED',
                    uploadProgress = 0,
                    attemptId = NULL,
                    claimedAt = NULL,
                    leaseUntil = NULL,
                    errorMessage = 'Cancelled after required retention cleanup expired'
        WHERE createdAt >= :sinceTimestamp
                    AND uploadStatus IN ('PENDING', 'FAILED', 'BLOCKED', 'PROCESSING')
    """)
    /**
     * Covers all sessions and includes PROCESSING. Clearing attemptId makes any running worker's
     * guarded completion change zero rows.
     */
    suspend fun cancelAllAssetsInWindow(sinceTimestamp: Long): Int

    @Query("""
        SELECT * FROM session_assets
        WHERE uploadStatus = 'PENDING'
        ORDER BY createdAt ASC
    """)
    /**
     * Has no RAW gate, unlike sessionsWithUnfinishedAssets, so it also lists RAW-mode RAW rows
     * whose PUT has not completed. Results run oldest first.
     */
    suspend fun unfinishedAssets(): List<SessionAssetEntity>

        @Query("""
                                SELECT COUNT(DISTINCT sessionUuid)
                                FROM session_assets
                                WHERE type = 'RAW'
                                    AND putCompleted = 1
                                    AND uploadStatus IN ('PENDING', 'FAILED', 'BLOCKED')
        """)
        /**
         * Counts the sessions that have a RAW-type row with a completed PUT that is still PENDING,
         * FAILED or BLOCKED. Mode is not checked.
         */
        suspend fun getFinishedPasPhotoSessionCount(): Int

    @Query("""
        UPDATE session_assets
        SET r2Key = :r2Key,
            publicUrl = :publicUrl,
            uploadStatus = 'UPLOADED',
            uploadProgress = 100,
            uploadedAt = :uploadedAt,
            errorMessage = NULL
        WHERE assetId = :assetId
    """)
    /**
     * Has no attempt or state guard and leaves attemptId, claimedAt and leaseUntil unchanged.
     */
    suspend fun markUploaded(
        assetId: Long,
        publicUrl: String?,
        r2Key: String?,
        uploadedAt: Long
    )

    @Query("""
        UPDATE session_assets
        SET uploadStatus = 'FAILED',
            errorMessage = :error,
            retryCount = retryCount + 1
        WHERE assetId = :assetId
    """)
    /**
     * Has no guard and does not clear the claim fields or uploadProgress, unlike
     * markClaimedFailed.
     */
    suspend fun markFailed(assetId: Long, error: String?)

    /**
     * Records a generated/fingerprinted local file on an existing asset row,
     * only when its fingerprint remains unknown and the upload has not entered
     * an active/completed state.
     *
     * PROCESSING, UPLOADED and SKIPPED rows are never retargeted to a different file.
     */
    @Query("""
        UPDATE session_assets
        SET localPath = :localPath,
            contentType = :contentType,
            byteSize = :byteSize,
            sha256 = :sha256,
            md5 = :md5,
            errorMessage = NULL,
            uploadStatus = CASE
                WHEN :byteSize <= 0
                     OR (type = 'RAW' AND mode = 'RAW')
                THEN 'MISSING'
                ELSE 'PENDING'
            END,
            uploadProgress = 0,
            attemptId = NULL,
            claimedAt = NULL,
            leaseUntil = NULL,
            uploadedAt = NULL
        WHERE sessionUuid = :sessionUuid
          AND type = :type
          AND ordinal = :ordinal
          AND byteSize <= 0
          AND (sha256 IS NULL OR sha256 = '')
          AND (md5 IS NULL OR md5 = '')
          AND uploadStatus IN ('PENDING', 'FAILED', 'BLOCKED', 'MISSING')
    """)
    /**
     * The CASE tests the new byteSize. For example, 0 bytes gives MISSING, a RAW-mode RAW row
     * gives MISSING at any size, and any other row with a positive size gives PENDING. Because the
     * row must still have byteSize <= 0 and empty hashes, a second call after one that stored a
     * positive size and a sha256 matches nothing. retryCount and putCompleted stay unchanged.
     */
    suspend fun markGenerated(
        sessionUuid: String,
        type: String,
        ordinal: Int,
        localPath: String,
        contentType: String,
        byteSize: Long,
        sha256: String,
        md5: String?,
    ): Int

    @Query("""
        SELECT publicUrl FROM session_assets
        WHERE sessionUuid = :sessionUuid AND type = :type AND uploadStatus = 'UPLOADED'
        ORDER BY ordinal ASC, assetId DESC
        LIMIT 1
    """)
    /**
     * Returns the URL of the lowest-ordinal uploaded row of the type, or null when there is none.
     */
    suspend fun uploadedUrlFor(sessionUuid: String, type: String): String?

    @Query("DELETE FROM session_assets WHERE sessionUuid = :sessionUuid")
    suspend fun deleteBySession(sessionUuid: String)

    companion object {
        // 15 × 60 × 1000 = 900000 ms, which is fifteen minutes.
        const val DEFAULT_LEASE_MS: Long = 15 * 60 * 1_000L
    }
}
