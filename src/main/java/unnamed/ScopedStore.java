/*
 * Owns a data source plus a coroutine scope of its own, built at construction. The scope combines
 * the shared error handler, the WORKER dispatcher and a NoCatchExceptionHandler.
 */
package unnamed;

public final class ScopedStore {

    /**
     * A single handler instance is shared by every store.
     */
    public static final ScopeErrorHandler scope = new ScopeErrorHandler(HandlerKey.INSTANCE, 1);
    public final Handler3 dataSource;
    public final ScopeHandle coroutineScope;

    public ScopedStore(Handler3 dataSource) {
        this.dataSource = dataSource;
        coroutineScope = FlowHelper.createScope(scope.plus(SharedDispatchers.WORKER).plus(EmptyContext.INSTANCE).plus(new NoCatchExceptionHandler(null)));
    }
}
