/*
 * A zero-argument factory whose $classId picks the value invoke returns. Several ids wrap a
 * starting value with k7d.c (null, false, an empty string, "47115", "Master"), others fetch
 * serializers or render objects from static helpers, and others build new collections or state
 * holders on every call. Ids 8, 20, 24, 27 and any id outside 0 to 28 return null; 16, 17 and 28
 * return iab.a.
 */
package unnamed;

import android.util.Log;

import com.jiangdg.ausbc.render.RenderManager;
import com.norvilor.photobooth.domain.printer.PrinterPreferences;
import com.norvilor.photobooth.domain.printer.PrinterPreferencesMap;

import io.github.jan.supabase.realtime.RealtimeJoinConfig;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class FactorySupplier implements yo4 {
    /**
     * Fixed at construction; picking a different id changes which object every invoke call
     * produces.
     */
    public final int $classId;

    public FactorySupplier(int i) {
        this.$classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0:
                return k7d.c(null);
            case 1:
                return k7d.c(Boolean.FALSE);
            case 2:
                return k7d.c("");
            case 3:
                return k7d.c("47115");
            case 4:
                return PrinterPreferences.epsonPrintProfilesSerializer();
            case 5:
                return PrinterPreferencesMap.linkedMapSerializer();
            case 6:
                // A new PrinterState is built on each call, so separate calls never share one
                // instance through this supplier.
                return new PrinterState(new no(Float.valueOf(0.0f), old.a, null, 12));
            case 7:
                return RealtimeJoinConfig.a();
            case 8:
                return null;
            case 9:
                return k7d.c("Master");
            case 10:
                // Only id 10 logs before building its bridge; ids 10 and 11 differ just in the
                // TransactionRequest arguments, (0.06f, 1) against (0.15f, 2).
                Log.i("FilterBeauty", "Initializing bundled multi-face landmark detector");
                return FlowHelpers.createTransactionBridge(new TransactionRequest(0.06f, 1));
            case 11:
                return FlowHelpers.createTransactionBridge(new TransactionRequest(0.15f, 2));
            case 12:
                return RenderManager.f();
            case 13:
                return RenderManager.a();
            case 14:
                return RenderManager.j();
            case 15:
                return RenderManager.d();
            case 16:
            case 17:
                return iab.a;
            case 18:
                return uid.a;
            case 19:
                return new y99(new LinkedHashMap());
            case 20:
                return null;
            case 21:
                return new HashSet();
            case 22:
                return new FlowController(0);
            case 23:
                return new vh9(1L);
            case 24:
                return null;
            case 25:
                return new StateHolder8();
            case 26:
                return new su9();
            case 27:
                return null;
            case 28:
                return iab.a;
            default:
                return null;
        }
    }
}
