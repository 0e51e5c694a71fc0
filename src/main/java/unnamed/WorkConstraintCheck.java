/*
 * Constraint controller whose satisfies result depends on checkKind. Kind 0 returns the spec
 * constraints' i, kind 1 returns h, and any other kind returns k. observeConstraints wraps a
 * suspend task over this controller in a channel flow.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class WorkConstraintCheck
implements ConstraintController {
    public final int checkKind;
    public final TrackerSource trackerFactory;

    public WorkConstraintCheck(TrackerSource trackerSource, int n) {
        this.checkKind = n;
        this.trackerFactory = trackerSource;
    }

    @Override
    public final FlowSource observeConstraints(WorkConstraints workConstraints) {
        workConstraints.getClass();
        // The constraints argument is only null-checked. The flow's task receives this controller
        // and the number 26.
        return ChannelFlowDefaults.createFlow(new SuspendTaskContinuation(this, null, 26));
    }

    @Override
    public final boolean satisfies(WorkSpec workSpec) {
        switch (this.checkKind) {
            default: {
                return workSpec.constraints.k();
            }
            case 1: {
                return workSpec.constraints.h();
            }
            case 0: 
        }
        return workSpec.constraints.i();
    }
}
