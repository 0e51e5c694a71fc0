/*
 * Packs many unrelated one-argument functions into a single UnaryFunction and picks one by the
 * caseId fixed at construction. Each case casts the argument to the type it expects, so an
 * argument of the wrong type throws ClassCastException. The cases cover layout node updates and
 * layer release, flag and progress resets, file and path predicates, and lists of edge positions
 * built from a slot's packed coordinates. They also cover text formatting, context unwrapping and
 * candidate lookups. Cases that only have side effects return UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import io.github.jan.supabase.auth.mfa.MfaApi;
import io.ktor.util.collections.MapDelegatesKt;
import io.ktor.utils.io.LookAheadSuspendSession;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

public final class MultiCaseFunction implements UnaryFunction {
    /**
     * Read on every invoke. Any value not matched by a case falls to the default, which behaves
     * exactly like case 25.
     */
    public final int caseId;

    public MultiCaseFunction(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return LookAheadSuspendSession.a((LookAheadInput) obj);
            case 1:
                LayoutEntry layoutEntry = (LayoutEntry) obj;
                // Invalid or detached nodes are left untouched. An owner with an active block only
                // triggers invalidation. Without an update block, all pending data is cleared
                // before invalidating. With one, pending data is cleared, the node is placed under
                // the widest constraints, and the block is stored after placement.
                if (layoutEntry.isValid()) {
                    LayoutNodeState nodeState = layoutEntry.node;
                    if (!nodeState.isDetached) {
                        UnaryFunction updateBlock = layoutEntry.owner.updateBlock();
                        if (layoutEntry.owner.activeBlock() != null) {
                            nodeState.invalidate();
                        } else if (updateBlock == null) {
                            nodeState.pendingLayer = null;
                            nodeState.pendingState = null;
                            nodeState.updateBlock = null;
                            nodeState.invalidate();
                        } else {
                            nodeState.pendingLayer = null;
                            nodeState.pendingState = null;
                            // both packed 32-bit halves set to Int.MAX_VALUE
                            nodeState.place(layoutEntry, 9223372034707292159L, 0L);
                            nodeState.updateBlock = updateBlock;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 2:
                LayoutEntry layoutEntry2 = (LayoutEntry) obj;
                if (layoutEntry2.isValid()) {
                    // Without a layer key there is nothing to release.
                    LayerKey layerKey = layoutEntry2.layerKey;
                    if (layerKey != null) {
                        LayoutNodeState nodeState2 = layoutEntry2.node;
                        LayerCache layerCache = nodeState2.layerCache;
                        CachedLayer cachedLayer = null;
                        if (layerCache != null) {
                            cachedLayer = (CachedLayer) layerCache.take(layerKey);
                        }
                        // When the cache yields a layer for the key, three steps follow in order.
                        // The key is unregistered, the node releases the layer, and the layer is
                        // disposed last.
                        if (cachedLayer != null) {
                            LayerRegistry layerRegistry = nodeState2.layerRegistry;
                            if (layerRegistry != null) {
                                layerRegistry.unregister(layerKey);
                            }
                            nodeState2.releaseLayer(cachedLayer);
                            cachedLayer.dispose();
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                ((Colors2) obj).dirty = true;
                return UnitValue.INSTANCE;
            case 4:
                ((Long) obj).getClass();
                return UnitValue.INSTANCE;
            case 5:
                ProgressTracker progressTracker = (ProgressTracker) obj;
                progressTracker.getClass();
                // Resets the tracker to a fresh start: progress 0, started set, finished cleared.
                progressTracker.setProgress(0);
                progressTracker.started = true;
                progressTracker.finished = false;
                return UnitValue.INSTANCE;
            case 6:
                return MapDelegatesKt.b((Boolean) obj);
            case 7:
                return MapDelegatesKt.a((String) obj);
            case 8:
                return Boolean.valueOf(Files.isRegularFile((Path) obj));
            case 9:
                // Keeps every path except those whose file name ends with ".camera-original.jpg".
                String fileName = ((Path) obj).getFileName().toString();
                fileName.getClass();
                return Boolean.valueOf(!IntParser.endsWith(fileName, ".camera-original.jpg", true));
            case 10:
                File file = (File) obj;
                file.getClass();
                Object result;
                try {
                    // Any Throwable from the file checks, such as a SecurityException, is captured
                    // and turned into false. Past the cast and null check, this case therefore
                    // does not throw.
                    result = Boolean.valueOf(file.isFile() && file.length() > 0L);
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }
                Boolean bool = Boolean.FALSE;
                if (result instanceof FailureResult) {
                    result = bool;
                }
                return (Boolean) result;
            case 11:
                File file2 = (File) obj;
                file2.getClass();
                return file2.getAbsolutePath();
            case 12:
                // File.length returns 0 for a missing file, so missing paths count as empty and
                // yield false.
                return Boolean.valueOf(((Path) obj).toFile().length() > 0);
            case 13:
                // Rejects names that start with a dot; for example, a path ending in .cache gives
                // false.
                return Boolean.valueOf(!IntParser.startsWith(((Path) obj).getFileName().toString(), ".", false));
            case 14:
                SlotLayoutInfo slotLayoutInfo = (SlotLayoutInfo) obj;
                // Compares the high 32-bit halves. Example: a packed size high half of 100 and a
                // start high half of 300 give 100 < 150, so basePairFlow is chosen. A size of 200
                // against 300 gives sharedPairFlow.
                HorizontalEdgePositioner edgePositioner = (int) (slotLayoutInfo.density.packedSize() >> 32) < (int) (slotLayoutInfo.start >> 32) / 2 ? PresetPairs.basePairFlow : PresetPairs.sharedPairFlow;
                List list = CollectionUtilsKt.listOfOrEmpty(new HorizontalPositioner[]{PresetPairs.basePair, PresetPairs.sharedPair, edgePositioner});
                BoundsProvider density = slotLayoutInfo.density;
                long start = slotLayoutInfo.start;
                int endX = (int) (slotLayoutInfo.end >> 32);
                DirectionMode lineInfo = slotLayoutInfo.lineInfo;
                // Produces one position per positioner, in list order: the two fixed pairs first,
                // then the edge positioner chosen above.
                PositionList positions = new PositionList(list.size());
                int size = list.size();
                for (int k = 0; k < size; k++) {
                    positions.add(((HorizontalPositioner) list.get(k)).position(density, start, endX, lineInfo));
                }
                return positions;
            case 15:
                SlotLayoutInfo slotLayoutInfo2 = (SlotLayoutInfo) obj;
                // Makes the same choice on the low 32-bit halves. Example: a size low half of 200
                // against a start low half of 300 gives 200 < 150, which is false, so
                // secondaryFlow is used. All four vertical positioners are then evaluated in
                // order.
                int sizeY = (int) (slotLayoutInfo2.density.packedSize() & 0xffffffffL);
                long start2 = slotLayoutInfo2.start;
                VerticalEdgePositioner edgePositioner2 = sizeY < (int) (start2 & 0xffffffffL) / 2 ? PresetPairs.primaryFlow : PresetPairs.secondaryFlow;
                List list2 = CollectionUtilsKt.listOfOrEmpty(new VerticalPositioner[]{PresetPairs.primaryPair, PresetPairs.secondaryPair, PresetPairs.fallbackPair, edgePositioner2});
                BoundsProvider density2 = slotLayoutInfo2.density;
                int endY = (int) (slotLayoutInfo2.end & 0xffffffffL);
                PositionList positions2 = new PositionList(list2.size());
                int size2 = list2.size();
                for (int k = 0; k < size2; k++) {
                    positions2.add(((VerticalPositioner) list2.get(k)).position(density2, start2, endY));
                }
                return positions2;
            case 16:
                return MfaApi.a(obj);
            case 17:
                MatchItem matchItem = (MatchItem) obj;
                // Every item matches.
                return Boolean.TRUE;
            case 18:
                StatementBinder.markElement((ElementWriter) obj);
                return UnitValue.INSTANCE;
            case 19:
                ElementWriter elementWriter = (ElementWriter) obj;
                PropertyRef[] properties = StatementBinder.properties;
                // Records the flag key on the writer, with UnitValue as its value.
                elementWriter.set(ElementKeys.flagKey, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 20:
                IndexedLabel indexedLabel = (IndexedLabel) obj;
                return HashCombiner.formatRange(indexedLabel.label, "[", indexedLabel.index, ", ", ")");
            case 21:
                return ((ValueHolder) obj).value;
            case 22:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object value = entry.getValue();
                // Byte arrays are joined with ", ", and other values go through String.valueOf, so
                // null prints as "null". The line is built from two leading spaces, the key name,
                // " = " and the value text.
                String valueText = value instanceof byte[] ? ArrayFormatting.joinToString((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue());
                return StringBuilders.finishWithStrings(new StringBuilder("  "), ((PreferenceKey) entry.getKey()).name, " = ", valueText);
            case 23:
                InputSpec inputSpec = (InputSpec) obj;
                // This case and the next resolve the spec the same way. This one null-checks its
                // input and wraps the result in a ResolvedSpecHolder; the next uses
                // ResolvedSpecBox instead.
                inputSpec.getClass();
                return new ResolvedSpecHolder(SpecResolver.resolve(inputSpec));
            case 24:
                InputSpec inputSpec2 = (InputSpec) obj;
                return new ResolvedSpecBox(SpecResolver.resolve(inputSpec2));
            case 25:
                Context context = (Context) obj;
                context.getClass();
                // Unwraps one level only. A ContextWrapper yields its base context, and any other
                // Context yields null.
                ContextWrapper contextWrapper = context instanceof ContextWrapper ? (ContextWrapper) context : null;
                if (contextWrapper != null) {
                    return contextWrapper.getBaseContext();
                }
                return null;
            case 26:
                EntryLookup entryLookup = (EntryLookup) obj;
                entryLookup.getClass();
                Candidate candidate = entryLookup.candidate;
                // A candidate is returned only when its source owner id equals the target id; a
                // missing or non-matching candidate gives null. Case 27 repeats this exactly.
                if (candidate != null && candidate.source.ownerId == entryLookup.target.id) {
                    return candidate;
                }
                return null;
            case 27:
                EntryLookup entryLookup2 = (EntryLookup) obj;
                entryLookup2.getClass();
                Candidate candidate2 = entryLookup2.candidate;
                if (candidate2 != null && candidate2.source.ownerId == entryLookup2.target.id) {
                    return candidate2;
                }
                return null;
            case 28:
                EntryLookup entryLookup3 = (EntryLookup) obj;
                entryLookup3.getClass();
                return entryLookup3.target.id;
            default:
                Context context2 = (Context) obj;
                context2.getClass();
                ContextWrapper contextWrapper2 = context2 instanceof ContextWrapper ? (ContextWrapper) context2 : null;
                if (contextWrapper2 != null) {
                    return contextWrapper2.getBaseContext();
                }
                return null;
        }
    }
}
