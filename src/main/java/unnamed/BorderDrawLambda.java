/*
 * Draw-scope callback that scales a value read from drawScope.z0 by the two fractions, passes a
 * sized iq0 shape only when both results are positive, then applies zhd.a and the clip flag.
 */
package unnamed;

public final class BorderDrawLambda implements Function1 {
  public final float widthFraction;
  public final float heightFraction;
  public final int shapeType;
  public final boolean clipToBounds;

  public BorderDrawLambda(
      float widthFraction, float heightFraction, int shapeType, boolean clipToBounds) {
    this.widthFraction = widthFraction;
    this.heightFraction = heightFraction;
    this.shapeType = shapeType;
    this.clipToBounds = clipToBounds;
  }

  @Override
  public final Object invoke(Object obj) {
    DrawScope drawScope = (DrawScope) obj;
    float w = drawScope.z0.a() * widthFraction;
    float h = drawScope.z0.a() * heightFraction;
    // Either product being zero or negative yields null; for example, widthFraction 0 gives w = 0
    // and no shape.
    drawScope.f(w > 0.0f && h > 0.0f ? new iq0(w, h, shapeType) : null);
    drawScope.o(zhd.a);
    drawScope.e(clipToBounds);
    return UnitValue.INSTANCE;
  }
}
