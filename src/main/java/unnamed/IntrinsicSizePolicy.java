/*
 * Default intrinsic-size queries are built on top of a single measure method. Each query converts
 * the nested measurable lists into IntrinsicRequest objects of the same shape, tagged with Min or
 * Max and with Width or Height. It then builds constraints from the one known dimension and calls
 * measure through an IntrinsicScopeAdapter that carries the scope's layout direction. The answer
 * is the width or height of the resulting LayoutResult.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicSizePolicy {
   /**
    * measurables is a list of groups, and each element of a group must be a MeasurableItem,
    * otherwise the cast throws. An empty outer list produces an empty request list that is still
    * passed to measure.
    */
   default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int h) {
      ArrayList requests = new ArrayList<>(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         List group = (List)measurables.get(index);
         ArrayList groupRequests = new ArrayList<>(group.size());
         int groupSize = group.size();

         for(int item = 0; item < groupSize; ++item) {
            MeasurableItem m = (MeasurableItem)group.get(item);
            groupRequests.add(new IntrinsicRequest(m, Bound.Max, IntrinsicDimension.Width, 0));
         }

         requests.add(groupRequests);
      }

      // The constraints carry only the given height h, with the other three bounds zero, so the
      // width is measured for that height.
      long constraints = InsetsFactory.createConstraints(0, 0, 0, h, 7);
      return this.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), requests, constraints).getWidth();
   }

   /**
    * The only abstract method. Implementations receive grouped requests in the same order as the
    * input groups and return the measured layout.
    */
   LayoutResult measure(LazyScope scope, List mainAxisItems, long relConstraints);

   default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int h) {
      ArrayList requests = new ArrayList<>(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         List group = (List)measurables.get(index);
         ArrayList groupRequests = new ArrayList<>(group.size());
         int groupSize = group.size();

         for(int item = 0; item < groupSize; ++item) {
            MeasurableItem m = (MeasurableItem)group.get(item);
            groupRequests.add(new IntrinsicRequest(m, Bound.Min, IntrinsicDimension.Width, 0));
         }

         requests.add(groupRequests);
      }

      long constraints = InsetsFactory.createConstraints(0, 0, 0, h, 7);
      return this.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), requests, constraints).getWidth();
   }

   default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int w) {
      ArrayList requests = new ArrayList<>(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         List group = (List)measurables.get(index);
         ArrayList groupRequests = new ArrayList<>(group.size());
         int groupSize = group.size();

         for(int item = 0; item < groupSize; ++item) {
            MeasurableItem m = (MeasurableItem)group.get(item);
            groupRequests.add(new IntrinsicRequest(m, Bound.Max, IntrinsicDimension.Height, 0));
         }

         requests.add(groupRequests);
      }

      // For height queries only w is set, in the second position, and the last argument is 13
      // instead of 7. The minIntrinsicHeight query below uses the same construction.
      long constraints = InsetsFactory.createConstraints(0, w, 0, 0, 13);
      return this.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), requests, constraints).getHeight();
   }

   default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int w) {
      ArrayList requests = new ArrayList<>(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         List group = (List)measurables.get(index);
         ArrayList groupRequests = new ArrayList<>(group.size());
         int groupSize = group.size();

         for(int item = 0; item < groupSize; ++item) {
            MeasurableItem m = (MeasurableItem)group.get(item);
            groupRequests.add(new IntrinsicRequest(m, Bound.Min, IntrinsicDimension.Height, 0));
         }

         requests.add(groupRequests);
      }

      long constraints = InsetsFactory.createConstraints(0, w, 0, 0, 13);
      return this.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), requests, constraints).getHeight();
   }
}
