/*
 * Helpers for text ranges packed into a long, with the start in the high 32 bits and the end in
 * the low, and for building query strings. measureTextRange applies a batch of edits to an editing
 * buffer over the given text state. If anything changed, it maps the old selection and composition
 * through the recorded offset changes with resolveAnchoredRangeBounds. resolveRangeBounds does the
 * same mapping without hints, and appendQueryParams writes a flat key/value list as a query
 * string.
 */
package unnamed;

import java.util.List;

public abstract class SelectionRangeHelpers {
   public static final ConverterPair alignmentPair0 = new ConverterPair(new JsonResponseMapper(29), new ConversionFunction(16));
   public static final ConverterPair alignmentPair1 = new ConverterPair(new ConversionFunction(0), new ConversionFunction(1));
   public static final ConverterPair alignmentPair2 = new ConverterPair(new ConversionFunction(2), new ConversionFunction(3));
   public static final ConverterPair alignmentPair3 = new ConverterPair(new ConversionFunction(4), new ConversionFunction(5));
   public static final ConverterPair alignmentPair4 = new ConverterPair(new ConversionFunction(6), new ConversionFunction(7));
   public static final ConverterPair alignmentPair5 = new ConverterPair(new ConversionFunction(8), new ConversionFunction(9));
   public static final ConverterPair alignmentPair6 = new ConverterPair(new ConversionFunction(10), new ConversionFunction(11));
   public static final ConverterPair alignmentPair7 = new ConverterPair(new ConversionFunction(12), new ConversionFunction(13));
   public static final ConverterPair alignmentPair8 = new ConverterPair(new ConversionFunction(14), new ConversionFunction(15));

   /**
    * Returns null when the edits record no change, so a caller can tell a no-op from a result
    * whose selection happens to be the same.
    */
   public static TrackedTextValue measureTextRange(TextFieldValue2 textFieldState, CursorMarker operations, WedgeAffinityPair initialRange) {
      OffsetTranslator logTracker = new OffsetTranslator();
      EditingBuffer editResult = new EditingBuffer(textFieldState, null, null, logTracker, 6);
      operations.apply(editResult);
      if (((InputQueue) editResult.changeTracker().changes).size == 0) {
         return null;
      } else {
         // The selection and composition are both read from the state as it was before the edits,
         // then translated through the offsets that logTracker recorded while the edits ran.
         long unconstrainedRange = resolveAnchoredRangeBounds(textFieldState.selection, logTracker, initialRange);
         CameraStatus2 composition = textFieldState.composition;
         CameraStatus2 unconstrainedComposition = null;
         if (composition != null) {
            // A missing composition stays null; an existing one is mapped with the same hints as
            // the selection.
            unconstrainedComposition = new CameraStatus2(resolveAnchoredRangeBounds(composition.packedRange, logTracker, initialRange));
         }
         return new TrackedTextValue(EditingBuffer.withSelection(editResult, unconstrainedRange, unconstrainedComposition, 4), logTracker);
      }
   }

   public static long resolveRangeBounds(long range, OffsetTranslator logger) {
      int stableFlag = CameraStatus2.stableFlag;
      // mapOffset yields a packed range rather than one offset, so a single position can map to a
      // span.
      long rangeStart = logger.mapOffset((int)(range >> 32), false);
      // A collapsed range is mapped once and the result is reused for the end.
      long rangeEnd = CameraStatus2.isCollapsed(range) ? rangeStart : logger.mapOffset((int)(range & 4294967295L), false);
      // The result is the smallest span covering both mapped ranges; e.g. a start mapped to (3,3)
      // and an end mapped to (8,10) give 3..10.
      int trackedStart = Math.min(CameraStatus2.getMin(rangeStart), CameraStatus2.getMin(rangeEnd));
      int trackedEnd = Math.max(CameraStatus2.getMax(rangeStart), CameraStatus2.getMax(rangeEnd));
      // When isReversed reports the input as reversed, the same bounds are packed end first, e.g.
      // 10..3, so the direction of the original range is kept.
      return CameraStatus2.isReversed(range) ? ScreenHelpers.packRange(trackedEnd, trackedStart) : ScreenHelpers.packRange(trackedStart, trackedEnd);
   }

