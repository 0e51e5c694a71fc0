package unnamed;

import com.norvilor.photobooth.data.database.FrameEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FrameLoadContinuation extends ContinuationImpl {
   public FrameEntity frame;
   public String frameInfo;
   public ErrorHolder errorHolder;
   public Object result;
   public int label;
   public final FrameSyncRepository repository;

   public FrameLoadContinuation(FrameSyncRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumed call for pushFrameUpdate. Its saved state lives here,
      // hence the null arguments.
      this.label |= 0x80000000;
      return this.repository.pushFrameUpdate(null, null, this);
   }
}
