/*
 * Supplies PrintExecutionLock objects to Dagger. get resolves the stored Context provider and
 * constructs a new lock through newInstance on every call, so two get calls return two distinct
 * locks.
 */
package com.norvilor.photobooth.data.printer;

import android.content.Context;

import dagger.internal.Provider;

public final class PrintExecutionLock_Factory implements Provider {
    private final Provider contextProvider;

    private PrintExecutionLock_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PrintExecutionLock_Factory create(Provider contextProvider) {
        return new PrintExecutionLock_Factory(contextProvider);
    }

    public static PrintExecutionLock newInstance(Context context) {
        return new PrintExecutionLock(context);
    }

    @Override public PrintExecutionLock get() {
        return newInstance((Context)contextProvider.get());
    }
}
