/*
 * Single-method contract that turns an f6b context into a tjb layout.
 */
package unnamed;

public interface LayoutFactory {

  tjb createLayout(f6b context);
}
