/*
 * Turns one integer action id, fixed at construction, into a single call on a DashboardViewModel,
 * so this one Function0 type can back many callbacks; invoke switches on the id every time it runs
 * and always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ActionRunner3 implements Function0 {
    public final int actionId;
    public final DashboardViewModel viewModel;

    public ActionRunner3(DashboardViewModel dashboardViewModel, int i) {
        this.actionId = i;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        UnitValue unitValue = UnitValue.INSTANCE;
        DashboardViewModel dashboardViewModel = this.viewModel;
        // Ids 0 and 1 launch a DashboardSubscriptionJob with job codes 5 and 2, id 2 resets UI
        // state, id 5 sets the countdown to 1, and ids 3, 4, 6 and 7 all call markDialogShown.
        switch (i) {
            case 0:
                CoroutineLauncher.launch(ViewModelScopeKt.scope(dashboardViewModel), null, null, new DashboardSubscriptionJob(dashboardViewModel, null, 5), 3);
                break;
            case 1:
                CoroutineLauncher.launch(ViewModelScopeKt.scope(dashboardViewModel), null, null, new DashboardSubscriptionJob(dashboardViewModel, null, 2), 3);
                break;
            case 2:
                dashboardViewModel.resetUiState();
                break;
            case 3:
                dashboardViewModel.markDialogShown();
                break;
            case 4:
                dashboardViewModel.markDialogShown();
                break;
            case 5:
                dashboardViewModel.setCountdownSeconds(1);
                break;
            case 6:
                dashboardViewModel.markDialogShown();
                break;
            case 7:
                dashboardViewModel.markDialogShown();
                break;
            // Any id outside 0–7, negatives included, lands here and launches job code 6.
            default:
                CoroutineLauncher.launch(ViewModelScopeKt.scope(dashboardViewModel), null, null, new DashboardSubscriptionJob(dashboardViewModel, null, 6), 3);
                break;
        }
        return unitValue;
    }
}
