/*
 * Stores x and y and evaluates them through SetHashUtils.evaluate with the third argument fixed at
 * 0.0.
 */
package unnamed;

public final class PointVector {
   public final double x;
   public final double y;

   public PointVector(double first, double x, double y, double last) {
      this.x = x;
      this.y = y;
   }

   public double toVector3() {
      return SetHashUtils.evaluate(this.x, this.y, 0.0D);
   }
}
