/*
 * Emitter that ignores every value and instead throws the Throwable it was built with on each
 * call.
 */
package unnamed;

public final class ThrowingEmitter implements o84 {
  public final Throwable error;

  public ThrowingEmitter(Throwable th) {
    this.error = th;
  }

  @Override
  public Object emit(Object value, qa2 continuation) {
    // sneakyThrow always throws first; the outer throw is never reached and only lets the method
    // end without a return.
    throw ThrowingEmitter.<RuntimeException>sneakyThrow(this.error);
  }

  // Rethrows the stored error as is, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
