/*
 * Builds an asynchronous Handler for the main Looper when the class loads, by calling
 * Handler.createAsync through reflection and wrapping the result in a CoroutineContextType. Any
 * throwable from that lookup or call is captured, leaving the result null instead of failing class
 * initialisation.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Method;

public abstract class MainThreadHandler {

	public static final int defaultFlags = 0;
	private static volatile Choreographer choreographer;

	static {
		Object result;
		try {
			result = new CoroutineContextType(createAsyncHandler(Looper.getMainLooper()));
		} catch (Throwable th2) {
			result = new ResultFailure(th2);
		}
		CoroutineContextType dispatcher = (CoroutineContextType) (result instanceof ResultFailure ? null : result);
	}

	public static final Handler createAsyncHandler(Looper looper) {
		try {
			// Looked up reflectively so the method is resolved at run time; any error is rethrown
			// unchanged.
			Method declaredMethod = Handler.class.getDeclaredMethod(
					"createAsync",
					new Class[] {Looper.class});
			Object invoke = declaredMethod.invoke(null, new Object[] {looper});
			return (Handler) invoke;
		} catch (Throwable th2) {
			throw rethrowUnchecked(th2);
		}
	}

	/** Rethrows any throwable without wrapping checked exceptions. */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The unchecked cast to T lets a checked exception escape without a throws clause, and the
		// RuntimeException return type lets callers write throw before the call.
		throw (T) thrown;
	}
}
