/*
 * Groups unrelated static helpers. displayLabel is a composable that shows text in a card centered
 * on a full-size background. appendValue writes any value to an Appendable. observeTablesAsFlow
 * turns a database invalidation tracker into a flow passed through a mapper. The remaining helpers
 * indent lines, strip the smallest common indent, or strip a "|" margin.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class StringFormatKt {
   public static final void displayLabel(int changed, m52 composer, MergeableVisitor modifier, String text) {
      text.getClass();
      es4 composerImpl = (es4)composer;
      composerImpl.h0(-1132074189);
      // Bits 16 and 32 are always forced on. Bit 4 or 2 then records the result of g(text), and
      // the skip check below uses bit 1 and whether bits 1, 2 and 16 together differ from 18.
      int dirty = changed | 48;
      if (composerImpl.g(text)) {
         dirty |= 4;
      } else {
         dirty |= 2;
      }

      if (composerImpl.W(dirty & 1, (dirty & 19) != 18)) {
         p04 fillModifier = BorderColors.fillMaxSize;
         CacheEntry themeLocal = LocalContentColor.local;
         MergeableVisitor boxModifier = tfd.h(ModifierBackground.background(fillModifier, ((SettingsHolder)composerImpl.k(themeLocal)).palette.background, AlignmentKt.defaultShape), 24.0F);
         zi6 measurePolicy = BoxMeasurePolicies.forAlignment(ComposeDefaults.ALIGN_CENTER, false);
         int keyHash = Long.hashCode(composerImpl.T);
         CompositionRef localMap = composerImpl.m();
         MergeableVisitor materialized = LayoutHelper.materializeModifier(composerImpl, boxModifier);
         CompositionLocals.companion.getClass();
         composerImpl.j0();
         // Inserts a new layout node or reuses the current one depending on S, then the setters
         // write the measure policy, local map, key hash and materialized modifier into it in that
         // order.
         if (composerImpl.S) {
            composerImpl.l(NodeConstructors.layoutNode);
         } else {
            composerImpl.s0();
         }

         ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setMeasurePolicy, measurePolicy);
         ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setLocalMap, localMap);
         Integer boxedKeyHash = keyHash;
         ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setKeyHash, boxedKeyHash);
         ComposeNodeSetters2.applyKeyHash(composerImpl);
         ComposeNodeSetters2.set(composerImpl, ComposeNodeSetters.setModifier, materialized);
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // The card is limited by sizeIn to 400 in its second size argument and gets its colors
         // from the theme's surface; BrandHeaderLambda renders the text inside it.
         j2e.c(BorderColors.sizeIn(companion, 0.0F, 400.0F, 1), null, AudioPacketUtils.cardColors(((SettingsHolder)composerImpl.k(themeLocal)).palette.surface, 0L, composerImpl, 0, 14), AudioPacketUtils.cardElevation(8.0F, 62), null, LambdaCache.composableLambda(207638843, new BrandHeaderLambda(text, 12), composerImpl), composerImpl, 196614, 18);
         composerImpl.r(true);
         modifier = companion;
      } else {
         composerImpl.Z();
      }

      cu8 scope = composerImpl.v();
      if (scope != null) {
         // Stores a lambda on the scope returned by v() that re-runs displayLabel with the same
         // text, modifier and changed flags.
         scope.d = new ScopeUpdateLambda(text, modifier, changed, 2);
      }
   }

   public static void appendValue(Appendable appendable, Object value, ap4 transform) throws IOException {
      // A transform takes priority and must return a CharSequence; otherwise Characters are
      // appended as chars, other non-text values via toString, and text or null directly, where
      // Appendable writes null as "null".
      if (transform != null) {
         appendable.append((CharSequence)transform.invoke(value));
      } else if (value != null && !(value instanceof CharSequence)) {
         if (value instanceof Character) {
            appendable.append(((Character)value).charValue());
         } else {
            appendable.append(value.toString());
         }
      } else {
         appendable.append((CharSequence)value);
      }

   }

   public static final ForwardingFlow observeTablesAsFlow(c79 database, boolean inTransaction, String[] tableNames, ap4 mapper) {
      database.getClass();
      pk5 invalidationTracker = database.getInvalidationTracker();
      String[] tables = Arrays.copyOf(tableNames, tableNames.length);
      invalidationTracker.getClass();
      // The tracker must already be initialized before table names can be resolved to ids.
      RequireChecks.requireInitialized(invalidationTracker.a);
      TagProvider tagProvider = invalidationTracker.c;
      IntPair2 resolved = tagProvider.resolveTables(tables);
      String[] resolvedNames = (String[])resolved.first;
      int[] tableIds = (int[])resolved.second;
      resolvedNames.getClass();
      tableIds.getClass();
      PrepareFileAction action = new PrepareFileAction(tagProvider, tableIds, resolvedNames, null, 27);
      Flow2 flow = new FlowBridge(action, 5);
      TaggedFlow taggedFlow = invalidationTracker.l;
      TableFilterFlow filterFlow;
      // When the tracker exposes an event channel, its events filtered by the resolved names are
      // merged with the base flow, so either source can trigger emission.
      if (taggedFlow != null) {
         EventChannel channel = taggedFlow.channel;
         filterFlow = new TableFilterFlow(channel, 10, resolvedNames);
      } else {
         filterFlow = null;
      }

      if (filterFlow != null) {
         Flow2[] flows = {flow, filterFlow};
         int concurrency = MergeDefaults.concurrency;
         Iterable iterable = ArrayIterables.asIterable(flows);
         OverflowStrategy overflow = OverflowStrategy.SUSPEND;
         EmptyCompositeKeyPart context = EmptyCompositeKeyPart.INSTANCE;
         flow = new MergedFlow(iterable, context, -2, overflow, 1);
      }

      SuspendBlock startBlock = new SuspendBlock(invalidationTracker, null, 20);
      OperatorFlow operatorFlow = new OperatorFlow(startBlock, flow);
      TrackerRefreshBlock refreshBlock = new TrackerRefreshBlock(invalidationTracker, null, 2);
      // The start block runs ahead of the merged flow and the refresh block is attached through
      // CatchingFlow; the result is buffered before ForwardingFlow applies the mapper with the
      // database and transaction flag.
      Flow2 buffered = FlowUtils2.buffer(new CatchingFlow(operatorFlow, refreshBlock), -1);
      return new ForwardingFlow(buffered, database, inTransaction, mapper);
   }

   public static String indentLines(String text) {
      // Maps each line through an IndentPrefix of four spaces and joins with "\n", e.g. "a\nb"
      // becomes "    a\n    b".
      return SequenceUtils.joinLines(SequenceUtils.mapLines(new LineSequence(text, 6), new IndentPrefix("    ", 24)), "\n");
   }

   public static String trimIndent(String text) {
      List lines = bca.W(text);
      Iterable lineIterable = (Iterable)lines;
      ArrayList nonBlankLines = new ArrayList();
      for (Object line : lineIterable) {
         // Only lines for which bca.R is false take part in finding the common indent.
         if (!bca.R((String)line)) {
            nonBlankLines.add(line);
         }
      }

      ArrayList indents = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(nonBlankLines, 10));
      Iterator iterator = nonBlankLines.iterator();
      while (iterator.hasNext()) {
         String line = (String)iterator.next();
         int length = line.length();
         int indent = 0;
         while (true) {
            if (indent >= length) {
               // A line made entirely of y2e.d characters counts its full length as its indent.
               indent = -1;
               break;
            }

            if (!y2e.d(line.charAt(indent))) {
               break;
            }

            ++indent;
         }

         if (indent == -1) {
            indent = line.length();
         }

         indents.add(Integer.valueOf(indent));
      }

      Integer smallestIndent = indents.isEmpty() ? null : (Integer)Collections.min(indents);
      // Indents 2 and 4 give removedIndent 2; with no qualifying lines nothing is removed.
      int removedIndent = smallestIndent != null ? smallestIndent.intValue() : 0;
      int length = text.length();
      lines.size();
      int lastIndex = lines.size() - 1;
      ArrayList result = new ArrayList();
      int index = 0;
      for (Object item : lineIterable) {
         int nextIndex = index + 1;
         String trimmed = null;
         if (index < 0) {
            CollectionUtilsKt.throwIndexOverflow();
            throw null;
         }

         String line = (String)item;
         // Blank first and last lines are dropped.
         if (index != 0 && index != lastIndex || !bca.R(line)) {
            trimmed = bca.H(removedIndent, line);
         }

         if (trimmed != null) {
            result.add(trimmed);
         }

         index = nextIndex;
      }

      StringBuilder builder = new StringBuilder(length);
      ListUtils2.joinTo(result, builder, "\n", null, null, null, 124);
      return builder.toString();
   }

   public static String trimMargin(String text) {
      String marginPrefix = "|";
      // The prefix is the constant "|", so only a true result from bca.R("|") reaches the error
      // branch.
      if (!bca.R("|")) {
         List lines = bca.W(text);
         int length = text.length();
         lines.size();
         int lastIndex = lines.size() - 1;
         Iterable lineIterable = (Iterable)lines;
         ArrayList result = new ArrayList();
         int index = 0;
         Iterator iterator = lineIterable.iterator();

         while(true) {
            if (!iterator.hasNext()) {
               StringBuilder builder = new StringBuilder(length);
               ListUtils2.joinTo(result, builder, "\n", null, null, null, 124);
               return builder.toString();
            }

            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               CollectionUtilsKt.throwIndexOverflow();
               throw null;
            }

            String line = (String)item;
            if (index != 0 && index != lastIndex || !bca.R(line)) {
               int lineLength = line.length();
               int firstNonBlank = 0;

               while(true) {
                  if (firstNonBlank >= lineLength) {
                     firstNonBlank = -1;
                     break;
                  }

                  if (!y2e.d(line.charAt(firstNonBlank))) {
                     break;
                  }

                  ++firstNonBlank;
               }

               String stripped;
               // Only a "|" at the first character that fails y2e.d counts as a margin: "   |abc"
               // gives firstNonBlank 3 and substring(4) = "abc"; lines without it are kept
               // unchanged.
               if (firstNonBlank != -1 && IntParser.regionMatchesAt(firstNonBlank, line, marginPrefix, false)) {
                  stripped = line.substring(marginPrefix.length() + firstNonBlank);
               } else {
                  stripped = null;
               }

               if (stripped != null) {
                  line = stripped;
               }
            } else {
               // Blank first and last lines are dropped here, matching trimIndent.
               line = null;
            }

            if (line != null) {
               result.add(line);
            }

            index = nextIndex;
         }
      } else {
         i80.m("marginPrefix must be non-blank string.");
         return null;
      }
   }
}
