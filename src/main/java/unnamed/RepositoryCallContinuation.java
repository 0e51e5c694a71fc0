/*
 * Saved state for a suspended BillingRepository.fetchValue call. On resume it records the result,
 * sets the sign bit of label, and calls fetchValue again with itself and null arguments.
 */
package unnamed;

import com.norvilor.photobooth.data.repository.BillingRepository;

public final class RepositoryCallContinuation extends ContinuationImpl {
    public String value;
    public Object result;
    public int label;
    public final BillingRepository repository;

    public RepositoryCallContinuation(BillingRepository billingRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchValue(this, null, null);
    }
}
