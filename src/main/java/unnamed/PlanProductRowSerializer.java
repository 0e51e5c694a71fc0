/*
 * Hands out the shared kotlinx.serialization serializer for billing plan product rows, so callers
 * can encode and decode them.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.BillingRepository$PlanProductRow;
import com.norvilor.photobooth.data.repository.PlanProductRowKSerializer;

import kotlinx.serialization.KSerializer;

public final class PlanProductRowSerializer {
    public final KSerializer<BillingRepository$PlanProductRow> serializer() {
        return PlanProductRowKSerializer.instance;
    }
}
