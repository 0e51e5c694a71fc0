/*
 * Orders a node's descendants by geometry. Leaves whose vertical spans overlap are put into
 * groups, the groups are sorted, and each group is sorted left-to-right or right-to-left according
 * to layout direction. Nodes flagged as groups are ordered on their own, and their sorted children
 * are spliced in after them. collectLeaves and buildZOrder call each other and share a map keyed
 * by each group node's f value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class ZOrderSorter {
   public static final Comparator[] comparators;
   public static final PaintOrderComparator fallbackComparator;

   static {
      // Index 0 holds the right-to-left comparator and index 1 the left-to-right one, matching the
      // isRtl lookup in buildZOrder.
      Comparator[] sorted = new Comparator[2];

      for(int index = 0; index < 2; ++index) {
         SortKeys k = index == 0 ? SortKeys.rightToLeft : SortKeys.leftToRight;
         sorted[index] = new SortComparator(new SortComparator(k, 15), 16);
      }

      comparators = sorted;
      fallbackComparator = new PaintOrderComparator(13);
   }

   /**
    * A node is kept when include accepts it and it is either a group or accepted by recurse.
    * Descent stops at a group node, whose children are ordered separately and stored in out; other
    * nodes recurse into their children.
    */
   public static final void collectLeaves(PaintNode node, ArrayList leaves, SwitchFunction3 include, SwitchFunction3 recurse, NodeMultiMap out) {
      Object groupFlag = node.d.a.g(ModifierKeys.n);
      boolean isGroup = (Boolean)(groupFlag == null ? Boolean.FALSE : groupFlag);
      if ((isGroup || (Boolean)recurse.invoke(node)) && (Boolean)include.invoke(node)) {
         leaves.add(node);
      }

      if (isGroup) {
         out.i(node.f, buildZOrder(node, include, recurse, PaintNode.j(7, node)));
         return;
      }

      List children = PaintNode.j(7, node);
      int n = children.size();

      for(int i = 0; i < n; ++i) {
         collectLeaves((PaintNode)children.get(i), leaves, include, recurse, out);
      }
   }

   public static final ArrayList buildZOrder(PaintNode node, SwitchFunction3 include, SwitchFunction3 recurse, List children) {
      NodeMultiMap out = NodeMapDefaults.a;
      // Each call makes a fresh map, so groups recorded here stay local to this call.
      out = new NodeMultiMap();
      ArrayList allLeaves = new ArrayList();
      int childCount = children.size();

      for(int i = 0; i < childCount; ++i) {
         collectLeaves((PaintNode)children.get(i), allLeaves, include, recurse, out);
      }

      boolean isRtl = node.c.I0 == LayoutDirection.Rtl;

      ArrayList edgeGroups = new ArrayList(allLeaves.size() / 2);
      int lastLeaf = allLeaves.size() - 1;
      if (0 <= lastLeaf) {
         int leafIndex = 0;

         while(true) {
            PaintNode leaf = (PaintNode)allLeaves.get(leafIndex);
            group: {
               // The first leaf always starts a new group; later leaves first try to join an
               // existing one.
               if (leafIndex != 0) {
                  float top = leaf.h().b;
                  float bottom = leaf.h().d;
                  boolean isEmpty = top >= bottom;
                  int lastGroup = edgeGroups.size() - 1;
                  if (0 <= lastGroup) {
                     int i = 0;

                     // Merge the leaf into the first group whose vertical span overlaps its own.
                     while(true) {
                        FloatBounds bounds = (FloatBounds)((IntPair2)edgeGroups.get(i)).a;
                        float b1 = bounds.b;
                        float d1 = bounds.d;
                        // Empty spans never merge. Example: a leaf spanning 10 to 30 joins a group
                        // spanning 20 to 40, because max(10,20)=20 is below min(30,40)=30.
                        if (!isEmpty && !(b1 >= d1) && Math.max(top, b1) < Math.min(bottom, d1)) {
                           // The group's span narrows to the overlap, 20 to 30 here, so later
                           // leaves must overlap that narrower band; the left edge is clamped at
                           // zero.
                           bounds = new FloatBounds(Math.max(bounds.a, 0.0F), Math.max(bounds.b, top), Math.min(bounds.c, Float.POSITIVE_INFINITY), Math.min(d1, bottom));
                           edgeGroups.set(i, new IntPair2(bounds, ((IntPair2)edgeGroups.get(i)).b));
                           ((List)((IntPair2)edgeGroups.get(i)).b).add(leaf);
                           break group;
                        }

                        if (i == lastGroup) {
                           break;
                        }

                        ++i;
                     }
                  }
               }

               FloatBounds item = leaf.h();
               edgeGroups.add(new IntPair2(item, CollectionUtilsKt.mutableArrayListOf(new PaintNode[]{leaf})));
            }

            if (leafIndex == lastLeaf) {
               break;
            }

            ++leafIndex;
         }
      }

      CollectionSorter.s(edgeGroups, SortKeys.groupOrder);
      ArrayList result = new ArrayList();
      Comparator comparator = comparators[isRtl ? 0 : 1];
      int groupCount = edgeGroups.size();

      for(int i = 0; i < groupCount; ++i) {
         IntPair2 edgeGroup = (IntPair2)edgeGroups.get(i);
         CollectionSorter.s((List)edgeGroup.b, comparator);
         result.addAll((Collection)edgeGroup.b);
      }

      CollectionSorter.s(result, new IndexComparator(17));
      int j = 0;

      // Expand traversal groups in place with their own sorted children.
      while(j <= result.size() - 1) {
         List groupChildren = (List)out.b(((PaintNode)result.get(j)).f);
         if (groupChildren != null) {
            // A group node that recurse rejects is replaced by its children; otherwise it stays
            // and its children follow it. Either way, j then skips the inserted children.
            if (!(Boolean)recurse.invoke(result.get(j))) {
               result.remove(j);
            } else {
               ++j;
            }

            result.addAll(j, (Collection)groupChildren);
            j += groupChildren.size();
         } else {
            ++j;
         }
      }

      return result;
   }
}
