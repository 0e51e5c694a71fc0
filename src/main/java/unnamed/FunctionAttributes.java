/*
 * Interface that exposes the modifier flags of a callable function: suspend, inline, external,
 * infix and operator.
 */
package unnamed;

public interface FunctionAttributes extends CallableElement, FunctionMarker {

    @Override
    boolean isSuspend();

    boolean isInline();

    boolean isExternal();

    boolean isInfix();

    boolean isOperator();
}
