/*
 * Adapts one HttpRequestBuilder callback to two static AuthenticatedSupabaseApi helpers, choosing
 * between them by which constructor created the object. Both branches receive the same access
 * token, nested configurer and API instance.
 */
package unnamed;

import io.github.jan.supabase.auth.AuthenticatedSupabaseApi;
import io.ktor.client.request.HttpRequestBuilder;

public final class SupabaseApiRequestBlock implements ListConverter1 {

    public final int switchingField;

    public final String accessToken;
    public final ListConverter1 configurer;
    public final AuthenticatedSupabaseApi api;

    public SupabaseApiRequestBlock(String accessToken, AuthenticatedSupabaseApi api, ListConverter1 configurer) {
        this.switchingField = 0;
        this.accessToken = accessToken;
        this.api = api;
        this.configurer = configurer;
    }

    /**
     * Only the swapped argument order selects mode 1; the stored fields are otherwise identical.
     */
    public SupabaseApiRequestBlock(String accessToken, ListConverter1 configurer, AuthenticatedSupabaseApi api) {
        this.switchingField = 1;
        this.accessToken = accessToken;
        this.configurer = configurer;
        this.api = api;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 calls helper a and any other value falls through to b; in either branch an obj
        // that is not an HttpRequestBuilder fails with ClassCastException.
        switch (this.switchingField) {
            case 0: {
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
                return AuthenticatedSupabaseApi.a(this.accessToken, this.configurer, this.api, httpRequestBuilder);
            }
            default:
                HttpRequestBuilder httpRequestBuilder2 = (HttpRequestBuilder) obj;
                return AuthenticatedSupabaseApi.b(this.accessToken, this.configurer, this.api, httpRequestBuilder2);
        }
    }
}
