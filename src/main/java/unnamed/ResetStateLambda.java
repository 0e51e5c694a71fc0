/*
 * No-argument action that updates a captured StateHolder and then the dashboard view model. Kind 0
 * clears the holder to null and resets the UI state. Any other kind sets the holder to false and
 * calls setCountdownSeconds with 2.
 */
package unnamed;

public final class ResetStateLambda implements NoArgFunction {
    public final int kind;
    public final DashboardViewModel runner;
    public final StateHolder flag;

    public ResetStateLambda(DashboardViewModel dashboardViewModel, StateHolder stateHolder, int i) {
        this.kind = i;
        this.runner = dashboardViewModel;
        this.flag = stateHolder;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        StateHolder stateHolder = this.flag;
        DashboardViewModel dashboardViewModel = this.runner;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                stateHolder.setValue(null);
                dashboardViewModel.resetUiState();
                break;
            default:
                stateHolder.setValue(Boolean.FALSE);
                dashboardViewModel.setCountdownSeconds(2);
                break;
        }
        return unitValue;
    }
}
