package unnamed

import android.content.Context

/**
 * Finishes a language change.
 *
 * When not [accepted], only the counter of [clickScope] is increased. Otherwise it optionally
 * waits for a sync, updates the settings, closes the drawer and then either stores the selected
 * language and recreates the activity, or calls [onAfterClose] when nothing changed.
 */
class LocaleChangeCoroutine(
    private val accepted: Boolean,
    private val requiresSync: Boolean,
    private val store: AccountViewModel,
    private val key: String,
    private val languageStyle: String,
    private val settingsStore: AppSettingsStore,
    private val appViewModel: AppViewModel,
    private val activityContext: Context,
    private val currentStyleName: String,
    private val onAfterClose: Function0<Unit>,
    private val clickScope: ActionSource,
    private val loading: MutableState<Boolean>,
    private val loadingScope: MutableState<Boolean>,
    private val selectedLocaleTag: MutableState<String?>,
) {
    suspend fun run() {
        if (!accepted) {
            // A declined change only bumps the click count; settings, drawer and language stay
            // untouched.
            CountedSource.saveCount(clickScope.currentCount() + 1, clickScope)
            return
        }
        if (requiresSync) {
            loading.value = true
            store.submit(key, languageStyle)
            // Suspends until the observed state reports completion.
            CoroutineBuilders.awaitFirst(SnapshotFlows.observe { loadingScope.value }) { it }
            loading.value = false
        }

        // Settings are updated and the drawer closed before either branch, so both the recreate
        // and onAfterClose paths see them.
        settingsStore.update(true)

        appViewModel.drawer.close()

        /*
         * Store the new language and recreate the owning activity so its UI is rebuilt with it.
         */
        val ownerActivity = ContextActivities.find(activityContext)
        // Recreating happens only when the selection differs from the current style and the
        // context resolves to an activity; otherwise onAfterClose runs.
        if (selectedLocaleTag.value != currentStyleName && ownerActivity != null) {
            val localSelectedLocaleTag = selectedLocaleTag.value as String
            // apply() updates the in-memory preferences at once, so the recreated activity reads
            // the new language even before the disk write ends.
            ownerActivity
                .getSharedPreferences("locale_preferences", Context.MODE_PRIVATE)
                .edit()
                .putString("selected_language", localSelectedLocaleTag)
                .apply()

            LocaleHelper.createLocalizedContext(ownerActivity, localSelectedLocaleTag)

            ownerActivity.recreate()
        } else {
            onAfterClose.invoke()
        }
    }
}
