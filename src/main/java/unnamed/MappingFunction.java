/*
 * Bundles thirty single-argument mappings behind one Function1 type, and the int given at
 * construction picks the branch. The branches cover string helpers, client-plugin and
 * storage-option setup, map-entry formatting, printer lookups, event DAO queries on a
 * ConnectionSession, and FrameEntity key reads. Each branch casts its argument to the type it
 * expects and returns either the callee's result or a constant.
 */
package unnamed;

import com.norvilor.photobooth.data.database.EventDao_Impl;
import com.norvilor.photobooth.data.database.FrameEntity;
import com.norvilor.photobooth.data.printer.EpsonEscpRawPlugin;
import com.norvilor.photobooth.domain.printer.CanonicalPaperSize;

import io.github.jan.supabase.storage.DownloadOptionBuilder;
import io.github.jan.supabase.storage.ImageTransformation;
import io.ktor.client.plugins.DoubleReceivePluginKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;

import java.net.InetAddress;
import java.util.Map;

import kotlinx.serialization.json.JsonBuilder;

public final class MappingFunction implements Function1 {
    public final int type;

    public MappingFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                // The input string is also passed as the fallback argument, so substringOr
                // receives the same value twice.
                return StringUtils.substringOr(str, ".", str);
            case 1:
                return SlotImageUtils.isBundleSafe(obj);
            case 2:
                return DoubleReceivePluginKt.a((ClientPluginBuilder) obj);
            case 3:
                return DoubleReceivePluginKt.c((ClientPluginBuilder) obj);
            case 4:
                return DownloadOptionBuilder.a((ImageTransformation) obj);
            case 5:
                // Cases 5, 6 and 12 return a constant, UnitValue or Boolean.TRUE, whatever the
                // argument holds; the cast still throws ClassCastException on a wrong type.
                Offset offset = (Offset) obj;
                return UnitValue.INSTANCE;
            case 6:
                Predicate predicate = (Predicate) obj;
                return Boolean.TRUE;
            case 7:
                return ((CameraMode) obj).value;
            case 8:
                Map.Entry entry = (Map.Entry) obj;
                // Java string concatenation renders a null key or value as "null". For key "w" and
                // value 600, this yields "w=600".
                return ((Object) entry.getKey()) + "=" + ((Object) entry.getValue());
            case 9:
                // Cases 9 and 10 make the same call.
                return ScreenComposablesKt.fromString((String) obj);
            case 10:
                return ScreenComposablesKt.fromString((String) obj);
            case 11:
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                return UnitValue.INSTANCE;
            case 12:
                PlacementScope placementScope = (PlacementScope) obj;
                return UnitValue.INSTANCE;
            case 13:
                return EpsonEscpRawPlugin.paperSizeCode((CanonicalPaperSize) obj);
            case 14:
                return EpsonEscpRawPlugin.resolveAddress((InetAddress) obj);
            case 15:
                // Cases 15 to 27 each forward the session to one EventDao_Impl function and return
                // its result unchanged.
                return EventDao_Impl.getEventRows((ConnectionSession) obj);
            case 16:
                return EventDao_Impl.getPendingEvents((ConnectionSession) obj);
            case 17:
                return EventDao_Impl.getEventsSince((ConnectionSession) obj);
            case 18:
                return EventDao_Impl.getEventsWithFrameReferences2((ConnectionSession) obj);
            case 19:
                return EventDao_Impl.getUnsyncedCount2((ConnectionSession) obj);
            case 20:
                return EventDao_Impl.getActiveEvent2((ConnectionSession) obj);
            case 21:
                return EventDao_Impl.deactivateAllEvents2((ConnectionSession) obj);
            case 22:
                return EventDao_Impl.getUnsyncedEvents2((ConnectionSession) obj);
            case 23:
                return EventDao_Impl.getAllEventsSync2((ConnectionSession) obj);
            case 24:
                return EventDao_Impl.getAllEvents2((ConnectionSession) obj);
            case 25:
                return EventDao_Impl.observeActiveEvent2((ConnectionSession) obj);
            case 26:
                return EventDao_Impl.getEventCount2((ConnectionSession) obj);
            case 27:
                return EventDao_Impl.getArchivedEvents2((ConnectionSession) obj);
            case 28:
                // Case 28 and the default branch both read from a FrameEntity: the id here, and
                // the sync id for any type outside 0 to 28.
                return ((FrameEntity) obj).getId();
            default:
                return ((FrameEntity) obj).getSyncId();
        }
    }
}
