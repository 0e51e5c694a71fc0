/*
 * Builds an h85 fetcher for a Uri whose scheme passes vj5.g against "http" or "https", and hands
 * it both stored mna values; any other scheme gets null.
 */
package unnamed;

import android.net.Uri;

public final class HttpUriFetcherFactory implements ty3 {
    public final mna httpClient;
    public final mna options;

    public HttpUriFetcherFactory(mna httpClient, mna options) {
        this.httpClient = httpClient;
        this.options = options;
    }

    @Override
    public final uy3 a(Object data, ka7 fetchOptions) {
        Uri uri = (Uri) data;
        if (vj5.g(uri.getScheme(), "http") || vj5.g(uri.getScheme(), "https")) {
            return new h85(uri.toString(), fetchOptions, this.httpClient, this.options);
        }
        return null;
    }
}