   public static long resolveAnchoredRangeBounds(long range, OffsetTranslator logger, WedgeAffinityPair selectionHint) {
      int stableFlag = CameraStatus2.stableFlag;
      long startRange = logger.mapOffset((int)(range >> 32), true);
      long endRange = CameraStatus2.isCollapsed(range) ? startRange : logger.mapOffset((int)(range & 4294967295L), true);
      WedgeSide rangeStartHint = selectionHint != null ? selectionHint.startAffinity : null;
      // For a collapsed range both ends use the start hint, so they snap the same way; a null hint
      // object leaves both mapped spans as they are.
      WedgeSide rangeEndHint = CameraStatus2.isCollapsed(range) ? rangeStartHint : (selectionHint != null ? selectionHint.endAffinity : null);
      // A non-collapsed mapped range is narrowed to the edge the hint points at
      if (rangeStartHint != null && !CameraStatus2.isCollapsed(startRange)) {
         // Start keeps the span's first offset and End its last; e.g. a mapped (4,9) becomes (4,4)
         // or (9,9).
         switch (rangeStartHint) {
            case Start: {
               int offset = (int)(startRange >> 32);
               startRange = ScreenHelpers.packRange(offset, offset);
               break;
            }
            case End: {
               int offset = (int)(startRange & 4294967295L);
               startRange = ScreenHelpers.packRange(offset, offset);
               break;
            }
            default:
               // Any other hint value calls fail and returns 0.
               ExtractorFactory.fail();
               return 0L;
         }
      }

      if (rangeEndHint != null && !CameraStatus2.isCollapsed(endRange)) {
         switch (rangeEndHint) {
            case Start: {
               int offset = (int)(endRange >> 32);
               endRange = ScreenHelpers.packRange(offset, offset);
               break;
            }
            case End: {
               int offset = (int)(endRange & 4294967295L);
               endRange = ScreenHelpers.packRange(offset, offset);
               break;
            }
            default:
               ExtractorFactory.fail();
               return 0L;
         }
      }

      // From here on the bounds are combined the same way as in resolveRangeBounds.
      int trackedStart = Math.min(CameraStatus2.getMin(startRange), CameraStatus2.getMin(endRange));
      int trackedEnd = Math.max(CameraStatus2.getMax(startRange), CameraStatus2.getMax(endRange));
      return CameraStatus2.isReversed(range) ? ScreenHelpers.packRange(trackedEnd, trackedStart) : ScreenHelpers.packRange(trackedStart, trackedEnd);
   }

   public static void appendQueryParams(StringBuilder builder, List queryParams) {
      // Indices run 0, 2, 4 and so on below the size, so each one points at a key whose value
      // follows it; the list must hold an even count, or the last get(index + 1) goes past the
      // end.
      IntStepRange pairIndices = IntRangeHelpers.stepProgression(IntRangeHelpers.rangeUntil(0, queryParams.size()), 2);
      int index = pairIndices.first;
      int last = pairIndices.last;
      int step = pairIndices.step;
      // Returns at once for an empty progression, e.g. an empty list, leaving the builder
      // untouched.
      if ((step <= 0 || index > last) && (step >= 0 || last > index)) {
         return;
      }

      String key;
      String value;
      while(true) {
         key = (String)queryParams.get(index);
         value = (String)queryParams.get(index + 1);
         // Every pair except the first is preceded by '&'.
         if (index > 0) {
            builder.append('&');
         }

         builder.append(key);
         // A null value writes the key alone; e.g. ["a","1","b",null] appends a=1&b. Keys and
         // values are appended as given, with no escaping.
         if (value != null) {
            builder.append('=');
            builder.append(value);
         }

         // Checking for the last index before stepping keeps index from moving past last.
         if (index == last) {
            break;
         }

         index += step;
      }

   }
}
