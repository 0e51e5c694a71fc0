/*
 * Provides a slot-measuring scope over a SlotCompositionState. Every density, size and layout call
 * forwards to the owner's scope captured at construction, while subcompose edits the owner's slot
 * maps directly. subcompose keeps the owner's approach list and index in step with the slot ids
 * requested during a pass, and returns the lookahead child delegates of the slot's node.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DensityDelegate implements PixelDensity, SlotMeasureScope {
   public final SlotCompositionState owner;
   /**
    * Read once from owner.scope in the constructor; if the owner later replaces that field, this
    * object keeps the old scope.
    */
   public final SubcomposeScope delegate;

   public DensityDelegate(SlotCompositionState owner) {
      this.owner = owner;
      this.delegate = owner.scope;
   }

   @Override
   public final LayoutResult layoutWithRulers(int width, int height, Map alignmentLines, UnaryFunction rulers, UnaryFunction placementBlock) {
      return this.delegate.layoutWithRulers(width, height, alignmentLines, rulers, placementBlock);
   }

   @Override
   public final int roundDpToPx(float value) {
      return this.delegate.roundDpToPx(value);
   }

   @Override
   public final float textToPx(long value) {
      return this.delegate.textToPx(value);
   }

   @Override
   public final long toSize(long value) {
      return this.delegate.toSize(value);
   }

   @Override
   public final float textToDp(long value) {
      return this.delegate.textToDp(value);
   }

   @Override
   public final LayoutResult layout(int width, int height, Map alignmentLines, UnaryFunction placementBlock) {
      // Plain layout is layoutWithRulers with null rulers, so both paths share one implementation.
      return this.delegate.layoutWithRulers(width, height, alignmentLines, null, placementBlock);
   }

   @Override
   public final long dpToSp(float value) {
      return this.delegate.dpToSp(value);
   }

   @Override
   public final float getDensity() {
      return this.delegate.density;
   }

   @Override
   public final float intToDp(int value) {
      return this.delegate.intToDp(value);
   }

   @Override
   public final float floatToDp(float value) {
      // Pixels become dp by dividing by density: at density 2.5, 50 px gives 20 dp.
      return value / this.delegate.getDensity();
   }

   @Override
   public final WritingDirection getLayoutDirection() {
      return this.delegate.layoutDirection;
   }

   @Override
   public final float getFontScale() {
      return this.delegate.fontScale;
   }

   @Override
   public final boolean isLookingAhead() {
      return this.delegate.isLookingAhead();
   }

   @Override
   public final float dpToPx(float value) {
      // This is the inverse of floatToDp: at density 2.5, 20 dp gives 50 px.
      return this.delegate.getDensity() * value;
   }

   @Override
   public final List subcompose(Object slotId, BinaryLambda content) {
      SlotCompositionState owner = this.owner;
      UiNode root = owner.root;
      KeyedMap slotIdToNode = owner.slotIdToNode;
      UiNode node = (UiNode)slotIdToNode.get(slotId);
      // A slot already mapped to a node that sits before currentIndex among the root's children
      // returns that node's measurables at once, without touching the approach bookkeeping.
      if (node != null && ((ObjectVector)((NodeList)root.getChildren()).vector).indexOf(node) < owner.currentIndex) {
         return node.getChildMeasurables();
      }

      KeyedMap approachHandles = owner.approachPrecomposeSlotHandleMap;
      KeyedMap precomposeMap = owner.precomposeMap;
      ObjectVector approachSlotIds = owner.approachComposedSlotIds;
      // currentApproachIndex may equal the list size but must not exceed it, so the store below is
      // either an append or an overwrite inside the list.
      if (approachSlotIds.size < owner.currentApproachIndex) {
         Checks.requireArgument("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
      }

      UiNode existing = (UiNode)slotIdToNode.get(slotId);
      int slotCount = approachSlotIds.size;
      int approachIndex = owner.currentApproachIndex;
      // At the end of the list the id is appended; otherwise it overwrites the id at this
      // position, e.g. index 1 of [a, b, c] replaces b.
      if (slotCount == approachIndex) {
         approachSlotIds.add(slotId);
      } else {
         approachSlotIds.content[approachIndex] = slotId;
      }

      ++owner.currentApproachIndex;
      boolean precomposed = precomposeMap.containsKey(slotId);
      int i = 0;
      // A slot that is neither precomposed nor mapped is composed fresh and given a handle.
      if (!precomposed && existing == null) {
         owner.precomposeSlot(slotId, content, false);
         approachHandles.set(slotId, owner.createSlotHandle(slotId));
      } else {
         // A mapped node that is not yet precomposed is moved to the end of the root's children,
         // counted as reusable, and moved from slotIdToNode into precomposeMap. A remeasure is
         // requested only when the root is attached.
         if (!precomposed && existing != null) {
            owner.move(((ObjectVector)((NodeList)root.getChildren()).vector).indexOf(existing), ((ObjectVector)((NodeList)root.getChildren()).vector).size);
            ++owner.reusableCount;
            slotIdToNode.remove(slotId);
            precomposeMap.set(slotId, existing);
            approachHandles.set(slotId, owner.createSlotHandle(slotId));
            if (root.isAttached()) {
               owner.requestRemeasure();
            }
         }

         UiNode precomposedNode = (UiNode)precomposeMap.get(slotId);
         NodeState nodeState;
         if (precomposedNode != null) {
            nodeState = (NodeState)owner.nodeToNodeState.get(precomposedNode);
         } else {
            nodeState = null;
         }

         // forceRecompose composes the slot again before any pending composition is applied.
         if (nodeState != null && nodeState.forceRecompose) {
            owner.composeSlot(precomposedNode, slotId, false, content);
         }

         if ((nodeState != null ? nodeState.pendingComposition : null) != null) {
            owner.applyPendingComposition(nodeState, true);
         }
      }

      UiNode composedNode = (UiNode)precomposeMap.get(slotId);
      if (composedNode != null) {
         // Every child delegate's alignment state is marked dirty before the list is returned.
         // With no precomposed node, the shared empty list comes back instead.
         List list = composedNode.layoutDelegate.lookaheadPassDelegate.childDelegates();
         int size = list.size();
         for (; i < size; i++) {
            ((PassDelegate)((NodeList)list).get(i)).alignmentState.dirty = true;
         }

         return list;
      }

      return EmptyListHolder.INSTANCE;
   }

   @Override
   public final long floatToSp(float value) {
      return this.delegate.floatToSp(value);
   }

   @Override
   public final long toDpSize(long value) {
      return this.delegate.toDpSize(value);
   }

   @Override
   public final int roundTextToPx(long value) {
      return this.delegate.roundTextToPx(value);
   }
}
