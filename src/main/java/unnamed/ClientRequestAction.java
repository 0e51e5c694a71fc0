/*
 * Wraps a callback as a one-argument function that takes a Ktor HttpRequestBuilder and hands both
 * the callback and the request to one of two FlowExtensionKt helpers.
 */
package unnamed;

import io.github.jan.supabase.storage.FlowExtensionKt;
import io.ktor.client.request.HttpRequestBuilder;

public final class ClientRequestAction implements SingleArgFunction {
    /**
     * 0 selects j and any other value selects e; it is fixed at construction.
     */
    public final int variant;
    public final ExtendedCallback callback;

    public ClientRequestAction(ExtendedCallback extendedCallback, int i) {
        this.variant = i;
        this.callback = extendedCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        ExtendedCallback provider = this.callback;
        // An argument that is not an HttpRequestBuilder fails here with ClassCastException.
        HttpRequestBuilder request = (HttpRequestBuilder) obj;
        switch (i) {
            case 0:
                return FlowExtensionKt.j(provider, request);
            default:
                return FlowExtensionKt.e(provider, request);
        }
    }
}
