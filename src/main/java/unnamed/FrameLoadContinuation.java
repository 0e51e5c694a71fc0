/*
 * Continuation state for FrameSyncRepository.pushFrameUpdate; its fields keep the suspended call's
 * locals and step label across suspension.
 */
package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;

public final class FrameLoadContinuation extends ra2 {
   public FrameEntity frame;
   public String frameInfo;
   public ErrorHolder errorHolder;
   public Object result;
   public int label;
   public final FrameSyncRepository repository;

   public FrameLoadContinuation(FrameSyncRepository repository, ra2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so pushFrameUpdate reads its state from this
      // object instead of the null arguments.
      this.label |= 0x80000000;
      return this.repository.pushFrameUpdate(null, null, this);
   }
}
