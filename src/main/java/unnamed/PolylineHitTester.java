/*
 * Takes a closed polygon as a list of NormPoints, decides once whether it can be tested and caches
 * its bounding box. edgeFalloff scores a point by its signed distance to the nearest edge. The
 * score is 0 well outside or for an unusable polygon, 1 well inside, and a smooth blend within
 * margin of the boundary.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.ranges.RangesKt;

public final class PolylineHitTester {
   public final List points;
   /**
    * The bounds fall back to 0 for an empty list. They are computed even when hasArea is false,
    * but edgeFalloff does not read them then.
    */
   public final float maxY;
   public final float minX;
   public final float minY;
   public final float maxX;
   public final boolean hasArea;

   public PolylineHitTester(List points) {
      super();
      this.points = points;
      // A usable polygon needs at least three points with finite coordinates.
      boolean hasArea;
      if(points.size() >= 3) {
         hasArea = true;
         Iterable iterable = (Iterable)points;
         if(!(iterable instanceof Collection) || !((Collection)iterable).isEmpty()) {
            Iterator pointIterator = iterable.iterator();

            while(pointIterator.hasNext()) {
               NormPoint point = (NormPoint)pointIterator.next();
               // NaN fails every comparison and infinity exceeds Float.MAX_VALUE, so either kind
               // of coordinate clears hasArea.
               if(!(Math.abs(point.x) <= Float.MAX_VALUE) || !(Math.abs(point.y) <= Float.MAX_VALUE)) {
                  hasArea = false;
                  break;
               }
            }
         }
      } else {
         hasArea = false;
      }

      this.hasArea = hasArea;
      Object pointList = this.points;
      float fallback = 0.0F;
      Float maxYResult = null;
      Iterator iterator = ((Iterable)pointList).iterator();
      Float minXResult;
      if(!iterator.hasNext()) {
         minXResult = null;
      } else {
         // The running minimum is updated in the loop header. For x values 0.2, 0.7 and 0.4 this
         // gives minX 0.2, and the next pass gives maxX 0.7.
         for(minXResult = Float.valueOf(((NormPoint)iterator.next()).x); iterator.hasNext(); minXResult = Float.valueOf(Math.min(minXResult.floatValue(), ((NormPoint)iterator.next()).x))) {
            ;
         }
      }

      float value;
      if(minXResult != null) {
         value = minXResult.floatValue();
      } else {
         value = 0.0F;
      }

      this.minX = value;
      iterator = ((Iterable)this.points).iterator();
      Float extreme;
      if(!iterator.hasNext()) {
         extreme = null;
      } else {
         for(extreme = Float.valueOf(((NormPoint)iterator.next()).x); iterator.hasNext(); extreme = Float.valueOf(Math.max(extreme.floatValue(), ((NormPoint)iterator.next()).x))) {
            ;
         }
      }

      if(extreme != null) {
         value = extreme.floatValue();
      } else {
         value = 0.0F;
      }

      this.maxX = value;
      iterator = ((Iterable)this.points).iterator();
      if(!iterator.hasNext()) {
         extreme = null;
      } else {
         for(extreme = Float.valueOf(((NormPoint)iterator.next()).y); iterator.hasNext(); extreme = Float.valueOf(Math.min(extreme.floatValue(), ((NormPoint)iterator.next()).y))) {
            ;
         }
      }

      if(extreme != null) {
         value = extreme.floatValue();
      } else {
         value = 0.0F;
      }

      this.minY = value;
      Iterator yIterator = ((Iterable)this.points).iterator();
      if(!yIterator.hasNext()) {
         extreme = maxYResult;
      } else {
         for(maxYResult = Float.valueOf(((NormPoint)yIterator.next()).y); yIterator.hasNext(); maxYResult = Float.valueOf(Math.max(maxYResult.floatValue(), ((NormPoint)yIterator.next()).y))) {
            ;
         }

         extreme = maxYResult;
      }

      value = fallback;
      if(extreme != null) {
         value = extreme.floatValue();
      }

      this.maxY = value;
   }

   public final float edgeFalloff(float x, float y, float margin) {
      // Outside the box grown by margin, the point lies outside the polygon and more than margin
      // from it, so the formula below would also give 0. Returning early skips the edge loop.
      if(this.hasArea && !(x < this.minX - margin) && !(x > this.maxX + margin) && !(y < this.minY - margin) && !(y > this.maxY + margin)) {
         List points = this.points;
         // Starting from the last point makes the first edge run from last to first, which closes
         // the polygon.
         NormPoint previous = (NormPoint)ListUtils2.last(points);
         float minDistanceSquared = Float.POSITIVE_INFINITY;
         int inside = 0;
         Iterator pointIterator = points.iterator();

         // Even-odd crossing test for inside/outside plus the squared distance to the nearest edge.
         while(pointIterator.hasNext()) {
            NormPoint current = (NormPoint)pointIterator.next();
            float currentY = current.y;
            float currentX = current.x;
            int currentAbove = currentY > y ? 1 : 0;
            float previousY = previous.y;
            float previousX = previous.x;
            int previousAbove = previousY > y ? 1 : 0;
            // The x intercept divides by previousY - currentY. That cannot be zero here, because
            // the two endpoints lie on opposite sides of y.
            if(currentAbove != previousAbove && x < (y - currentY) * (previousX - currentX) / (previousY - currentY) + currentX) {
               inside ^= 1;
            }

            float edgeX = previousX - currentX;
            float edgeY = previousY - currentY;
            float projection = (y - currentY) * edgeY + (x - currentX) * edgeX;
            float lengthSquared = edgeY * edgeY + edgeX * edgeX;
            // A repeated point gives a zero-length edge. The floor avoids dividing by zero, and
            // the result is then the distance to that point.
            if(lengthSquared < 1.0E-7F) {
               lengthSquared = 1.0E-7F;
            }

            // Clamping t to 0..1 measures the distance to the segment rather than to its infinite
            // line.
            float t = RangesKt.coerceIn(projection / lengthSquared, 0.0F, 1.0F);
            float dx = x - currentX - edgeX * t;
            float dy = y - current.y - edgeY * t;
            minDistanceSquared = Math.min(minDistanceSquared, dy * dy + dx * dx);
            previous = current;
         }

         // Signed distance (positive inside) mapped from [-margin, margin] to [0, 1].
         float distance = (float)Math.sqrt(minDistanceSquared);
         float lower = -margin;
         // With margin 0.1, a point 0.05 inside gives (0.05 + 0.1) / 0.2 = 0.75, and a point 0.05
         // outside gives 0.25.
         float normalized = RangesKt.coerceIn((distance * (inside != 0 ? 1.0F : -1.0F) - lower) / (margin - lower), 0.0F, 1.0F);
         // Smoothstep 3t² - 2t³ has flat ends. 0.75 becomes 0.84375, 0.25 becomes 0.15625, and a
         // point exactly on an edge gives 0.5.
         return (3.0F - 2.0F * normalized) * normalized * normalized;
      }

      return 0.0F;
   }
}
