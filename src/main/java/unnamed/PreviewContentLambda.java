/*
 * Stored call of PreviewContent: it keeps the composable's arguments and replays them each time it
 * is invoked with a composer.
 */
package unnamed;

public final class PreviewContentLambda implements BinaryLambda {
  public final Composition composition;
  public final boolean enabled;
  public final Shape shape;
  public final boolean visible;
  public final long timeoutMillis;
  public final float elevation;
  public final Modifier contentPadding;
  public final int styleIndex;
  public final int flags;

  public PreviewContentLambda(Composition composition, boolean enabled, Shape shape, boolean visible, long timeoutMillis, float elevation, Modifier contentPadding, int styleIndex, int flags) {
    this.composition = composition;
    this.enabled = enabled;
    this.shape = shape;
    this.visible = visible;
    this.timeoutMillis = timeoutMillis;
    this.elevation = elevation;
    this.contentPadding = contentPadding;
    this.styleIndex = styleIndex;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer typedComposer = (Composer) composer;
    ((Integer) changed).getClass();
    // The flags passed on come from styleIndex with bit 0 forced on (6 becomes 7, 7 stays 7)
    // before BitFlags.updateChangedFlags adjusts them. flags is forwarded unchanged.
    int changedFlags = BitFlags.updateChangedFlags(this.styleIndex | 1);
    PreviewContentKt.PreviewContent(this.composition, this.enabled, this.shape, this.visible, this.timeoutMillis, this.elevation, this.contentPadding, typedComposer, changedFlags, this.flags);
    return UnitValue.INSTANCE;
  }
}
