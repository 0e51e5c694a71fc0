package com.norvilor.photobooth.data.printer;

import android.content.Context;

import unnamed.Provider2;

/**
 * Creates a new PrintExecutionLock on every get(). Sharing one lock depends on how the provider is
 * scoped, not on this factory.
 */
public final class PrintExecutionLock_Factory implements Provider2 {
    private final Provider2 contextProvider;

    private PrintExecutionLock_Factory(Provider2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PrintExecutionLock_Factory create(Provider2 contextProvider) {
        return new PrintExecutionLock_Factory(contextProvider);
    }

    public static PrintExecutionLock newInstance(Context context) {
        return new PrintExecutionLock(context);
    }

    @Override public PrintExecutionLock get() {
        return newInstance((Context)contextProvider.get());
    }
}
