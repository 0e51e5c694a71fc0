/*
 * Completion handler that, whenever invoked, resumes its target with the repository and Unit
 * whatever the cause is; isReusable always returns false.
 */
package unnamed;

public final class DeferredResumeHandler extends ResumeHandlerBase {
    public final FilterRepository repository;
    public final ResumeTarget target;

    public DeferredResumeHandler(FilterRepository repository, ResumeTarget target) {
        this.repository = repository;
        this.target = target;
    }

    @Override
    public final boolean isReusable() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.target.resumeWith(this.repository, UnitValue.INSTANCE);
    }
}
