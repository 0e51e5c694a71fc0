/*
 * Draws one entry of a frame list per call. invoke takes a receiver, an index, an m52 composer and
 * a flags int. It picks frames[index], marks the entry selected when its id equals selectedId, and
 * hands it with a click action to StudioScreensKt.showFrameEntityItem.
 */
package unnamed;

import com.norvilor.photobooth.data.database.PhotographerFrameEntity;

import java.util.List;

public final class FrameItemRenderer implements rp4 {

    public final List frames;

    public final int selectedId;

    public final tc2 scope;

    public final AppSettingsStore settings;

    public FrameItemRenderer(List list, int i, tc2 coroutineScope, AppSettingsStore appSettingsStore) {
        this.frames = list;
        this.selectedId = i;
        this.scope = coroutineScope;
        this.settings = appSettingsStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        vz5 vz5Var = (vz5) obj;
        int intValue = (Integer) obj2;
        m52 composer = (m52) obj3;
        int intValue2 = (Integer) obj4;
        vz5Var.getClass();
        // When bits 16 and 32 are both clear, the index check adds 32 if e(index) is true and 16
        // otherwise.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((es4) composer).e(intValue) ? 32 : 16;
        }
        es4 composer2 = (es4) composer;
        // Example: flags 144 make the second argument false, while 16 or 32 alone make it true.
        if (composer2.W(intValue2 & 1, (intValue2 & 0x91) != 144)) {
            PhotographerFrameEntity entity = (PhotographerFrameEntity) this.frames.get(intValue);
            boolean z = entity.getId() == this.selectedId;
            boolean i = composer2.i(this.scope) | composer2.i(this.settings) | composer2.g(entity);
            Object R = composer2.R();
            // The stored UiActionLambda is rebuilt only when a check on scope, settings or entity
            // reports true, or when R() gives l52.a.
            if (i || R == l52.a) {
                R = new UiActionLambda(this.scope, this.settings, entity, 12);
                composer2.p0(R);
            }
            StudioScreensKt.showFrameEntityItem(entity, z, (yo4) R, composer2, 0);
            return iab.a;
        } else {
            composer2.Z();
            return iab.a;
        }
    }
}
