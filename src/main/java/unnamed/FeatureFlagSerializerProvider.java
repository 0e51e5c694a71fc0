/*
 * Hands out the kotlinx serialization serializer for FeatureFlag, taken from its companion object.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.FeatureFlag;

import kotlinx.serialization.KSerializer;

public final class FeatureFlagSerializerProvider {
   public final KSerializer<FeatureFlag> serializer() {
      return FeatureFlag.Companion.serializer();
   }
}
