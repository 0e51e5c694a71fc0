/*
 * Adapts a Kotlin Function1 to java.util.function.Function; apply forwards the value to invoke
 * unchanged and returns its result, so exceptions from the Kotlin function reach the Java caller
 * as they are.
 */
package unnamed;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/** A java.util.function.Function over a Kotlin function (the call site's number is kept, unused). */
public final class FunctionBridge implements Function {
    public final Function1 function;
    public final int site;

    public FunctionBridge(Function1 function, int site) {
        this.function = function;
        this.site = site;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
