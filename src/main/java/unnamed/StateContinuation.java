/*
 * Holds the state for re-entering DashboardViewModel.fixDataIntegrity: invokeSuspend stores the
 * incoming value in result, sets the sign bit of label while keeping its lower bits, then calls
 * fixDataIntegrity(this).
 */
package unnamed;

public final class StateContinuation extends ra2 {
    public final DashboardViewModel owner;
    public Object result;
    public int label;

    public StateContinuation(DashboardViewModel dashboardViewModel, ra2 completion) {
        super(completion);
        this.owner = dashboardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fixDataIntegrity(this);
    }
}
