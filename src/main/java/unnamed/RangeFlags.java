/*
 * Immutable holder of a start offset, an end offset and looping and enabled flags; the constructor
 * takes the flags before the offsets.
 */
package unnamed;

public final class RangeFlags {
  public final long startOffset;
  public final long endOffset;
  public final boolean isLooping, isEnabled;

  public RangeFlags(boolean isLooping, boolean isEnabled, long startOffset, long endOffset) {
    this.startOffset = startOffset;
    this.endOffset = endOffset;
    this.isLooping = isLooping;
    this.isEnabled = isEnabled;
  }
}
