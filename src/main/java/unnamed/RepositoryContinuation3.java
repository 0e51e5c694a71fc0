/*
 * Saved state for a suspended call to AiFrameGenerationRepository.pollForImageUrl: the task id,
 * endpoint, token, start time, logging flag and attempt counter.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.AiFrameGenerationRepository;

public final class RepositoryContinuation3 extends InterceptedContinuation {
   public Object result;
   public int label;
   public String taskId;
   public String endpoint;
   public String token;
   public long startedAt;
   public boolean logProgress;
   public int attempt;
   public final AiFrameGenerationRepository repository;

   public RepositoryContinuation3(AiFrameGenerationRepository repository, InterceptedContinuation completion) {
      super(completion);
      this.repository = repository;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumption. pollForImageUrl then ignores its
      // placeholder arguments and restores the values saved in this object.
      this.label |= Integer.MIN_VALUE;
      return this.repository.pollForImageUrl(null, null, null, 0L, false, this);
   }
}
