/*
 * Static helpers for Set equality and hashing, for filtered and union set views, and for rewriting
 * a stored baseline JSON snapshot against a set of event frame references. Two ComposableBlock
 * constants are built once at class load from LambdaBody instances. mergeConfigJson parses the
 * baseline, resolves both the client-reported and server configs through FrameRefResolver, and
 * returns an upgraded frame set together with a rebuilt snapshot string. It returns null whenever
 * a needed piece is missing.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public abstract class SetUtils {
    public static final ComposableBlock cacheA;
    public static final ComposableBlock cacheB;

    static {
        LambdaBody lambdaBody = new LambdaBody(17);
        cacheA = new ComposableBlock(692306151, false, lambdaBody);
        LambdaBody lambdaBody2 = new LambdaBody(18);
        cacheB = new ComposableBlock(-996520570, false, lambdaBody2);
    }

    /**
     * Returns true for the same reference. Otherwise it returns true only for another Set of the
     * same size that set fully contains; a NullPointerException or ClassCastException from
     * containsAll counts as unequal. Example: {1,2} against {2,1} gives sizes 2 and 2 and
     * containsAll true, so the result is true.
     */
    public static boolean setEquals(Set set, Object object) {
        if (set != object) {
            if (object instanceof Set) {
                Set other = (Set) object;
                try {
                    if (set.size() == other.size() && set.containsAll(other)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException ignored) {
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Sums element hash codes, with null counting as 0, so equal sets hash alike whatever their
     * iteration order. Example: {1,2} of Integers gives 1 + 2 = 3.
     */
    public static int setHashCode(Set<?> set) {
        Iterator<?> it = set.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // ~(~x) equals x, so this is plain addition that wraps around on int overflow.
            i = ~(~(i + (next != null ? next.hashCode() : 0)));
        }
        return i;
    }

    /**
     * Wraps set in a FilteringSet view. If set already is one, its source is reused and the old
     * and new predicates are combined in an AllOfFilter, so repeated filtering adds no extra
     * layer. A SortedSet input yields a FilteringSortedSet.
     */
    public static FilteringSet filteredSet(Set set, ElementFilter predicate) {
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            // A sorted set that is already filtered is unwrapped the same way, and the result
            // stays a FilteringSortedSet over the original sorted source.
            if (sortedSet instanceof FilteringSet) {
                FilteringSet filtering = (FilteringSet) sortedSet;
                List filters = Arrays.asList(new ElementFilter[]{filtering.filter, predicate});
                AllOfFilter allOfFilter = new AllOfFilter(filters);
                SortedSet sortedSet2 = (SortedSet) filtering.source;
                return new FilteringSortedSet(sortedSet2, allOfFilter);
            }
            return new FilteringSortedSet(sortedSet, predicate);
        } else if (set instanceof FilteringSet) {
            FilteringSet filtering = (FilteringSet) set;
            List filters = Arrays.asList(new ElementFilter[]{filtering.filter, predicate});
            AllOfFilter allOfFilter2 = new AllOfFilter(filters);
            Set source = (Set) filtering.source;
            return new FilteringSet(source, allOfFilter2);
        } else {
            // getClass() throws NullPointerException for a null set before any view is built.
            set.getClass();
            return new FilteringSet((Set) set, predicate);
        }
    }

    public static UnionSet unionSet(Set set, FixedSet other) {
        // Both arguments are rejected when null, reported under the names set1 and set2.
        NullChecks.checkNotNull(set, "set1");
        NullChecks.checkNotNull(other, "set2");
        return new UnionSet(set, other);
    }

    /**
     * Returns null when the baseline does not parse, when either side lacks a config object, or
     * when any resolve or toJson step yields null.
     */
    public static final FrameBaselineUpgrade mergeConfigJson(EventFrameReferences frames, String baseline) {
        BaselineSnapshot log = BaselineJsonParser.parse(baseline);
        if (log != null) {
            JsonObject server = log.server;
            JsonObject local = log.local;
            Object localConfig = local.get((Object) "config");
            JsonObject clientConfig = localConfig instanceof JsonObject ? (JsonObject) localConfig : null;
            if (clientConfig != null) {
                Object serverConfigValue = server.get((Object) "config");
                JsonObject serverConfig = serverConfigValue instanceof JsonObject ? (JsonObject) serverConfigValue : null;
                if (serverConfig != null) {
                    // rawBaseConfig is the current frames as JSON. A key whose client value still
                    // equals it is taken as unchanged by the client.
                    JsonObject rawBaseConfig = frames.toJson();
                    EventFrameReferences clientConfigRefs = FrameRefResolver.resolve(clientConfig, frames);
                    if (clientConfigRefs != null) {
                        JsonObject clientRawConfig = clientConfigRefs.toJson();
                        if (clientRawConfig != null) {
                            EventFrameReferences serverConfigRefs = FrameRefResolver.resolve(serverConfig, frames);
                            if (serverConfigRefs != null) {
                                JsonObject serverRawConfig = serverConfigRefs.toJson();
                                if (serverRawConfig != null) {
                                    Map nextCommonConfig = MapUtils.mutableCopy(rawBaseConfig);
                                    // The reported config starts from the unresolved client
                                    // config, so keys the loop does not touch keep their client
                                    // values.
                                    Map nextClientReportedConfig = new LinkedHashMap<>(clientConfig);
                                    // Only keys whose base and client values are equal take the
                                    // server-derived entry, in both the common and the reported
                                    // config. Example: with base a=1,b=2 and client a=1,b=5, only
                                    // key a is replaced and b keeps 2 in common and 5 in reported.
                                    for (String key : rawBaseConfig.keySet()) {
                                        if (ObjectsUtil.equal(rawBaseConfig.get((Object) key), clientRawConfig.get((Object) key))) {
                                            nextCommonConfig.put(key, JsonEntries.entry(key, serverRawConfig));
                                            nextClientReportedConfig.put(key, JsonEntries.entry(key, serverRawConfig));
                                        }
                                    }
                                    // The merged common config is resolved with no existing
                                    // frames; a null result goes to Checks.fail.
                                    EventFrameReferences nextCommonConfigFrames = FrameRefResolver.resolve(new JsonObject(nextCommonConfig), (EventFrameReferences) null);
                                    if (nextCommonConfigFrames != null) {
                                        JsonObject nextClientReportedConfigObj = new JsonObject(nextClientReportedConfig);
                                        // local is copied with its config key replaced by the
                                        // merged config, and its other keys are kept.
                                        Map nextClientReported = MapUtils.plus(local, new IntPair2("config", nextClientReportedConfigObj));
                                        JsonObject nextClientReportedJson = new JsonObject(nextClientReported);
                                        String revision = log.revision;
                                        boolean complete = log.snapshotComplete;
                                        // getClass() throws NullPointerException if the parsed
                                        // baseline has no revision.
                                        revision.getClass();
                                        // The snapshot is rebuilt from the original revision, the
                                        // unchanged server object, the new local object and the
                                        // completeness flag.
                                        JsonObjectBuilder builder = new JsonObjectBuilder();
                                        JsonElementBuildersKt.put(builder, "revision", revision);
                                        builder.put("server", server);
                                        builder.put("local", nextClientReportedJson);
                                        JsonElementBuildersKt.put(builder, "snapshotComplete", Boolean.valueOf(complete));
                                        return new FrameBaselineUpgrade(nextCommonConfigFrames, builder.build().toString());
                                    }
                                    Checks.fail("Required value was null.");
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
