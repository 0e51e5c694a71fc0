/*
 * Answers a yes/no question about one upload session: variant 1 checks for a RAW asset, and any
 * other variant checks the contract version.
 */
package unnamed

class UploadContractCheckCoroutine(
    private val repository: UploadManager,
    private val sessionId: String,
    private val variant: Int,
) {

    suspend fun run(): Boolean = when (variant) {
        0 -> checkContractVersion()
        1 -> hasRawAsset()
        else -> checkContractVersion()
    }

    suspend fun checkContractVersion(): Boolean {
        // A session that is not found counts as version 0, which gives false.
        return (repository.uploadSessionDao.get(sessionId)?.contractVersion ?: 0) >= 2
    }

    private suspend fun hasRawAsset(): Boolean {
        return repository.sessionAssetDao.getBySession(sessionId).any { it.type == "RAW" }
    }
}
