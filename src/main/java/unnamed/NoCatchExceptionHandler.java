/*
 * Coroutine handler tied to a parent future that reports every Throwable as not handled.
 */
package unnamed;

public final class NoCatchExceptionHandler extends CoroutineHandlerBase {
   public NoCatchExceptionHandler(CancellableFuture parent) {
      super(parent);
   }

   @Override
   public final boolean handles(Throwable error) {
      return false;
   }
}
