/*
 * A single NoArgFunction type whose caseIndex, fixed at construction, chooses which value invoke
 * builds. Several cases compile keyword data from the style, mood and palette catalogs, such as
 * deduplicated (label, prompt) pairs, trigger sets, a lowercase map and a whole-word regex. Others
 * report a missing composition local, or return a new mutable state, a random UUID, a constant or
 * a frame-clock dispatcher. Nothing is cached in this class, so every call rebuilds its value.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class LazyValueProvider implements NoArgFunction {
   public final int caseIndex;

   public LazyValueProvider(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke() {
      int caseIndex = this.caseIndex;
      UnitValue unit = UnitValue.INSTANCE;
      List triggers = null;
      switch (caseIndex) {
         case 0:
            // Each call makes a new state object starting at "adapt".
            return MutableStateFactory.create("adapt");
         case 1: {
            Iterable presets = (Iterable) PaletteCatalog.presets;
            ArrayList keywordPairs = new ArrayList<>();
            for (AiFrameModifier preset : (Iterable<AiFrameModifier>) presets) {
               Iterable labels = (Iterable) preset.translationLabels;
               // Each label of a preset is paired with that preset's prompt. The list is pre-sized
               // from the label count, with 10 used when the count is unknown.
               ArrayList pairs = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(labels, 10));
               for (String label : (Iterable<String>) labels) {
                  pairs.add(new IntPair2(label, preset.prompt));
               }
               ListUtils2.addAll(keywordPairs, pairs);
            }

            // Keep the first pair for each case-insensitive key
            HashSet seenKeys = new HashSet<>();
            ArrayList distinctPairs = new ArrayList<>();
            for (Object pair : keywordPairs) {
               String key = ((String) ((IntPair2) pair).first).toLowerCase(Locale.ROOT);
               if (seenKeys.add(key)) {
                  distinctPairs.add(pair);
               }
            }
            return distinctPairs;
         }
         case 2:
            // The first preset whose id matches wins. If none matches, noSuchElement is raised.
            for (AiFrameModifier preset : (List<AiFrameModifier>) PaletteCatalog.presets) {
               if (preset.id.equals("mono-bw")) {
                  triggers = preset.triggers;
                  return triggers;
               }
            }
            ElementIndexErrors.noSuchElement("Collection contains no element matching the predicate.");
            return triggers;
         case 3:
            for (AiFrameModifier preset : (List<AiFrameModifier>) PaletteCatalog.presets) {
               if (preset.id.equals("pure-white")) {
                  triggers = preset.triggers;
                  return triggers;
               }
            }
            ElementIndexErrors.noSuchElement("Collection contains no element matching the predicate.");
            return triggers;
         case 4: {
            Iterable moods = (Iterable) MoodPresets.MOODS;
            ArrayList moodTriggers = new ArrayList<>();
            for (AiFrameMood mood : (Iterable<AiFrameMood>) moods) {
               ListUtils2.addAll(moodTriggers, (Iterable) mood.triggers);
            }
            // Triggers shared by several moods collapse into one set entry.
            return ListUtils2.toSet(moodTriggers);
         }
         case 5: {
            Iterable moods = (Iterable) MoodPresets.MOODS;
            ArrayList keywordPairs = new ArrayList<>();
            for (AiFrameMood mood : (Iterable<AiFrameMood>) moods) {
               Iterable labels = (Iterable) mood.translationLabels;
               ArrayList pairs = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(labels, 10));
               for (String label : (Iterable<String>) labels) {
                  pairs.add(new IntPair2(label, mood.prompt));
               }
               ListUtils2.addAll(keywordPairs, pairs);
            }

            // The set sees each pair's lowercased label, so "Warm" followed by "warm" keeps only
            // the first.
            HashSet seenKeys = new HashSet<>();
            ArrayList distinctPairs = new ArrayList<>();
            for (Object pair : keywordPairs) {
               String key = ((String) ((IntPair2) pair).first).toLowerCase(Locale.ROOT);
               if (seenKeys.add(key)) {
                  distinctPairs.add(pair);
               }
            }
            return distinctPairs;
         }
         case 6: {
            Iterable styles = (Iterable) StyleCatalog.styles;
            ArrayList styleTriggers = new ArrayList<>();
            for (AiFrameVisualTreatment style : (Iterable<AiFrameVisualTreatment>) styles) {
               ListUtils2.addAll(styleTriggers, (Iterable) style.triggers);
            }
            return ListUtils2.toSet(styleTriggers);
         }
         case 7:
            // The result combines every starter-palette entry with every light-palette entry.
            return QrCodeShareSection.plusAll((Set) StylePresetCatalog.starterPalette.getValue(), (Iterable) (Set) MoodPresets.lightPalettes.getValue());
         case 8: {
            Iterable palette = (Iterable) (List) StylePresetCatalog.extendedPalette.getValue();
            int capacity = MapUtils.mapCapacity(CollectionUtilsKt.collectionSizeOrDefault(palette, 10));
            // The map capacity never drops below 16, whatever the palette size.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map destination = new LinkedHashMap<>(initialCapacity);
            for (IntPair2 pair : (Iterable<IntPair2>) palette) {
               String key = (String) pair.first;
               String value = (String) pair.second;
               String lowerKey = key.toLowerCase(Locale.ROOT);
               // Unlike the pair lists, the map keeps the last value for a repeated lowercase key,
               // because put overwrites it.
               destination.put(lowerKey, value);
            }
            return destination;
         }
         case 9: {
            // The palette entries are turned into text by ConfigLambda(14) and joined into one
            // alternation with "|".
            String alternatives = ListUtils2.joinToString((Iterable) (List) StylePresetCatalog.extendedPalette.getValue(), "|", null, null, new ConfigLambda(14), 30);
            CompiledPattern pattern;
            if (alternatives.length() == 0) {
               // Without keywords the pattern never matches
               pattern = new CompiledPattern("(?!)");
            } else {
               // The lookarounds reject a letter or digit on either side, so the match is
               // whole-word only. With "red|blue", the text "blue," matches but "bluey" does not.
               // The match is case-insensitive.
               String regex = StringFormatter2.concat("(?<![\\p{L}0-9])(?:", alternatives, ")(?![\\p{L}0-9])");
               pattern = new CompiledPattern(regex, RegexFlags.IGNORE_CASE);
            }
            return pattern;
         }
         case 10: {
            Iterable presets = (Iterable) StylePresetCatalog.presets;
            ArrayList keywordPairs = new ArrayList<>();
            for (StylePreset preset : (Iterable<StylePreset>) presets) {
               // A preset's base pair comes before its keyword pairs. After deduplication, it
               // therefore wins over a keyword with the same lowercase label.
               Collection basePairs = (Collection) CollectionUtilsKt.singletonList(new IntPair2(preset.baseLabelId, preset.basePrompt));
               Iterable keywords = (Iterable) preset.keywords;
               ArrayList keywordList = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(keywords, 10));
               for (StyleKeyword keyword : (Iterable<StyleKeyword>) keywords) {
                  keywordList.add(new IntPair2(keyword.label, keyword.prompt));
               }
               ListUtils2.addAll(keywordPairs, ListUtils2.plus(ListUtils2.plus(basePairs, keywordList), (Iterable) EmptyListHolder.INSTANCE));
            }
            // Dark palettes and warm terms are appended after all preset pairs, so they only add
            // labels not already present.
            ArrayList allPairs = ListUtils2.plus(ListUtils2.plus(keywordPairs, (Iterable) (List) MoodPresets.darkPalettes.getValue()),
                  (Iterable) (List) PaletteCatalog.warmTerms.getValue());

            HashSet seenKeys = new HashSet<>();
            ArrayList distinctPairs = new ArrayList<>();
            for (Object pair : allPairs) {
               String key = ((String) ((IntPair2) pair).first).toLowerCase(Locale.ROOT);
               if (seenKeys.add(key)) {
                  distinctPairs.add(pair);
               }
            }
            // Sorting happens after deduplication, so which duplicate survives depends on
            // insertion order, not on sort order.
            return ListUtils2.sortedWith(distinctPairs, new IndexedComparator(9));
         }
         case 11:
            // Cases 11 through 15 each report that no value was provided for the named composition
            // local.
            AndroidCompositionLocals.noLocalProvided("LocalConfiguration");
            throw null;
         case 12:
            AndroidCompositionLocals.noLocalProvided("LocalContext");
            throw null;
         case 13:
            AndroidCompositionLocals.noLocalProvided("LocalImageVectorCache");
            throw null;
         case 14:
            AndroidCompositionLocals.noLocalProvided("LocalResourceIdCache");
            throw null;
         case 15:
            AndroidCompositionLocals.noLocalProvided("LocalView");
            throw null;
         case 16:
            // A fresh random UUID on every call, so the results are never shared.
            return UUID.randomUUID();
         case 17:
            return UUID.randomUUID();
         case 18:
            return "DEFAULT_TEST_TAG";
         case 19: {
            Object shared = ChoreographerDispatcher.SHARED;
            Choreographer choreographer;
            // On the main thread, the choreographer is fetched directly. Otherwise the block below
            // is used.
            if (Looper.myLooper() == Looper.getMainLooper()) {
               choreographer = Choreographer.getInstance();
            } else {
               Object defaultDispatcher = DefaultDispatchers.DEFAULT;
               // The choreographer has to be obtained on the main thread
               choreographer = (Choreographer) MetadataParser.runBlocking(MainDispatcherLoader.mainDispatcher, new ChoreographerLambda(2, 0, null));
            }
            // The handler is asynchronous and bound to the main looper, whichever thread runs this
            // case.
            Handler handler = Handler.createAsync(Looper.getMainLooper());
            ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, handler);
            // The result combines the dispatcher with its own frame clock.
            return dispatcher.plus(dispatcher.frameClock);
         }
         case 20:
         case 21:
         case 22:
            return unit;
         case 23:
            return 1.0F;
         case 24:
            return MutableStateFactory.create(Boolean.FALSE);
         case 25:
            return MutableStateFactory.create(Boolean.FALSE);
         case 26:
         case 27:
            return unit;
         case 28:
            return MutableStateFactory.create(Boolean.FALSE);
         default:
            return MutableStateFactory.create(Boolean.FALSE);
      }
   }
}
