/*
 * A ServiceConnection that binds to a service for a ServiceBindingOwner and relays connect and
 * disconnect callbacks to every listener in its map. bindService marks the connection as binding
 * and asks the owner's connector to bind; on success it posts a delayed handler message that the
 * callbacks cancel. The callbacks hold the owner's lock while updating the binder, component name
 * and state.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceBindingConnection implements ServiceConnection {
    /**
     * Set to 2 at construction, after a refused bind and on disconnect; to 3 while a bind is in
     * progress; and to 1 once connected.
     */
    public int connectionState;
    public ComponentName componentName;
    public final ClientIdentity connection;
    public final ServiceBindingOwner owner;
    public final HashMap listeners = new HashMap();
    public IBinder binder;
    public boolean bound;

    public ServiceBindingConnection(ServiceBindingOwner owner, ClientIdentity connection) {
        this.owner = owner;
        this.connection = connection;
        this.connectionState = 2;
    }

    public final BindResult bindService(String serviceName, Executor executor) {
        Intent intent;
        try {
            intent = ComponentName2.create(owner.context, connection);
        } catch (BindingException e) {
            // If no intent can be built, the result carried by the exception is returned and the
            // state is left unchanged.
            return e.result;
        }

        connectionState = 3;

        // The current VM policy is saved so the finally block restores it whether binding
        // succeeds, is refused or throws.
        StrictMode.VmPolicy oldPolicy = StrictMode.getVmPolicy();

        // On API 31 and above the policy is relaxed only for the duration of the bind call.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder(oldPolicy);
            builder = StrictModeHelper.allowUnsafeIntentLaunch(builder);
            StrictMode.VmPolicy newPolicy = builder.build();
            StrictMode.setVmPolicy(newPolicy);
        }

        try {
            boolean boundNow = owner.connector.bind(
                    owner.context,
                    serviceName,
                    intent,
                    this,
                    executor
            );

            bound = boundNow;

            if (!boundNow) {
                // A refused bind resets the state to 2 and still calls unbind. Any
                // IllegalArgumentException from unbind is ignored, and result 0x10 is returned.
                connectionState = 2;
                try {
                    owner.connector.unbind(owner.context, this);
                } catch (IllegalArgumentException e) {
                }
                return new BindResult(0x10, null, null);
            }

            // Message 1, carrying this connection, fires after the owner's delay unless
            // onServiceConnected or onServiceDisconnected removes it first.
            Message msg = owner.handler.obtainMessage(1, connection);
            long timeout = owner.delayMillis;
            owner.handler.sendMessageDelayed(msg, timeout);

            return BindResult.PENDING;

        } finally {
            StrictMode.setVmPolicy(oldPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // A dead binding goes through the same path as a disconnect.
        onServiceDisconnected(name);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ServiceBindingOwner owner = this.owner;
        synchronized (owner.lock) {
            owner.handler.removeMessages(1, connection);
            this.binder = binder;
            this.componentName = name;

            Collection<ServiceConnection> values = (Collection<ServiceConnection>) listeners.values();
            for (ServiceConnection listener : values) {
                listener.onServiceConnected(name, binder);
            }

            connectionState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceBindingOwner owner = this.owner;
        synchronized (owner.lock) {
            owner.handler.removeMessages(1, connection);
            binder = null;
            componentName = name;

            Collection<ServiceConnection> values = (Collection<ServiceConnection>) listeners.values();
            for (ServiceConnection listener : values) {
                listener.onServiceDisconnected(name);
            }

            connectionState = 2;
        }
    }
}
