/*
 * Lets a Kotlin one-argument function serve where a Java Predicate is required.
 */
package unnamed;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/** A java.util.function.Predicate over a Kotlin function that answers a Boolean (the call site's number is kept, unused). */
public final class PredicateBridge implements Predicate {
    public final Function1 function;
    public final int site;

    public PredicateBridge(Function1 function, int site) {
        this.function = function;
        this.site = site;
    }

    @Override
    public boolean test(Object value) {
        // The function must answer a Boolean: another type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        return (Boolean) function.invoke(value);
    }
}
