/*
 * Supplies the one shared serializer that kotlinx.serialization uses to encode and decode
 * AssistantGeometry values.
 */
package unnamed;

import com.norvilor.photobooth.utils.AssistantGeometry;

import kotlinx.serialization.KSerializer;

public final class AssistantGeometryCompanion {
   public final KSerializer<AssistantGeometry> serializer() {
      return AssistantGeometrySerializer.INSTANCE;
   }
}
