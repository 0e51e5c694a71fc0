/*
 * Zero-argument callback that launches a NavigationTaskCoroutine for the stored AppSettingsStore
 * on the stored coroutine scope. The coroutine's variant number is chosen by the `$r8$classId`
 * given at construction. Each call launches one coroutine and returns UnitValue.INSTANCE right
 * after the launch call.
 */
package unnamed;

public final class LaunchSchedulerAction implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final AppSettingsStore $viewModel;
    public final int $r8$classId;

    public LaunchSchedulerAction(CoroutineScope coroutineScope, AppSettingsStore appSettingsStore, int i) {
        this.$r8$classId = i;
        this.$coroutineScope = coroutineScope;
        this.$viewModel = appSettingsStore;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        AppSettingsStore appSettingsStore = this.$viewModel;
        CoroutineScope coroutineScope = this.$coroutineScope;
        // Ids map to coroutine variants as follows: 0 to 11, 1 to 12, 2 to 9, 3 to 14, 4 to 10,
        // and any other id to 13.
        switch (i) {
            case 0:
                CoroutineLauncher.launch(coroutineScope, null, null, new NavigationTaskCoroutine(appSettingsStore, null, 11), 3);
                return unitValue;
            case 1:
                CoroutineLauncher.launch(coroutineScope, null, null, new NavigationTaskCoroutine(appSettingsStore, null, 12), 3);
                return unitValue;
            case 2:
                CoroutineLauncher.launch(coroutineScope, null, null, new NavigationTaskCoroutine(appSettingsStore, null, 9), 3);
                return unitValue;
            case 3:
                CoroutineLauncher.launch(coroutineScope, null, null, new NavigationTaskCoroutine(appSettingsStore, null, 14), 3);
                return unitValue;
            case 4:
                CoroutineLauncher.launch(coroutineScope, null, null, new NavigationTaskCoroutine(appSettingsStore, null, 10), 3);
                return unitValue;
            default:
                CoroutineLauncher.launch(coroutineScope, null, null, new NavigationTaskCoroutine(appSettingsStore, null, 13), 3);
                return unitValue;
        }
    }
}
