/*
 * An emitter that adds reset and a non-suspending, boolean-returning tryEmit.
 */
package unnamed;

public interface EventCollector extends DispatchListener, Emitter2 {
   void reset();

   boolean tryEmit(Object value);

   @Override
   Object emit(Object value, SuspendContinuation continuation);
}
