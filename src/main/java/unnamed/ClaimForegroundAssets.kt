package unnamed

/**
 * Claims the foreground [paths] for legacy sessions only.
 *
 * Sessions whose contract version is 2 or higher are skipped and get an empty list.
 *
 * Returns the foreground paths whose assets were claimed.
 */
suspend fun claimForegroundAssets(
    repository: UploadManager,
    sessionId: String,
    paths: List<String>
): List<String> {
    val contract = repository.uploadSessionDao.get(sessionId)
    // A missing session row counts as version 0, so it is treated as legacy and claimed.
    if ((contract?.contractVersion ?: 0) >= 2) {
        DebugLog.log("Ignoring legacy foreground claim for V2 session ", sessionId, "UploadManager")
        return emptyList()
    }
    val claimed = mutableListOf<String>()
    for (sourcePath in paths) {
        // Paths with no asset row are skipped without error.
        val asset = repository.sessionAssetDao.getByPath(sessionId, sourcePath) ?: continue
        // Only successful claims are returned, in input order.
        if (repository.sessionAssetDao.tryClaim(asset.assetId)) claimed.add(sourcePath)
    }
    return claimed
}
