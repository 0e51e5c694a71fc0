/*
 * One callable whose behavior classId picks over a shared LinkedHashMap: with 0 it walks
 * brand-to-frame-list entries and passes each brand to the scope, with any other id it maps an
 * Integer frame id to that frame's sync id.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BrandFrameLambda implements ap4 {
    public final int classId;
    /**
     * Keyed by brand String when classId is 0 and by Integer frame id otherwise; insertion order
     * sets the order brands are visited.
     */
    public final LinkedHashMap frames;

    public BrandFrameLambda(LinkedHashMap linkedHashMap, int classId) {
        this.classId = classId;
        this.frames = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        String syncId;
        int id = this.classId;
        LinkedHashMap linkedHashMap = this.frames;
        switch (id) {
            case 0:
                g26 scope = (g26) obj;
                scope.getClass();
                Iterator it = linkedHashMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String brand = (String) entry.getKey();
                    List brandFrames = (List) entry.getValue();
                    // Each brand gets one call keyed "brand:" plus its name, e.g. "brand:X",
                    // followed by one g call sized to that brand's frame count.
                    g26.f(scope, StringBuilderFactory.concat("brand:", brand), new b32(1148879076, true, new BrandHeaderLambda(brand, 4)), 2);
                    scope.g(brandFrames.size(), new BrandItemKeyLambda(new SwitchFunction(0), 9, brandFrames), new BrandItemTypeLambda(4, brandFrames), new b32(802480018, true, new BrandItemBodyLambda(1, brandFrames)));
                }
                return UnitValue.INSTANCE;
            default:
                Integer frameId = (Integer) obj;
                frameId.getClass();
                FrameEntity frameEntity = (FrameEntity) linkedHashMap.get(frameId);
                // An id with no entry in the map yields null rather than an exception.
                if (frameEntity != null) {
                    syncId = frameEntity.getSyncId();
                } else {
                    syncId = null;
                }
                return syncId;
        }
    }
}
