/*
 * Single-argument function whose kind picks one of three behaviours over a shared map. Kinds 0 and
 * 1 hand the map and the argument to imported helpers, and every other kind checks a FrameMetadata
 * against lists of accepted values per capture key.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import io.github.jan.supabase.auth.url.HashParsingKt;
import io.github.jan.supabase.collections.AtomicMutableMap;

import java.util.List;
import java.util.Map;

public final class MapMatchFunction implements ap4 {
    public final int kind;
    public final Map expectedValues;

    public MapMatchFunction(Map map, int i) {
        this.kind = i;
        this.expectedValues = map;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Map map = this.expectedValues;
        switch (i) {
            case 0:
                return AtomicMutableMap.a(map, (MapUpdate) obj);
            case 1:
                return HashParsingKt.a((String) obj, map);
            default:
                FrameMetadata frameMetadata = (FrameMetadata) obj;
                frameMetadata.getClass();
                // Every capture key must hold one of its accepted values
                for (Object item : map.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                    List list = (List) entry.getValue();
                    key.getClass();
                    if (!ListUtils2.contains((Iterable) list, frameMetadata.values.get(key))) {
                        return false;
                    }
                }
                return true;
        }
    }
}
