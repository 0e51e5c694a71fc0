/*
 * Network work constraint. track turns the given constraints into a flow from a
 * NetworkStateProducer bound to this tracker, and isConstrained picks which work specs need it.
 */
package unnamed;

import android.net.ConnectivityManager;

import androidx.work.impl.model.WorkSpec;

public final class NetworkConstraintTracker implements WorkConstraintController
{
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintTracker(ConnectivityManager connectivityManager)
    {
        this.connectivityManager = connectivityManager;
    }

    public final StateStream track(WorkConstraints constraints)
    {
        // Fails fast with a NullPointerException when constraints is null.
        constraints.getClass();
        return ChannelFlowDefaults.createFlow(new NetworkStateProducer(constraints, this, null, 0));
    }

    public final boolean isConstrained(WorkSpec workSpec)
    {
        // Either test is enough; a spec whose type is NOT_REQUIRED still counts when d() is
        // non-null.
        return workSpec.constraints.d() != null || workSpec.constraints.f() != NetworkType2.NOT_REQUIRED;
    }
}
