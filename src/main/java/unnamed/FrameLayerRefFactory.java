/*
 * Builds FrameLayerRef values for the two layer kinds and hands out their shared serializer.
 */
package unnamed;

import com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerKind;
import com.norvilor.photobooth.domain.frameeditor.manual.FrameLayerRef;

import kotlinx.serialization.KSerializer;

public final class FrameLayerRefFactory {

   public static FrameLayerRef DECORATION(String id) {
      return new FrameLayerRef(FrameLayerKind.DECORATION, id);
   }

   /**
    * The photo index is stored as its decimal string, so PHOTO(3) yields a PHOTO ref with id "3".
    */
   public static FrameLayerRef PHOTO(int index) {
      return new FrameLayerRef(FrameLayerKind.PHOTO, String.valueOf(index));
   }

   public final KSerializer<FrameLayerRef> serializer() {
      return FrameLayerRefSerializer.INSTANCE;
   }
}
