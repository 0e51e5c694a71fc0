/*
 * Supplies a default or initial value selected by the index fixed at construction. Many indices
 * yield UnitValue, and some wrap an empty string or false through k7d.c. Others return serializers
 * or helper objects, two return null, and any unlisted index falls back to a LongValue of 0.
 */
package unnamed;

import com.norvilor.photobooth.data.database.PhotoSlot;
import com.norvilor.photobooth.data.printer.PrintableBitmapDecoder;
import com.norvilor.photobooth.data.printer.PrintableImageResolver;
import com.norvilor.photobooth.data.repository.PlanCatalogFeatures;
import com.norvilor.photobooth.domain.print.PrintReportEntry;
import com.norvilor.photobooth.domain.print.PrintReportStage;
import com.norvilor.photobooth.utils.photocard.PhotocardPendingGeneration;

import io.github.jan.supabase.realtime.data.PostgresActionData;
import io.ktor.network.tls.platform.PlatformVersionKt;

public final class DefaultValueProvider2 implements yo4 {
    /**
     * Selects the switch branch in invoke and never changes, so one instance always produces the
     * same kind of value.
     */
    public final int index;

    public DefaultValueProvider2(int i) {
        this.index = i;
    }

    /**
     * The branch is evaluated on every call. Branches that construct objects, such as 6, 13 and
     * the default, therefore return a new instance each time rather than a shared one.
     */
    @Override
    public final Object invoke() {
        int i = this.index;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                return k7d.c("");
            case 1:
                return unitValue;
            case 2:
                return PhotoSlot.frameLayerSerializer();
            case 3:
                return k7d.c(Boolean.FALSE);
            case 4:
                return unitValue;
            case 5:
                return unitValue;
            case 6:
                return new CounterState2(0);
            case 7:
                return k7d.c(Boolean.FALSE);
            case 8:
                return unitValue;
            case 9:
                return unitValue;
            case 10:
                return PhotocardPendingGeneration.jobsSerializer();
            case 11:
                return unitValue;
            case 12:
                return unitValue;
            case 13:
                return new ListState();
            case 14:
                // Indices 14 and 17 both return null, so callers of these providers must accept a
                // null default.
                return null;
            case 15:
                return PlanCatalogFeatures.benefitListSerializer();
            case 16: {
                et2 dispatcher = q53.a;
                return as2.b;
            }
            case 17:
                return null;
            case 18:
                return PlatformVersionKt.a();
            case 19:
                return PostgresActionData.a();
            case 20:
                return unitValue;
            case 21:
                return unitValue;
            case 22:
                return unitValue;
            case 23:
                return unitValue;
            case 24:
                return unitValue;
            case 25:
                return PrintReportEntry.serializer();
            case 26:
                return PrintReportStage.serializer();
            case 27:
                return PrintableBitmapDecoder.defaultSink();
            case 28:
                return PrintableImageResolver.noOpCleanup();
            // Any index outside 0 to 28, negative ones included, lands here.
            default:
                return new LongValue(0L);
        }
    }
}
