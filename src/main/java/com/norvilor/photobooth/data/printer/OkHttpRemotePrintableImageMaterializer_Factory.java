package com.norvilor.photobooth.data.printer;

import android.content.Context;

import unnamed.HttpClient2;
import unnamed.Provider2;

/**
 * Supplies a fresh OkHttpRemotePrintableImageMaterializer on each get(). The context and HTTP
 * client are fetched from their providers on every call.
 */
public final class OkHttpRemotePrintableImageMaterializer_Factory implements Provider2 {
    private final Provider2 contextProvider;

    private final Provider2 httpClientProvider;

    private OkHttpRemotePrintableImageMaterializer_Factory(Provider2 contextProvider,
            Provider2 httpClientProvider) {
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
    }

    public static OkHttpRemotePrintableImageMaterializer_Factory create(
            Provider2 contextProvider, Provider2 httpClientProvider) {
        return new OkHttpRemotePrintableImageMaterializer_Factory(contextProvider, httpClientProvider);
    }

    public static OkHttpRemotePrintableImageMaterializer newInstance(Context context,
            HttpClient2 httpClient) {
        return new OkHttpRemotePrintableImageMaterializer(context, httpClient);
    }

    @Override public OkHttpRemotePrintableImageMaterializer get() {
        // Context is read before the client. A provider returning the wrong type throws
        // ClassCastException.
        return newInstance((Context)contextProvider.get(), (HttpClient2)httpClientProvider.get());
    }
}
