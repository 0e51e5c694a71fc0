/*
 * Abstract callback with two hooks: onSuccess takes nothing, while onFailure receives the error
 * that occurred.
 */
package unnamed;

public abstract class CompletionCallback2 {
	public abstract void onSuccess();

	public abstract void onFailure(Throwable error);
}
