/*
 * A Runnable that first queues an eeb built from holder.c on the d99 in holder.f, then checks the
 * device's active network. If the network is connected, it hands the request and retry count
 * straight to holder.c(request, retryCount). Otherwise it queues a cu3 holding the same holder,
 * request and count. A kna thrown on the way sends the request to holder.d's H with the count
 * raised by one. onComplete runs on every path.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class ConnectivityRetryTask implements Runnable {
    public final b03 holder;
    public final je0 request;
    public final int retryCount;
    public final Runnable onComplete;

    public ConnectivityRetryTask(b03 requestHolder, je0 request, int retryCount, Runnable runnable) {
        this.holder = requestHolder;
        this.request = request;
        this.retryCount = retryCount;
        this.onComplete = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        je0 request = this.request;
        int retryCount = this.retryCount;
        Runnable onComplete = this.onComplete;
        b03 holder = this.holder;
        d99 worker = (d99) holder.f;
        try {
            d99 store = (d99) holder.c;
            // A null holder.c fails here with NullPointerException before anything is queued. That
            // exception is not a kna, so it propagates, though onComplete still runs.
            Objects.requireNonNull(store);
            worker.H(new eeb(store, 1));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) ((Context) holder.a).getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no active network, so null counts as
            // offline.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                holder.c(request, retryCount);
                return;
            }
            worker.H(new cu3(holder, request, retryCount));
        } catch (kna unused) {
            ((j48) holder.d).H(request, retryCount + 1, false);
            return;
        } finally {
            // finally runs after the early returns and after the catch, so onComplete runs once
            // per run() whether the task succeeded, took the offline path or threw.
            onComplete.run();
        }
    }
}
