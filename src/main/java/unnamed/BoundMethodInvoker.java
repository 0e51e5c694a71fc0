/*
 * Binds a reflected Method to one fixed receiver so callers pass only the argument array; call
 * checks the arguments through the inherited checkArguments, then invokes the method on that
 * receiver.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BoundMethodInvoker extends ReflectiveCallable implements BoundCall {

    public final Object receiver;

    public BoundMethodInvoker(Method method, Object receiver) {
        super(method, false, 4);
        method.getClass();
        this.receiver = receiver;
    }

    @Override
    public final Object call(Object[] arguments) throws IllegalAccessException, InvocationTargetException {
        arguments.getClass();
        checkArguments(arguments);
        return invokeMethod(receiver, arguments);
    }
}
