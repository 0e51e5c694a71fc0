/*
 * Reflective callable whose mode decides how the argument array maps onto Method invocation. In
 * mode 0 the first argument is the receiver. In mode 1 the first argument is only checked as a
 * receiver and the call uses a null receiver. Any other mode passes every argument with a null
 * receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends ReflectiveCallable {
    public final int mode;

    public MethodInvoker(Method method, boolean isSuspend, int boundArity, int mode) {
        super(method, isSuspend, boundArity);
        this.mode = mode;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        switch (this.mode) {
            case 0:
                Object[] arr = args;
                checkArguments(arr);
                // With a single argument only the receiver is used and the call gets an empty
                // array; otherwise elements from 1 up to the end follow.
                return invokeMethod(
                        arr[0],
                        arr.length <= 1
                                ? new Object[0]
                                : ListUtils.copyOfRange(arr, 1, arr.length)
                );
            case 1:
                Object[] arr2 = args;
                checkArguments(arr2);
                // The receiver is checked but not passed, because the call below uses null and
                // drops element 0.
                checkReceiver(ListUtils.first(arr2));
                return invokeMethod(
                        null,
                        arr2.length <= 1
                                ? new Object[0]
                                : ListUtils.copyOfRange(arr2, 1, arr2.length)
                );
            default:
                Object[] arr3 = args;
                checkArguments(arr3);
                // The whole array is passed unchanged, without splitting off a receiver.
                return invokeMethod(null, arr3);
        }
    }
}
