/*
 * Guards a dashboard action with a subscription check. When invoked, it reads the current
 * DashboardUiState and either shows the expired-subscription dialog or runs an
 * EntitlementCheckAction built from the captured launcher, view model, state cells and callbacks.
 * Only the dialog flag is written here; everything else is handed to the entitlement check.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.repository.SubscriptionInfo;

public final class SubscriptionGuardAction implements NullaryLambda {
    /**
     * Selects the switch branch; 0 has its own case and every other value uses the default.
     */
    public final int variant;
    public final StateCell uiState;
    public final ActivityLauncher launcher;
    public final PhotoBoothViewModel viewModel;
    public final StateCell boothState;
    public final StateCell sessionState;
    public final NullaryLambda onProceed;
    public final NullaryLambda onComplete;
    public final StateCell expiredDialogVisible;

    public SubscriptionGuardAction(int variant, ActivityLauncher launcher, NullaryLambda onProceed, NullaryLambda onComplete, StateCell uiState, StateCell boothState, StateCell sessionState, StateCell expiredDialogVisible, PhotoBoothViewModel viewModel) {
        this.variant = variant;
        this.uiState = uiState;
        this.launcher = launcher;
        this.viewModel = viewModel;
        this.boothState = boothState;
        this.sessionState = sessionState;
        this.onProceed = onProceed;
        this.onComplete = onComplete;
        this.expiredDialogVisible = expiredDialogVisible;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        String noBoothType = null;
        StateCell expiredDialog = expiredDialogVisible;
        // Both variants run the same check: an expired subscription shows the dialog instead of continuing.
        switch (variant) {
            case 0:
                {
                    StateCell state = this.uiState;
                    EventEntity event = ((DashboardUiState) state.getValue()).event;
                    // With no event, the booth type passed on is null.
                    String boothType = event != null ? event.getBoothType() : noBoothType;
                    // The check is built before the expiry test, so it is created even on the path
                    // that only shows the dialog.
                    EntitlementCheckAction check = new EntitlementCheckAction(this.launcher, boothType, viewModel, state, boothState, sessionState, onProceed, onComplete);
                    // The state is read again rather than reused, so the subscription comes from
                    // the value current at this point.
                    SubscriptionInfo subscription = ((DashboardUiState) state.getValue()).subscription;
                    // A missing subscription does not block: null goes straight to the entitlement
                    // check, and only a non-null expired one sets the dialog flag to true.
                    if (subscription != null && subscription.isExpired()) {
                        expiredDialog.setValue(Boolean.TRUE);
                    } else {
                        check.invoke();
                    }
                    return unit;
                }
            default:
                {
                    StateCell state = this.uiState;
                    EventEntity event = ((DashboardUiState) state.getValue()).event;
                    String boothType = event != null ? event.getBoothType() : noBoothType;
                    EntitlementCheckAction check = new EntitlementCheckAction(this.launcher, boothType, viewModel, state, boothState, sessionState, onProceed, onComplete);
                    SubscriptionInfo subscription = ((DashboardUiState) state.getValue()).subscription;
                    if (subscription != null && subscription.isExpired()) {
                        expiredDialog.setValue(Boolean.TRUE);
                    } else {
                        check.invoke();
                    }
                    return unit;
                }
        }
    }
}
