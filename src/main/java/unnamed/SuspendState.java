/*
 * Resumption state for CloudSyncOrchestrator.hasCloudSyncEntitlement: on resume it keeps the
 * result, sets the top bit of label and calls that method again with itself.
 */
package unnamed;

public final class SuspendState extends InterceptedContinuation {
	public Object result;
	public int label;
	public final CloudSyncOrchestrator owner;

	public SuspendState(CloudSyncOrchestrator owner, InterceptedContinuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object arg) {
		this.result = arg;
		this.label |= 0x80000000;
		return this.owner.hasCloudSyncEntitlement(this);
	}
}
