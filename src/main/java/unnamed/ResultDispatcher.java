/*
 * Queues API requests for delivery on the client's handler, wrapping each one in a runner message
 * tagged with the client's current sequence number.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResultDispatcher {
    public final ApiClient apiClient;
    /**
     * Backed by a WeakHashMap, so entries disappear once nothing else references them.
     */
    public static final Set activeRunners =
            Collections.newSetFromMap(new WeakHashMap());

    public ResultDispatcher(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public final ApiRequest enqueue(ApiRequest apiRequest) {
        // Once forceCallback is true it stays true; otherwise it takes the Boolean from
        // BasePendingResult.j.
        apiRequest.forceCallback = apiRequest.forceCallback || ((Boolean) BasePendingResult.j.get()).booleanValue();
        ApiClient apiClient = this.apiClient;
        ClientSettings clientSettings = apiClient.settings;
        clientSettings.getClass();
        ApiCallRunner apiCallRunner = new ApiCallRunner(apiRequest);
        AtomicInteger sequence = clientSettings.sequence;
        // Reads the sequence without incrementing it.
        ResultMessage resultMessage = new ResultMessage(apiCallRunner, sequence.get(), apiClient);
        Handler handler = clientSettings.handler;
        // Sent with message code 4; the same request object is returned to the caller.
        handler.sendMessage(handler.obtainMessage(4, resultMessage));
        return apiRequest;
    }
}
