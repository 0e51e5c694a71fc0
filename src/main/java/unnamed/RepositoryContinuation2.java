/*
 * Continuation that resumes UserSettingsSyncRepository.fetchCloudSettings, keeping the resumed
 * result and a flags word.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.UserSettingsSyncRepository;

public final class RepositoryContinuation2 extends InterceptedContinuation {
    public final UserSettingsSyncRepository repository;
    public Object result;
    public int resumeFlags;

    public RepositoryContinuation2(UserSettingsSyncRepository repository, InterceptedContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set before fetchCloudSettings is called again with two nulls and this
        // continuation.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.repository.fetchCloudSettings(null, null, this);
    }
}
