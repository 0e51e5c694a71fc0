/*
 * Implements many two-argument functions in one class, choosing the body by kind: each call casts
 * its arguments to the types that branch expects and returns a value or UnitValue.INSTANCE.
 * Branches cover entity ids and filter keys, small integer steps, scroll positions as lists,
 * composable calls, HTTP parser and retry helpers, and saving navigation state into a Bundle.
 * Since kind is fixed at construction, a caller must pass arguments of the types its branch casts
 * to, or a ClassCastException or NullPointerException follows.
 */
package unnamed;

import android.os.Bundle;

import com.norvilor.photobooth.data.database.EventEntity;
import com.norvilor.photobooth.data.database.FilterEntity;
import com.norvilor.photobooth.data.printer.EpsonEscpRawPlugin;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryModifyRequestContext;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.HttpParserKt;

import java.io.File;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class LambdaDispatcher4 implements BinaryLambda {

   /**
    * Selects the switch branch in invoke; any value outside 0 to 28 falls to the default branch.
    */
   public final int kind;

   public LambdaDispatcher4(int arity, int kind) {
      this.kind = kind;
   }

   public LambdaDispatcher4(int kind) {
      this.kind = kind;
   }

   /**
    * Fixes kind at 12, the branch that opens and closes an empty replace group or skips it.
    */
   public LambdaDispatcher4(String label, Function0 action) {
      this.kind = 12;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Shared defaults: the filter key used when the entity is null, the fallback for a null
      // preset key, and the unit result returned by the composable branches.
      String filterKey = "filter-original";
      Bundle saved = null;
      String fallback = "";
      UnitValue unit = UnitValue.INSTANCE;
      switch(this.kind) {
      case 0:
         return EpsonEscpRawPlugin.formatEntry((Integer) first, (String) second);
      // Kinds 1, 2 and 16 unbox the first argument, so it must be a non-null Integer, and return
      // only the event entity's id.
      case 1: {
         ((Integer) first).intValue();
         EventEntity entity = (EventEntity) second;
         return entity.getId();
      }
      case 2: {
         ((Integer) first).intValue();
         EventEntity entity = (EventEntity) second;
         return entity.getId();
      }
      // Kinds 3 and 4 return "filter-original" for a null entity; otherwise the key joins
      // "filter-", the id, "-" and the preset key, with an empty string standing in for a null
      // preset key.
      case 3: {
         ((Integer) first).intValue();
         FilterEntity entity = (FilterEntity) second;
         if (entity != null) {
            int id = entity.getId();
            String presetKey = entity.getPresetKey();
            filterKey = TextJoin.concat("filter-", id, "-", presetKey != null ? presetKey : fallback);
         }
         return filterKey;
      }
      case 4: {
         ((Integer) first).intValue();
         FilterEntity entity = (FilterEntity) second;
         if (entity != null) {
            int id = entity.getId();
            String presetKey = entity.getPresetKey();
            filterKey = TextJoin.concat("filter-", id, "-", presetKey != null ? presetKey : fallback);
         }
         return filterKey;
      }
      // Kinds 5, 7, 15, 24, 25 and the default branch call one composable with the composer and
      // ChangedFlags.update(1), then return unit.
      case 5: {
         Composer composer = (Composer) first;
         ContentComposables.MainContent(composer, ChangedFlags.update(1));
         return unit;
      }
      case 6:
         return ObjectsUtil.combine(first, second);
      case 7: {
         Composer composer = (Composer) first;
         OverlayComposables.OverlayContent(composer, ChangedFlags.update(1));
         return unit;
      }
      // Kinds 8 and 10 step the first integer up or down by one, for example 4 gives 5 or 3; the
      // second argument only has to be a non-null Integer.
      case 8: {
         int value = (Integer) first;
         ((Integer) second).intValue();
         return value + 1;
      }
      case 9:
         return 0;
      case 10: {
         int value = (Integer) first;
         ((Integer) second).intValue();
         return value - 1;
      }
      // Returns the second argument itself after unboxing it, which fails on null.
      case 11: {
         Integer value = (Integer) second;
         value.intValue();
         return value;
      }
      case 12: {
         Composer composer = (Composer) first;
         int changed = (Integer) second;
         // dirty is false only when the low two bits of changed are exactly 2, and forced is bit
         // 0; for example changed 2 gives dirty false and forced 0, while changed 3 gives dirty
         // true and forced 1.
         boolean dirty = (changed & 3) != 2;
         int forced = changed & 1;
         ComposerState state = (ComposerState) composer;
         // When shouldExecute agrees, an empty replace group with a fixed key is opened and
         // closed; otherwise the composer skips to the end of the group.
         if (state.shouldExecute(forced, dirty)) {
            state.startReplaceGroup(1528279235);
            state.endGroup(false);
         } else {
            state.skipToGroupEnd();
         }
         return unit;
      }
      case 13:
         return unit;
      // Kind 14 returns the file's absolute path; the integer argument is only unboxed.
      case 14: {
         ((Integer) first).intValue();
         File file = (File) second;
         String absolutePath = file.getAbsolutePath();
         return absolutePath;
      }
      case 15: {
         Composer composer = (Composer) first;
         PageComposables.PageContent(composer, ChangedFlags.update(1));
         return unit;
      }
      case 16: {
         ((Integer) first).intValue();
         EventEntity entity = (EventEntity) second;
         return entity.getId();
      }
      case 17:
         return HttpParserKt.a((Character) first, (Integer) second);
      case 18:
         return HttpParserKt.b((Character) first, (Integer) second);
      case 19:
         return HttpRequestRetryConfig.g((HttpRetryModifyRequestContext) first, (HttpRequestBuilder) second);
      // The second argument must be a non-null Integer; a new GridSpan from packSpan(1) is
      // returned whatever that integer is.
      case 20: {
         ((Integer) second).intValue();
         long span = SpanPacking.packSpan(1);
         return new GridSpan(span);
      }
      // Kinds 21 and 22 save a scroll position as a two-element list of index then offset, for
      // example [12, 40]; the first argument is not read.
      case 21: {
         Integer[] values = new Integer[2];
         GridScrollState state = (GridScrollState) second;
         values[0] = state.scrollPosition.index.getIntValue();
         values[1] = state.scrollPosition.offset.getIntValue();
         return ListFactory.listOf(values);
      }
      case 22: {
         Integer[] values = new Integer[2];
         ListScrollState state = (ListScrollState) second;
         values[0] = state.firstIndex();
         values[1] = state.firstOffset();
         return ListFactory.listOf(values);
      }
      // Returns the registry's saved map, or null in place of an empty map.
      case 23: {
         Map map = ((SaveableRegistry) second).performSave();
         return !map.isEmpty() ? map : null;
      }
      case 24: {
         Composer composer = (Composer) first;
         AuthUiComponents.AuthPrompt(composer, ChangedFlags.update(1));
         return unit;
      }
      case 25: {
         Composer composer = (Composer) first;
         AuthUiComponents.AuthNotice(composer, ChangedFlags.update(1));
         return unit;
      }
      case 26:
         return unit;
      // Opens a replace group, wraps the current window insets in LimitedInsets with 48, and
      // closes the group before returning, so the group stays balanced on this path.
      case 27: {
         Composer composer = (Composer) first;
         ComposerState state = (ComposerState) composer;
         state.startReplaceGroup(-511854661);
         WeakHashMap cache = WindowInsetsRegistry.cache;
         InsetsSource insets = WindowInsetsAccess.current(state).insets;
         LimitedInsets limited = new LimitedInsets(insets, 48);
         state.endGroup(false);
         return limited;
      }
      case 28: {
         // Collects the navigation state into a bundle; null when there is nothing to save.
         AppState appState = (AppState) second;
         // The controller's saved back-stack states, live back queue and destination-to-state ids
         // each feed one section of the result below.
         NavGraphResolver controller = appState.controller;
         LinkedHashMap backStackStates = controller.backStackStates;
         RunnableDeque backQueue = controller.backQueue;
         LinkedHashMap backStackIds = controller.backStackIds;
         // navigatorNames lists only the navigators whose bundles are copied into navigatorState;
         // names and bundles are written together further down.
         ArrayList navigatorNames = new ArrayList<>();
         Bundle navigatorState = BundleUtils.bundleOf(Arrays.copyOf(new IntPair2[0], 0));
         Bundle restoredState = controller.navigatorStateToRestore;
         // Navigator states still waiting from an earlier restore are copied forward name by name;
         // a listed name whose bundle is missing throws through MissingKeyErrors.
         if (restoredState != null && restoredState.containsKey("android-support-nav:controller:navigatorState:names")) {
            List names = restoredState.getStringArrayList("android-support-nav:controller:navigatorState:names");
            if (names == null) {
               MissingKeyErrors.throwMissingKey("android-support-nav:controller:navigatorState:names");
               throw null;
            }
            for (String name : (List<String>) names) {
               if (restoredState.containsKey(name)) {
                  Bundle navigatorBundle = restoredState.getBundle(name);
                  if (navigatorBundle == null) {
                     MissingKeyErrors.throwMissingKey(name);
                     throw null;
                  }
                  navigatorNames.add(name);
                  navigatorState.putBundle(name, navigatorBundle);
               }
            }
         }
         for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(controller.navigatorProvider.navigators).entrySet()) {
            String name = (String) entry.getKey();
            ((Navigator) entry.getValue()).getClass();
         }
         // saved is created lazily by each section that has data, so the method returns null when
         // every section is empty.
         if (!navigatorNames.isEmpty()) {
            saved = BundleUtils.bundleOf(Arrays.copyOf(new IntPair2[0], 0));
            ColorTokens.putStringList(navigatorState, "android-support-nav:controller:navigatorState:names", navigatorNames);
            saved.putBundle("android-support-nav:controller:navigatorState", navigatorState);
         }
         // Each live back-stack entry becomes a bundle of its id, destination id, arguments (an
         // empty bundle when null) and the state its saved-state registry writes.
         if (!backQueue.isEmpty()) {
            if (saved == null) {
               saved = BundleUtils.bundleOf(Arrays.copyOf(new IntPair2[0], 0));
            }
            ArrayList entryStates = new ArrayList<>();
            for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) backQueue) {
               int destinationId = entry.destinationHolder.destination.id;
               String entryId = entry.entryId;
               Bundle args = entry.arguments();
               Bundle savedState = BundleUtils.bundleOf(Arrays.copyOf(new IntPair2[0], 0));
               entry.savedStateRegistry.saveTo(savedState);
               Bundle entryState = BundleUtils.bundleOf(Arrays.copyOf(new IntPair2[0], 0));
               entryState.putString("nav-entry-state:id", entryId);
               entryState.putInt("nav-entry-state:destination-id", destinationId);
               if (args == null) {
                  args = BundleUtils.bundleOf(Arrays.copyOf(new IntPair2[0], 0));
               }
               entryState.putBundle("nav-entry-state:args", args);
               entryState.putBundle("nav-entry-state:saved-state", savedState);
               entryStates.add(entryState);
            }
            saved.putParcelableArrayList("android-support-nav:controller:backStack", entryStates);
         } else if (controller.backStackToRestore != null) {
            if (saved == null) {
               saved = BundleUtils.bundleOf(Arrays.copyOf(new IntPair2[0], 0));
            }
            Bundle[] restoredBackStack = controller.backStackToRestore;
            Collection collection = (Collection) ListUtils.toList(restoredBackStack);
            saved.putParcelableArrayList("android-support-nav:controller:backStack",
                  collection instanceof ArrayList ? (ArrayList) collection : new ArrayList<>(collection));
         }
         // Destination ids and state ids are written as two parallel lists in the map's iteration
         // order, with null state ids stored as empty strings; for example {5: "a", 9: null} gives
         // [5, 9] and ["a", ""].
         if (!backStackIds.isEmpty()) {
            if (saved == null) {
               saved = BundleUtils.bundleOf(Arrays.copyOf(new IntPair2[0], 0));
            }
            int[] destIds = new int[backStackIds.size()];
            ArrayList stateIds = new ArrayList<>();
            int index = 0;
            for (Map.Entry entry : (Set<Map.Entry>) backStackIds.entrySet()) {
               int destId = ((Number) entry.getKey()).intValue();
               String stateId = (String) entry.getValue();
               int next = index + 1;
               destIds[index] = destId;
               if (stateId == null) {
                  stateId = "";
               }
               stateIds.add(stateId);
               index = next;
            }
            saved.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
            ColorTokens.putStringList(saved, "android-support-nav:controller:backStackIds", stateIds);
         }
         // Each saved back-stack state key gets its own list under the backStackStates prefix plus
         // the key, and the keys are also stored as one list.
         if (!backStackStates.isEmpty()) {
            if (saved == null) {
               saved = BundleUtils.bundleOf(Arrays.copyOf(new IntPair2[0], 0));
            }
            ArrayList stateKeys = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
               String stateKey = (String) entry.getKey();
               AbstractList states = (RunnableDeque) entry.getValue();
               stateKeys.add(stateKey);
               ArrayList stateBundles = new ArrayList<>();
               // Each saved entry's state is written with the same id, destination id, args and
               // saved-state keys as the live entries above, again replacing null args with an
               // empty bundle.
               for (SavedBackStackEntry savedEntry : (AbstractList<SavedBackStackEntry>) states) {
                  BillingOverrideCall entryState = savedEntry.state;
                  Bundle stateBundle = BundleUtils.bundleOf(Arrays.copyOf(new IntPair2[0], 0));
                  stateBundle.putString("nav-entry-state:id", (String) entryState.data);
                  stateBundle.putInt("nav-entry-state:destination-id", entryState.count);
                  Bundle args = (Bundle) entryState.buffer;
                  if (args == null) {
                     args = BundleUtils.bundleOf(Arrays.copyOf(new IntPair2[0], 0));
                  }
                  stateBundle.putBundle("nav-entry-state:args", args);
                  stateBundle.putBundle("nav-entry-state:saved-state", (Bundle) entryState.holder);
                  stateBundles.add(stateBundle);
               }
               saved.putParcelableArrayList("android-support-nav:controller:backStackStates:" + stateKey,
                     stateBundles);
            }
            ColorTokens.putStringList(saved, "android-support-nav:controller:backStackStates", stateKeys);
         }
         // The deep-link flag is written only when true, so a false flag never creates a bundle on
         // its own.
         if (appState.deepLinkHandled) {
            if (saved == null) {
               saved = BundleUtils.bundleOf(Arrays.copyOf(new IntPair2[0], 0));
            }
            saved.putBoolean("android-support-nav:controller:deepLinkHandled", appState.deepLinkHandled);
         }
         return saved;
      }
      default: {
         Composer composer = (Composer) first;
         PanelComposables.PanelContent(composer, ChangedFlags.update(1));
         return unit;
      }
      }
   }
}
