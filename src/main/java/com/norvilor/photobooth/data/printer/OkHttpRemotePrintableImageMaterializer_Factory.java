/*
 * Supplies OkHttpRemotePrintableImageMaterializer objects to Dagger from a Context provider and an
 * OkHttpClient provider. create stores both, and get resolves them, Context first, and builds a
 * new materializer through newInstance on every call.
 */
package com.norvilor.photobooth.data.printer;

import android.content.Context;

import okhttp3.OkHttpClient;
import dagger.internal.Provider;

public final class OkHttpRemotePrintableImageMaterializer_Factory implements Provider {
    private final Provider contextProvider;

    private final Provider httpClientProvider;

    private OkHttpRemotePrintableImageMaterializer_Factory(Provider contextProvider,
            Provider httpClientProvider) {
        this.contextProvider = contextProvider;
        this.httpClientProvider = httpClientProvider;
    }

    public static OkHttpRemotePrintableImageMaterializer_Factory create(
            Provider contextProvider, Provider httpClientProvider) {
        return new OkHttpRemotePrintableImageMaterializer_Factory(contextProvider, httpClientProvider);
    }

    /**
     * Callable with an existing Context and OkHttpClient, without going through any provider.
     */
    public static OkHttpRemotePrintableImageMaterializer newInstance(Context context,
            OkHttpClient httpClient) {
        return new OkHttpRemotePrintableImageMaterializer(context, httpClient);
    }

    @Override public OkHttpRemotePrintableImageMaterializer get() {
        return newInstance((Context)contextProvider.get(), (OkHttpClient)httpClientProvider.get());
    }
}
