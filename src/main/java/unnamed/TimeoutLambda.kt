/*
 * Each method writes limit into the preferences store of the owner's context through
 * SettingsSyncLambda. They differ only in the third argument: 15 for the first two, then 23, 21,
 * 22 and 24.
 */
package unnamed

class TimeoutLambda(private val owner: AppSettingsStore, private val limit: Int) {
    suspend fun runCase0() {
        updatePreferences(preferencesStore(owner.context), SettingsSyncLambda(limit, null, 15, false))
    }

    /**
     * This passes 15, the same as runCase0, so both methods make the same update.
     */
    suspend fun runCase1() {
        updatePreferences(preferencesStore(owner.context), SettingsSyncLambda(limit, null, 15, false))
    }

    suspend fun runCase2() {
        updatePreferences(preferencesStore(owner.context), SettingsSyncLambda(limit, null, 23, false))
    }

    suspend fun runCase3() {
        updatePreferences(preferencesStore(owner.context), SettingsSyncLambda(limit, null, 21, false))
    }

    suspend fun runCase4() {
        updatePreferences(preferencesStore(owner.context), SettingsSyncLambda(limit, null, 22, false))
    }

    suspend fun runDefault() {
        updatePreferences(preferencesStore(owner.context), SettingsSyncLambda(limit, null, 24, false))
    }
}
