/*
 * Interface with one method that maps a SizeState and SizeTransformData to a SizeState.
 */
package unnamed;

public interface Transformer extends TransformerBase {
    SizeState transform(SizeState sizeState, SizeTransformData sizeTransformData);
}
