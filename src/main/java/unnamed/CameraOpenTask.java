/*
 * Runnable that captures a camera client, a future, a timeout, an aspect ratio and a flag, and
 * when run hands all five, in that order, to one of two static CameraClient methods chosen by
 * type. The constructor takes the type last, and nothing is called until run executes.
 */
package unnamed;

import com.jiangdg.ausbc.CameraClient;
import com.jiangdg.ausbc.widget.IAspectRatio;

import java.util.concurrent.CompletableFuture;

public final class CameraOpenTask implements Runnable {
    public final int type;
    public final CameraClient client;
    public final boolean flag;
    public final long timeout;
    public final CompletableFuture future;
    public final IAspectRatio ratio;

    public CameraOpenTask(CameraClient client, CompletableFuture future, long timeout, IAspectRatio ratio, boolean flag, int type) {
        this.type = type;
        this.client = client;
        this.future = future;
        this.timeout = timeout;
        this.ratio = ratio;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int t = this.type;
        boolean z = this.flag;
        IAspectRatio ar = this.ratio;
        long to = this.timeout;
        CompletableFuture f = this.future;
        CameraClient c = this.client;

        // Only type 0 selects the first method; every other value, not just 1, falls through to
        // the second.
        switch (t) {
            case 0:
                CameraClient.a(c, f, to, ar, z);
                break;
            default:
                CameraClient.i(c, f, to, ar, z);
                break;
        }
    }
}
