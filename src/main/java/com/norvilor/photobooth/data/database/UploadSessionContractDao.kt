/*
 * Declares suspending reads and writes of upload contract rows keyed by session UUID, plus a Flow
 * to watch one row.
 */
package com.norvilor.photobooth.data.database

import kotlinx.coroutines.flow.Flow

interface UploadSessionContractDao {
    suspend fun insertIgnore(contract: UploadSessionContractEntity): Long

    /**
     * The result is nullable, so callers must handle a session that has no contract row.
     */
    suspend fun get(sessionUuid: String): UploadSessionContractEntity?

    fun observe(sessionUuid: String): Flow<UploadSessionContractEntity?>

    suspend fun setRemoteCoreStatus(sessionUuid: String, status: String): Int

    suspend fun markAborted(sessionUuid: String, abortedAt: Long): Int

    suspend fun clearAborted(sessionUuid: String): Int

    /** Deletes the session's contract row; returns the rows deleted (0 when there was none). */
    suspend fun delete(sessionUuid: String): Int

    /**
     * Returns bare session UUIDs rather than full entities.
     */
    suspend fun sessionsAwaitingReconciliation(): List<String>
}
