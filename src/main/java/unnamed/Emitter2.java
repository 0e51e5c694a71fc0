/*
 * Takes one value per emit call along with a Continuation2.
 */
package unnamed;

public interface Emitter2 {
    Object emit(Object t, Continuation2 continuation);
}
