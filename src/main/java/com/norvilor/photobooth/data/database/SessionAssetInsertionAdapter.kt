/*
 * Writes one SessionAssetEntity into session_assets through a 23-column INSERT OR IGNORE. bind
 * fills the placeholders by 1-based index in the same order as the column list of createQuery, so
 * a column added or moved in one place must be changed in the other as well. Nullable fields bind
 * as SQL NULL, and Boolean fields are stored as 0 or 1.
 */
package com.norvilor.photobooth.data.database

import androidx.room.EntityInsertAdapter as dk3
import androidx.sqlite.SQLiteStatement as e99

class SessionAssetInsertionAdapter : dk3<SessionAssetEntity>() {
    /**
     * nullif(?, 0) stores NULL instead of 0 in the first column, so an entity whose assetId is 0
     * does not insert the literal 0. OR IGNORE drops a conflicting row without an error.
     */
    public override fun createQuery(): String = "INSERT OR IGNORE INTO `session_assets` (`assetId`,`sessionUuid`,`mode`,`type`,`ordinal`,`localPath`,`contentType`,`byteSize`,`sha256`,`md5`,`putCompleted`,`r2Key`,`publicUrl`,`uploadStatus`,`uploadProgress`,`retryCount`,`attemptId`,`claimedAt`,`leaseUntil`,`isRequired`,`errorMessage`,`createdAt`,`uploadedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: e99, entity: SessionAssetEntity) {
        statement.d(1, entity.assetId)
        statement.K(2, entity.sessionUuid)
        statement.K(3, entity.mode)
        statement.K(4, entity.type)
        statement.d(5, entity.ordinal.toLong())
        statement.K(6, entity.localPath)
        statement.K(7, entity.contentType)
        statement.d(8, entity.byteSize)
        // Copying the property into a local lets the null check smart-cast it before it is bound
        // as text.
        val sha256: String? = entity.sha256
        if (sha256 == null) {
            statement.g(9)
        } else {
            statement.K(9, sha256)
        }
        val md5: String? = entity.md5
        if (md5 == null) {
            statement.g(10)
        } else {
            statement.K(10, md5)
        }
        // SQLite has no Boolean type, so true is stored as 1 and false as 0.
        val putCompleted: Int = if (entity.putCompleted) 1 else 0
        statement.d(11, putCompleted.toLong())
        val r2Key: String? = entity.r2Key
        if (r2Key == null) {
            statement.g(12)
        } else {
            statement.K(12, r2Key)
        }
        val publicUrl: String? = entity.publicUrl
        if (publicUrl == null) {
            statement.g(13)
        } else {
            statement.K(13, publicUrl)
        }
        // The status is stored as plain text, the same values the DAO queries compare against.
        statement.K(14, entity.uploadStatus)
        statement.d(15, entity.uploadProgress.toLong())
        statement.d(16, entity.retryCount.toLong())
        val attemptId: String? = entity.attemptId
        if (attemptId == null) {
            statement.g(17)
        } else {
            statement.K(17, attemptId)
        }
        val claimedAt: Long? = entity.claimedAt
        if (claimedAt == null) {
            statement.g(18)
        } else {
            statement.d(18, claimedAt)
        }
        val leaseUntil: Long? = entity.leaseUntil
        if (leaseUntil == null) {
            statement.g(19)
        } else {
            statement.d(19, leaseUntil)
        }
        val isRequired: Int = if (entity.isRequired) 1 else 0
        statement.d(20, isRequired.toLong())
        val errorMessage: String? = entity.errorMessage
        if (errorMessage == null) {
            statement.g(21)
        } else {
            statement.K(21, errorMessage)
        }
        statement.d(22, entity.createdAt)
        val uploadedAt: Long? = entity.uploadedAt
        if (uploadedAt == null) {
            statement.g(23)
        } else {
            statement.d(23, uploadedAt)
        }
    }
}

// The statement's bindings under the short names this adapter calls.
private fun e99.d(index: Int, value: Long) = bindLong(index, value)

/**
 * Binds a non-null String at the given 1-based index.
 */
private fun e99.K(index: Int, value: String) = bindText(index, value)

/**
 * Binds SQL NULL at the given index, used for every nullable field whose value is null.
 */
private fun e99.g(index: Int) = bindNull(index)
