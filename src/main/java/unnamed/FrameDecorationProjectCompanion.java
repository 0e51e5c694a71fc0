/*
 * Provides the kotlinx serializer for FrameDecorationProject by returning the shared
 * FrameDecorationProjectSerializer instance on every call.
 */
package unnamed;

import com.norvilor.photobooth.domain.frameeditor.manual.FrameDecorationProject;

import kotlinx.serialization.KSerializer;

public final class FrameDecorationProjectCompanion {
   public final KSerializer<FrameDecorationProject> serializer() {
      return FrameDecorationProjectSerializer.INSTANCE;
   }
}
