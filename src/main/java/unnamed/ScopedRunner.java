/*
 * AutoCloseable runner whose execute takes a flag, a two-argument block and a completion.
 */
package unnamed;

public interface ScopedRunner extends AutoCloseable {
   Object execute(boolean flag, BinaryLambda block, Continuation2 completion);
}
