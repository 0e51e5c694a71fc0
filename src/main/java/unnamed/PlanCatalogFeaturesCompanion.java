/*
 * Returns the KSerializer that PlanCatalogFeatures.Companion provides for PlanCatalogFeatures.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.PlanCatalogFeatures;

import kotlinx.serialization.KSerializer;

public final class PlanCatalogFeaturesCompanion {
    public final KSerializer<PlanCatalogFeatures> serializer() {
        return PlanCatalogFeatures.Companion.serializer();
    }
}
