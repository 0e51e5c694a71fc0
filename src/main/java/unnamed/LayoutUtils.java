/*
 * Static helpers for flows, a vector icon and lists of IndexedTable items. debounce wraps a flow
 * in a debounce operator unless the timeout is zero. getStorefrontIcon builds a vector icon on
 * first use and caches it in a static field. spanOf sums two counts chosen by orientation, and
 * filterByIndexRange merges an initial list with items whose index falls in a range, then sorts
 * the result with the shared sharedBuffer lambda.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class LayoutUtils {
   /**
    * Passed as the ordering argument to ListSorter.sort in filterByIndexRange, so every filtered
    * result is sorted the same way.
    */
   public static final SwitchingLambda sharedBuffer = new SwitchingLambda(15);
   /**
    * Null until the first getStorefrontIcon call builds it; after that, calls return this
    * instance.
    */
   public static VectorIcon storefrontIcon;

   public static final Flow2 debounce(Flow2 flow, long timeoutMillis) {
      // A negative timeout goes to ArgumentChecks.checkArgument with a message, and null is
      // returned if that call returns. Zero returns the same flow unwrapped, and a positive value
      // such as 300 is passed to a TimestampFunction inside a DebounceOperator around the flow.
      if(timeoutMillis >= 0L) {
         return timeoutMillis == 0L?flow:new FlowBridge(new DebounceOperator(new TimestampFunction(timeoutMillis, 14), flow, null), 2);
      } else {
         ArgumentChecks.checkArgument("Debounce timeout should not be negative");
         return null;
      }
   }

   public static final VectorIcon getStorefrontIcon() {
      if(storefrontIcon != null) {
         return storefrontIcon;
      } else {
         // All coordinates below are in the units of the four 24.0 sizes given to the builder; the
         // whole outline becomes one path with a solid ColorValues.defaultColor fill.
         ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Storefront", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
         int defaultAlpha = VectorDefaults.alpha;
         SolidFill fill = new SolidFill(ColorValues.defaultColor);
         PathBuilder3 path = StringFormatter.moveTo(21.9F, 8.89F, -1.05F, -4.37F);
         path.curveToRelative(-0.22F, -0.9F, -1.0F, -1.52F, -1.91F, -1.52F);
         path.horizontalLineTo(5.05F);
         path.curveTo(4.15F, 3.0F, 3.36F, 3.63F, 3.15F, 4.52F);
         path.lineTo(2.1F, 8.89F);
         path.curveToRelative(-0.24F, 1.02F, -0.02F, 2.06F, 0.62F, 2.88F);
         path.curveTo(2.8F, 11.88F, 2.91F, 11.96F, 3.0F, 12.06F);
         path.verticalLineTo(19.0F);
         path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
         path.horizontalLineToRelative(14.0F);
         path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
         path.verticalLineToRelative(-6.94F);
         path.curveToRelative(0.09F, -0.09F, 0.2F, -0.18F, 0.28F, -0.28F);
         path.curveTo(21.92F, 10.96F, 22.15F, 9.91F, 21.9F, 8.89F);
         StringFormatter2.quadToRelative(path, 18.91F, 4.99F, 1.05F, 4.37F);
         path.curveToRelative(0.1F, 0.42F, 0.01F, 0.84F, -0.25F, 1.17F);
         path.curveTo(19.57F, 10.71F, 19.27F, 11.0F, 18.77F, 11.0F);
         path.curveToRelative(-0.61F, 0.0F, -1.14F, -0.49F, -1.21F, -1.14F);
         HashCombiner.quadTo(path, 16.98F, 5.0F, 18.91F, 4.99F);
         // Each close() ends a subpath and the following moveTo starts the next one, so the icon
         // is several closed shapes in one path.
         path.moveTo(13.0F, 5.0F);
         path.horizontalLineToRelative(1.96F);
         path.lineToRelative(0.54F, 4.52F);
         path.curveToRelative(0.05F, 0.39F, -0.07F, 0.78F, -0.33F, 1.07F);
         path.curveTo(14.95F, 10.85F, 14.63F, 11.0F, 14.22F, 11.0F);
         path.curveTo(13.55F, 11.0F, 13.0F, 10.41F, 13.0F, 9.69F);
         path.verticalLineTo(5.0F);
         path.close();
         path.moveTo(8.49F, 9.52F);
         path.lineTo(9.04F, 5.0F);
         path.horizontalLineTo(11.0F);
         path.verticalLineToRelative(4.69F);
         path.curveTo(11.0F, 10.41F, 10.45F, 11.0F, 9.71F, 11.0F);
         path.curveToRelative(-0.34F, 0.0F, -0.65F, -0.15F, -0.89F, -0.41F);
         path.curveTo(8.57F, 10.3F, 8.45F, 9.91F, 8.49F, 9.52F);
         StringFormatter.arcTo(path, 4.04F, 9.36F, 5.05F, 5.0F);
         path.horizontalLineToRelative(1.97F);
         path.lineTo(6.44F, 9.86F);
         path.curveTo(6.36F, 10.51F, 5.84F, 11.0F, 5.23F, 11.0F);
         path.curveToRelative(-0.49F, 0.0F, -0.8F, -0.29F, -0.93F, -0.47F);
         path.curveTo(4.03F, 10.21F, 3.94F, 9.78F, 4.04F, 9.36F);
         HashCombiner.arcToRelative(path, 5.0F, 19.0F, -6.03F);
         path.curveTo(5.08F, 12.98F, 5.15F, 13.0F, 5.23F, 13.0F);
         path.curveToRelative(0.87F, 0.0F, 1.66F, -0.36F, 2.24F, -0.95F);
         path.curveToRelative(0.6F, 0.6F, 1.4F, 0.95F, 2.31F, 0.95F);
         path.curveToRelative(0.87F, 0.0F, 1.65F, -0.36F, 2.23F, -0.93F);
         path.curveToRelative(0.59F, 0.57F, 1.39F, 0.93F, 2.29F, 0.93F);
         path.curveToRelative(0.84F, 0.0F, 1.64F, -0.35F, 2.24F, -0.95F);
         path.curveToRelative(0.58F, 0.59F, 1.37F, 0.95F, 2.24F, 0.95F);
         path.curveToRelative(0.08F, 0.0F, 0.15F, -0.02F, 0.23F, -0.03F);
         path.verticalLineTo(19.0F);
         path.horizontalLineTo(5.0F);
         path.close();
         // Only path.nodes reach the builder, so every segment must be appended before this call.
         ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
         // Stored before returning, so later calls take the early return instead of rebuilding the
         // path.
         storefrontIcon = builder.build();
         return storefrontIcon;
      }
   }

   public static final int spanOf(IndexedTable table, boolean vertical) {
      int first;
      // Vertical sums getFlags and getUsedCount, horizontal sums getTail and getSize; for example,
      // flags 3 and a used count of 5 give 8.
      if(vertical) {
         first = table.getFlags();
      } else {
         first = table.getTail();
      }

      int second;
      if(vertical) {
         second = table.getUsedCount();
      } else {
         second = table.getSize();
      }

      return first + second;
   }

   public static final List filterByIndexRange(int fromIndex, int toIndex, ArrayList items, List initial) {
      // An empty items list returns the shared empty list even when initial has elements, so
      // initial is dropped in that case.
      if(items.isEmpty()) {
         return EmptyListHolder.INSTANCE;
      } else {
         // Copies initial, so the adds and the sort below do not change the caller's list.
         ArrayList result = new ArrayList((Collection)initial);
         int count = items.size();

         for(int i = 0; i < count; ++i) {
            IndexedTable item = (IndexedTable)items.get(i);
            int index = item.getIndex();
            // Bounds are inclusive: with fromIndex 2 and toIndex 4, items with indices 1, 2, 4 and
            // 5 keep only 2 and 4.
            if(fromIndex <= index && index <= toIndex) {
               result.add(item);
            }
         }

         ListSorter.sort(result, sharedBuffer);
         return result;
      }
   }
}
