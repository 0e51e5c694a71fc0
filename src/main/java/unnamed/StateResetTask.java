/*
 * Runs one of two reset actions, picked by taskIndex. Each launches a NavigationTaskCoroutine for
 * the repository, pushes an updated copy of the state through updateState and clears isLoading.
 */
package unnamed;

public final class StateResetTask implements yo4 {

    public final tc2 scope;
    public final ap4 updateState;
    public final EventConfig state;
    public final AppSettingsStore repository;
    public final tw6 isLoading;
    public final int taskIndex;

    public StateResetTask(tc2 scope, ap4 updateState, EventConfig state, AppSettingsStore repository,
            tw6 isLoading, int taskIndex) {
        this.taskIndex = taskIndex;
        this.scope = scope;
        this.updateState = updateState;
        this.state = state;
        this.repository = repository;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke() {
        // Index 0 passes 3 to the coroutine; every other index, such as 1 or -1, takes the default
        // branch and passes 4. Both branches apply the same state copy.
        switch (this.taskIndex) {
            case 0:
                // launch$default does not wait for the coroutine, so the state update and the
                // isLoading reset below run before its outcome is known.
                CoroutineLauncher.launch$default(this.scope, null, null, new NavigationTaskCoroutine(this.repository, null, 3), 3);
                this.updateState.invoke(EventConfig.copy$default(this.state, null, 0L, true, false, false, false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -1, -262145, 4095));
                Boolean valueOf = false;
                this.isLoading.setValue(valueOf);

                return UnitValue.INSTANCE;
            default:
                CoroutineLauncher.launch$default(this.scope, null, null, new NavigationTaskCoroutine(this.repository, null, 4), 3);
                this.updateState.invoke(EventConfig.copy$default(this.state, null, 0L, true, false, false, false, 0, null, 0, 0, false, false, false, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, -1, -262145, 4095));
                valueOf = false;
                this.isLoading.setValue(valueOf);

                return UnitValue.INSTANCE;
        }
    }
}
