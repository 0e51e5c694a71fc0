/*
 * A SegmentList whose transform maps every segment through the function and wraps the results, in
 * the same order, in a new EdgeList; toString always returns Edge.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class EdgeList extends SegmentList {
   @Override
   public final SegmentList transform(SegmentTransform fn) {
      final AssetList transformed = CollectionUtilsKt.createListBuilder();
      final List source = this.segments;
      int size = source.size();

      for(int i = 0; i < size; ++i) {
         transformed.add(((Segment)source.get(i)).transformed(fn));
      }

      final AssetList mergedList = CollectionUtilsKt.build(transformed);
      return new EdgeList(Objects.requireNonNull(mergedList));
   }

   @Override
   public final String toString() {
      return "Edge";
   }

   public EdgeList(List segments) {
      super(segments);
   }
}
