/*
 * Takes the event's current frame references and a serialized baseline log. It returns a
 * FrameBaselineUpgrade holding the rebased references and a rewritten log. It returns null when
 * the log does not parse, when its local or server config is not an object, or when either config
 * yields no references. Each key of the current references is compared with the client's value;
 * where they agree, the server's value goes into both the common config and the client-reported
 * config. The server object and the revision are kept, and only local.config is rewritten.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Rebases an event's cloud sync baseline on its current frame references: each frame key the
 * client left as it was in the base takes the server's value.
 */
public final class FrameConfigMerger {
    private FrameConfigMerger() {
    }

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
                    JsonObject rawBaseConfig = frames.toJson();
                    // Keys missing from the client config are filled in from frames, so a client
                    // config without selected ids still resolves.
                    EventFrameReferences clientConfigRefs = FrameRefResolver.resolve(clientConfig, frames);
                    if (clientConfigRefs != null) {
                        JsonObject clientRawConfig = clientConfigRefs.toJson();
                        if (clientRawConfig != null) {
                            EventFrameReferences serverConfigRefs = FrameRefResolver.resolve(serverConfig, frames);
                            if (serverConfigRefs != null) {
                                JsonObject serverRawConfig = serverConfigRefs.toJson();
                                if (serverRawConfig != null) {
                                    // Starts as a copy of the current references, so a key the
                                    // client changed keeps its current value here.
                                    Map nextCommonConfig = MapsKt.toMutableMap(rawBaseConfig);
                                    // Starts from the client's whole config object, not just its
                                    // frame keys, so any other config entries survive the rewrite.
                                    Map nextClientReportedConfig = new LinkedHashMap<>(clientConfig);
                                    for (String key : rawBaseConfig.keySet()) {
                                        // Example: current default "a", client "a", server "b":
                                        // both maps take "b". If the client held "c" instead, the
                                        // common config stays "a" and the client-reported config
                                        // keeps "c".
                                        if (ObjectsUtil.areEqual(rawBaseConfig.get((Object) key), clientRawConfig.get((Object) key))) {
                                            nextCommonConfig.put(key, serverRawConfig.get((Object) key));
                                            nextClientReportedConfig.put(key, serverRawConfig.get((Object) key));
                                        }
                                    }
                                    // Resolved with no fallback, so the result depends only on the
                                    // merged map.
                                    EventFrameReferences nextCommonConfigFrames = FrameRefResolver.resolve(new JsonObject(nextCommonConfig), (EventFrameReferences) null);
                                    if (nextCommonConfigFrames != null) {
                                        JsonObject nextClientReportedConfigObj = new JsonObject(nextClientReportedConfig);
                                        Map nextClientReported = MapsKt.plus(local, new Pair("config", nextClientReportedConfigObj));
                                        JsonObject nextClientReportedJson = new JsonObject(nextClientReported);
                                        String revision = log.revision;
                                        boolean complete = log.snapshotComplete;
                                        // Throws NullPointerException if the parsed log has no
                                        // revision, before any output is built.
                                        revision.getClass();
                                        JsonObjectBuilder builder = new JsonObjectBuilder();
                                        JsonElementBuildersKt.put(builder, "revision", revision);
                                        builder.put("server", server);
                                        builder.put("local", nextClientReportedJson);
                                        JsonElementBuildersKt.put(builder, "snapshotComplete", Boolean.valueOf(complete));
                                        // The rewritten log holds revision, the unchanged server
                                        // object, the new local object and snapshotComplete.
                                        return new FrameBaselineUpgrade(nextCommonConfigFrames, builder.build().toString());
                                    }
                                    throw new IllegalArgumentException("Required value was null.");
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
