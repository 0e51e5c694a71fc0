/*
 * Ties a camera object to a control-state helper under the session configuration held in
 * sessionConfig. b stores a new configuration; when it is not null, b calls controlState.b and
 * then controlState.a with the camera and the executor's d value, then applies the configuration.
 * applyCaptureOptions merges options into the camera under its a lock and reapplies the stored
 * configuration. reset fails any pending requests under the b lock, then calls controlState.b.
 */
package unnamed;

import java.util.Set;

public final class g31 implements ifb {
    public final h31 camera;
    public final a12 controlState;
    public final ogb executor;
    public ofb sessionConfig;

    public g31(h31 camera, ogb executor, a12 controlState) {
        this.camera = camera;
        this.executor = executor;
        this.controlState = controlState;
    }

    public final a76 applyCaptureOptions(ty8 options) {
        h31 camera = this.camera;
        // Each option overwrites any earlier value for its key (ALWAYS_OVERRIDE), and the loop
        // holds camera.a for all of them.
        synchronized (camera.a) {
            for (uc0 option : (Set<uc0>) options.b()) {
                option.getClass();
                camera.c.b.m(option, x62.ALWAYS_OVERRIDE, options.d(option));
            }
        }
        // The reapply passes true, where b passes false.
        return n9d.f(li6.a(camera.a(this.sessionConfig, true), "addCaptureRequestOptions"));
    }

    @Override // unnamed.ifb
    public final void b(ofb sessionConfig) {
        this.sessionConfig = sessionConfig;
        if (sessionConfig != null) {
            a12 controlState = this.controlState;
            h31 camera = this.camera;
            controlState.b(camera);
            controlState.a(camera, this.executor.d);
            camera.a(sessionConfig, false);
        }
    }

    @Override // unnamed.ifb
    public final void reset() {
        h31 camera = this.camera;
        synchronized (camera.b) {
            // Each field is cleared before its request is failed, so the camera no longer refers
            // to a completed request.
            w12 pending = camera.d;
            if (pending != null) {
                camera.d = null;
                pending.X(new sc("The camera control has became inactive."));
            }
            w12 otherPending = camera.e;
            if (otherPending != null) {
                camera.e = null;
                otherPending.X(new sc("The camera control has became inactive."));
            }
        }
        this.controlState.b(this.camera);
    }

}
