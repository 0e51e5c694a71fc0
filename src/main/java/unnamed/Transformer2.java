/*
 * Single-method contract that turns a TransformSource into any result object.
 */
package unnamed;

public interface Transformer2 {

    Object transform(TransformSource source);
}
