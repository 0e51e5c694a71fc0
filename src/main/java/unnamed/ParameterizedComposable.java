/*
 * Holds the arguments for a PasPhotoStatusDot call and replays that call whenever invoke receives
 * a composer. flags reaches the call through a9c.f after its lowest bit is set, changedBits is
 * passed unchanged, and iab.a is returned.
 */
package unnamed;

public final class ParameterizedComposable implements op4 {
  public final long seed;
  public final boolean enabled;
  public final boolean animate;
  public final yo4 shape;
  public final float strokeWidth;
  public final int flags;
  public final int changedBits;

  @Override
  public final Object invoke(Object object, Object object2) {
     // The second argument must be an Integer, or this cast throws ClassCastException. Its value
     // is not used afterward.
     object2 = (Integer) object2;
    Object object11 = object;

    m52 composer = (m52) object11;

    PasPhotoContentKt.PasPhotoStatusDot(
      seed, 
      enabled, 
      animate, 
      shape, 
      strokeWidth, 
      composer, 
      a9c.f(flags | 1), 
      changedBits);

    return iab.a;
  }
  
  public ParameterizedComposable(
    long seed, 
    boolean enabled, 
    boolean animate, 
    yo4 shape, 
    float strokeWidth, 
    int flags,
    int changedBits) {
    super();
    this.seed = seed;
    this.enabled = enabled;
    this.animate = animate;
    this.shape = shape;
    this.strokeWidth = strokeWidth;
    this.flags = flags;
    
    this.changedBits = changedBits;
  }
}
