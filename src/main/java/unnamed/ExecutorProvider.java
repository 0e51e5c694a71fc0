/*
 * On each get, builds a new CallbackHub from the current values of four injected providers: an
 * Executor, a DatabaseStore, a Handler3 and a second DatabaseStore.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ExecutorProvider implements Provider {

    public final Provider executor;

    public final Provider store;

    public final Handler3Provider handler;

    public final Provider fallbackStore;

    public ExecutorProvider(Provider provider, Provider provider2, Handler3Provider handler3Provider, Provider provider3) {
        this.executor = provider;
        this.store = provider2;
        this.handler = handler3Provider;
        this.fallbackStore = provider3;
    }

    @Override
    public final Object get() {
        // The providers are asked on every call, so no instance is cached here. A provider
        // yielding the wrong type fails with ClassCastException.
        return new CallbackHub((Executor) this.executor.get(), (DatabaseStore) this.store.get(), (Handler3) this.handler.get(), (DatabaseStore) this.fallbackStore.get());
    }
}
