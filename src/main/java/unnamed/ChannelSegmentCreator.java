/*
 * A shared two-argument function reference that takes a numeric id and a previous segment and
 * returns a new ChannelSegmentNode chained after that segment.
 */
package unnamed;

import java.util.Objects;

public final class ChannelSegmentCreator extends FunctionReferenceBase implements BinaryLambda {
   public static final ChannelSegmentCreator INSTANCE = new ChannelSegmentCreator(2, SelectSentinels.class, "createSegment",
         "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
         1);

   @Override
   public final Object invoke(Object id, Object previous) {
      long longValue = ((Number)id).longValue();
      ChannelSegmentNode previousSegment = (ChannelSegmentNode)previous;
      ChannelSegmentNode sentinel = SelectSentinels.SENTINEL;
      // Any Number id is read as a long; the node reuses the previous segment's owner, and
      // requireNonNull throws if that owner is null.
      return new ChannelSegmentNode(longValue, previousSegment, Objects.requireNonNull(previousSegment.owner), 0);
   }

   public ChannelSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
