/*
 * Closes one held resource when run. The owner argument is not stored, every mode value leads to
 * the same close call, and any exception from close goes to the caller.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class ResourceCloser implements ResourceAction {

   public final int mode;
   public final CloseableResource resource;

   public ResourceCloser(CloseableResource owner, CloseableResource resource, int mode) {
      this.mode = mode;
      this.resource = resource;
   }

   @Override
   public final void close(ActionContext context) throws Exception {
      int mode = this.mode;
      CloseableResource resource = this.resource;
      // Mode 0 and the default branch do the same thing.
      switch (mode) {
         case 0:
            mode = ImageProcessingUtil.a_2;
            resource.close();
            return;
         default:
            mode = ImageProcessingUtil.a_2;
            resource.close();
      }
   }
}
