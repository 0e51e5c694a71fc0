/*
 * Message type in the lite generated-message style, with two int fields tracked by presence bits
 * and two packed float lists. Static setters write the int fields and set bits in bitField. The
 * add methods append to a float list after swapping an immutable list for a growable copy.
 * dispatchMethod answers the base class's numbered requests for the default instance, builders,
 * fresh instances and schema info.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ThumbnailLayout extends GeneratedMessageLite2 implements ReadableMessage {
   private static final ThumbnailLayout DEFAULT_INSTANCE = new ThumbnailLayout();
   private int bitField;
   private int widthPx;
   private int heightPx;
   private int reserved1;
   private int reserved2;
   /**
    * offsets is initialized from this same field, so both lists begin as the PackedFloatList.EMPTY
    * instance until an add replaces one of them.
    */
   private FloatValueList values = PackedFloatList.EMPTY;
   private FloatValueList offsets;

   static {
      // Runs at class load, after DEFAULT_INSTANCE has been assigned above.
      GeneratedMessageLite2.registerDefaultInstance(ThumbnailLayout.class, DEFAULT_INSTANCE);
   }

   public ThumbnailLayout() {
      this.offsets = this.values;
   }

   public static ThumbnailLayoutBuilder newBuilder() {
      return (ThumbnailLayoutBuilder)DEFAULT_INSTANCE.newMutableCopy();
   }

   public static void setHeightPx(ThumbnailLayout layout, int value) {
      // Bit 2 marks heightPx as set; setWidthPx uses bit 1.
      layout.bitField |= 2;
      layout.heightPx = value;
   }

   public static void addValues(ThumbnailLayout layout, float value) {
      List list = layout.values;
      if(!((GuardedList)list).isMutable) {
         // replace the immutable list with a mutable copy of doubled capacity
         int capacity = list.size();
         // The new capacity is 10 for an empty list and otherwise double the size; for example, a
         // list of 4 floats is copied into an 8-slot array that keeps size 4.
         if(capacity == 0) {
            capacity = 10;
         } else {
            capacity += capacity;
         }

         PackedFloatList current = (PackedFloatList)list;
         if(capacity < current.size) {
            ThrowingFactory.throwIllegalArgument();
            return;
         }

         // The copy is created mutable, so later adds skip this branch and append in place.
         list = layout.values = new PackedFloatList(Arrays.copyOf(current.array, capacity), current.size, true);
      }

      ((PackedFloatList)list).addFloat(value);
   }

   public static void addOffsets(ThumbnailLayout layout, float value) {
      List list = layout.offsets;
      if(!((GuardedList)list).isMutable) {
         // replace the immutable list with a mutable copy of doubled capacity
         int capacity = list.size();
         if(capacity == 0) {
            capacity = 10;
         } else {
            capacity += capacity;
         }

         PackedFloatList current = (PackedFloatList)list;
         if(capacity < current.size) {
            ThrowingFactory.throwIllegalArgument();
            return;
         }

         list = layout.offsets = new PackedFloatList(Arrays.copyOf(current.array, capacity), current.size, true);
      }

      ((PackedFloatList)list).addFloat(value);
   }

   public static void setWidthPx(ThumbnailLayout layout, int value) {
      layout.bitField |= 1;
      layout.widthPx = value;
   }

   @Override
   public final Object dispatchMethod(int method, GeneratedMessageLite2 other) {
      // Method 1 yields byte 1, 3 the schema info, 4 a new empty message, 5 a builder on the
      // default instance and 6 the default instance; 2 and any other number yield null.
      int step = method - 1;
      if(step != 0) {
         if(step != 2) {
            if(step != 3) {
               if(step != 4) {
                  if(step != 5) {
                     return null;
                  } else {
                     return DEFAULT_INSTANCE;
                  }
               } else {
                  return new ThumbnailLayoutBuilder(DEFAULT_INSTANCE);
               }
            } else {
               return new ThumbnailLayout();
            }
         } else {
            Object[] fieldInfo = new Object[]{"", "", "", "", "", "", ""};
            ThumbnailLayout defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", fieldInfo);
         }
      } else {
         return (byte) 1;
      }
   }
}
