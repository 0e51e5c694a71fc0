package unnamed

/**
 * The cases differ only in the third SettingsSyncLambda argument; runCase0 and runCase1 pass the
 * same value, 15. All run on the dispatcher picked from owner.source.
 */
class TimeoutLambda(private val owner: AppSettingsStore, private val limit: Int) {
    suspend fun runCase0() {
        runWith(AppDispatchers.dispatcherFor(owner.source), SettingsSyncLambda(limit, null, 15, false))
    }

    suspend fun runCase1() {
        runWith(AppDispatchers.dispatcherFor(owner.source), SettingsSyncLambda(limit, null, 15, false))
    }

    suspend fun runCase2() {
        runWith(AppDispatchers.dispatcherFor(owner.source), SettingsSyncLambda(limit, null, 23, false))
    }

    suspend fun runCase3() {
        runWith(AppDispatchers.dispatcherFor(owner.source), SettingsSyncLambda(limit, null, 21, false))
    }

    suspend fun runCase4() {
        runWith(AppDispatchers.dispatcherFor(owner.source), SettingsSyncLambda(limit, null, 22, false))
    }

    suspend fun runDefault() {
        runWith(AppDispatchers.dispatcherFor(owner.source), SettingsSyncLambda(limit, null, 24, false))
    }
}
