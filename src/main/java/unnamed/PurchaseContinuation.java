/*
 * Suspension state for BillingRepository.consumePurchase: on resume it records the result, sets
 * the sign bit of label and calls consumePurchase again with a null first argument and itself as
 * the continuation.
 */
package unnamed;

import com.android.billingclient.api.Purchase;
import com.norvilor.photobooth.data.repository.BillingRepository;

public final class PurchaseContinuation extends Continuation2 {
	public Object result;
	public int label;
	public Purchase purchase;
	public final BillingRepository repository;

	public PurchaseContinuation(BillingRepository repository, Continuation2 continuation) {
		super(continuation);
		this.repository = repository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.repository.consumePurchase(null, this);
	}
}
