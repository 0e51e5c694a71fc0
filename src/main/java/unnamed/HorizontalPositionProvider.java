/*
 * Computes a menu's horizontal position: the anchor's left edge, plus the anchor alignment's
 * offset, minus the menu alignment's offset. The two alignments also define equality, hashing and
 * the text form.
 */
package unnamed;

public final class HorizontalPositionProvider implements PositionProvider {
  public final ModifierRef menuAlignment;
  public final ModifierRef anchorAlignment;
  
  public HorizontalPositionProvider(ModifierRef menuAlignment, ModifierRef anchorAlignment) {
    this.menuAlignment = menuAlignment;
    this.anchorAlignment = anchorAlignment;
  }
  
  @Override
  public final int calculatePosition(AnchorBounds anchorBounds, long windowSize, int layoutDirection, LayoutOrientation orientation) {
    // Example: with anchor x 100, an anchor offset of 20 and a menu offset of 8, the result is 100
    // + 20 - 8 = 112; windowSize does not enter the result.
    return anchorBounds.x + anchorAlignment.align(0, anchorBounds.width(), orientation) + -menuAlignment.align(0, layoutDirection, orientation);
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof HorizontalPositionProvider)) return false;
    HorizontalPositionProvider that = (HorizontalPositionProvider) other;
    if (!this.menuAlignment.equals(that.menuAlignment)) return false;
    return this.anchorAlignment.equals(that.anchorAlignment);
  }
  
  @Override
  public final int hashCode() {
    // Hashes the bias of the same two alignments that equals compares, with the menu alignment
    // weighted by 31.
    return Float.hashCode(anchorAlignment.bias) + Float.hashCode(menuAlignment.bias) * 31;
  }
  
  @Override
  public final String toString() {
    return "Horizontal(menuAlignment=" + menuAlignment + ", anchorAlignment=" + anchorAlignment + ")";
  }
}
