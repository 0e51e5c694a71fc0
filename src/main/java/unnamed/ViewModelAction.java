/*
 * Single-argument callback for one admin camera setting, chosen by actionId. Each path takes the
 * same three steps. It writes the new value into the view model's settings flow through a copy of
 * the current AdminUiState, launches an update task in the view model's scope, then calls
 * applyLayoutDefaults with the new value in the matching slot. Ids 0 to 4 and the default branch
 * take an Integer, and id 5 takes a Boolean.
 */
package unnamed;

/**
 * ViewModelAction - Setting callback: writes the value into the view model's state, launches its
 * update and reapplies the camera settings; {@code actionId} selects the setting.
 */
public final class ViewModelAction implements Function1 {
    /**
     * Ids 0 to 5 pick a named handler; any other id, negative ones included, updates the setting
     * handled by the default branch.
     */
    public final int actionId;
    public final PhotoBoothViewModel viewModel;
    public final AdminUiState state;
    public final UsbCameraSource scope;

    public ViewModelAction(
            PhotoBoothViewModel vm, AdminUiState state, UsbCameraSource scope, int actionId) {
        this.actionId = actionId;
        this.viewModel = vm;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object value) {
        // The chosen branch casts and unboxes the value, so a null or a value of the wrong boxed
        // type throws before any state changes.
        switch (this.actionId) {
            case 0:
                return handleNavLevelStart((Integer) value);
            case 1:
                return handleNavLevelEnd((Integer) value);
            case 2:
                return handleNavLevelTrail((Integer) value);
            case 3:
                return handleNavLevelLead((Integer) value);
            case 4:
                return handleNavLevelGap((Integer) value);
            case 5:
                return handleNavLevelCap((Boolean) value);
            default:
                int level = (Integer) value;
                // Here level goes in the slot right after the seven consecutive ints, where the
                // cap handler puts its flag. The update task uses kind 11, and applyLayoutDefaults
                // takes level just before its final int.
                setMutable(_settings -> AdminUiState.copy((AdminUiState) _settings, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                        null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                        false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                        null, 0, 0, 0, 0, 0, 0, 0, false, level, false, false, false, false, false, null,
                        null, null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268434431));
                // setMutable has already committed the new settings before this task is launched,
                // and launch returns without waiting for the task.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, null, new IntSettingUpdateTask(this.viewModel, level, null, 11), 3);
                CameraSettingItemsKt.applyLayoutDefaults$default(this.state, this.scope, 0, 0, 0, 0, 0, false, level, 252);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Every handler has the same shape. Only these differ: where the new value sits in copy, the
     * final int passed to copy, the task kind, and the applyLayoutDefaults slot and its final int.
     * A new setting needs all of them changed together, with positions that match the parameter
     * order of AdminUiState.copy.
     */
    private final Object handleNavLevelStart(int level) {
        // Level goes into the third of the seven consecutive int slots ahead of the boolean flag.
        setMutable(_settings -> AdminUiState.copy((AdminUiState) _settings, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                null, 0, 0, level, 0, 0, 0, 0, false, 0, false, false, false, false, false, null,
                null, null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268435439));
        // Task kind 5; applyLayoutDefaults on the next line gets level in its first int slot.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, null, new IntSettingUpdateTask(this.viewModel, level, null, 5), 3);
        CameraSettingItemsKt.applyLayoutDefaults$default(this.state, this.scope, level, 0, 0, 0, 0, false, 0, 504);
        return UnitValue.INSTANCE;
    }

    private final Object handleNavLevelEnd(int level) {
        // Level takes the fourth of those seven int slots; the task kind is 6, and
        // applyLayoutDefaults gets level in its second slot.
        setMutable(_settings -> AdminUiState.copy((AdminUiState) _settings, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                null, 0, 0, 0, level, 0, 0, 0, false, 0, false, false, false, false, false, null,
                null, null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268435423));
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, null, new IntSettingUpdateTask(this.viewModel, level, null, 6), 3);
        CameraSettingItemsKt.applyLayoutDefaults$default(this.state, this.scope, 0, level, 0, 0, 0, false, 0, 500);
        return UnitValue.INSTANCE;
    }

    private final Object handleNavLevelTrail(int level) {
        // Level takes the fifth int slot; the task kind is 9, and applyLayoutDefaults gets level
        // in its fourth slot, after the lead handler's third.
        setMutable(_settings -> AdminUiState.copy((AdminUiState) _settings, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                null, 0, 0, 0, 0, level, 0, 0, false, 0, false, false, false, false, false, null,
                null, null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268435391));
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, null, new IntSettingUpdateTask(this.viewModel, level, null, 9), 3);
        CameraSettingItemsKt.applyLayoutDefaults$default(this.state, this.scope, 0, 0, 0, level, 0, false, 0, 476);
        return UnitValue.INSTANCE;
    }

