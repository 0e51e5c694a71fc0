/*
 * Exposes the StateSource given at construction as the callback owner returned by getState.
 */
package unnamed;

public final class StateWrapper extends CallbackBase {
	
	public final StateSource state;

	public StateWrapper(StateSource state) {
		this.state = state;
	}

	@Override
	public final CallbackOwner getState() {
		return state;
	}
}
