/*
 * Runs a settings repository action keyed by identifier; that equal to 0 picks the lambda, any
 * other value the query.
 */
package unnamed

internal suspend inline fun ClientHandle.measureAndSyncToMemory(identifier: String, value: Int, that: Int) {
    when (that) {
        0 -> settingsRepository.execute(identifier, CompositeLambda(this, identifier, value, 1))
        else -> settingsRepository.execute(identifier, SystemIdInfoQuery(this, identifier, value))
    }
}