    private final Object handleNavLevelLead(int level) {
        // Level takes the sixth int slot, after the trail handler's; the task kind is 10, and
        // applyLayoutDefaults gets level in its third slot.
        setMutable(_settings -> AdminUiState.copy((AdminUiState) _settings, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                null, 0, 0, 0, 0, 0, level, 0, false, 0, false, false, false, false, false, null,
                null, null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268435327));
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, null, new IntSettingUpdateTask(this.viewModel, level, null, 10), 3);
        CameraSettingItemsKt.applyLayoutDefaults$default(this.state, this.scope, 0, 0, level, 0, 0, false, 0, 492);
        return UnitValue.INSTANCE;
    }

    private final Object handleNavLevelGap(int level) {
        // Level takes the seventh int slot; the task kind is 7, and applyLayoutDefaults gets level
        // in its fifth slot.
        setMutable(_settings -> AdminUiState.copy((AdminUiState) _settings, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                null, 0, 0, 0, 0, 0, 0, level, false, 0, false, false, false, false, false, null,
                null, null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268435199));
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, null, new IntSettingUpdateTask(this.viewModel, level, null, 7), 3);
        CameraSettingItemsKt.applyLayoutDefaults$default(this.state, this.scope, 0, 0, 0, 0, level, false, 0, 444);
        return UnitValue.INSTANCE;
    }

    private final Object handleNavLevelCap(boolean isChecked) {
        // The flag replaces the boolean after the seven int slots. Its BooleanSettingUpdateTask
        // kind 6 is separate from the IntSettingUpdateTask kind 6 used by the end handler.
        setMutable(_settings -> AdminUiState.copy((AdminUiState) _settings, false, null, null, 0.0F, null, 0.0F, 0, 0, null, null, null, null, null,
                null, null, false, 0.0F, 0.0F, null, false, false, false, null, null, null, null, false,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 0.0F, false, null, 0, 0.0F, null, 0.0F, null, null,
                null, 0, 0, 0, 0, 0, 0, 0, isChecked, 0, false, false, false, false, false, null,
                null, null, null, null, false, 0, 0, 0.0F, 0, false, false, -1, -1, 268434943));
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this.viewModel), null, null, new BooleanSettingUpdateTask(this.viewModel, isChecked, null, 6), 3);
        // applyLayoutDefaults takes the flag in its boolean slot, after its five int slots.
        CameraSettingItemsKt.applyLayoutDefaults$default(this.state, this.scope, 0, 0, 0, 0, 0, isChecked, 0, 380);
        return UnitValue.INSTANCE;
    }

    /**
     * Lock-free update: reads the current settings, builds the replacement with action, and
     * retries if compareAndSet finds that another writer changed the value in between.
     */
    private final void setMutable(Function1 action) {
        MutableStateFlow mutable = this.viewModel.mutableSettings;
        Object value;
        do {
            value = mutable.getValue();
        } while (!mutable.compareAndSet(value, action.invoke(value)));
    }
}
