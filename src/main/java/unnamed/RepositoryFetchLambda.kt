/*
 * Mode 0 fetches session paths by the request's name; any other mode fetches asset paths by its
 * session UUID.
 */
package unnamed

class RepositoryFetchLambda(val repo: DashboardViewModel, val request: Describable, val mode: Int) {
    suspend operator fun invoke(): Any? {
        return if (mode == 0) {
            repo.getSessionPaths((request as NameRequest).name)
        } else {
            repo.getSessionAssetPaths((request as SessionKey).sessionUuid)
        }
    }
}
