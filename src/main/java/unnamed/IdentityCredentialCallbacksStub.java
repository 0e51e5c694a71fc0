/*
 * Binder callback object registered under the identity-credentials callbacks interface descriptor;
 * it keeps the TaskCompletionSource it is given.
 */
package unnamed;

import android.os.IInterface;

public final class IdentityCredentialCallbacksStub extends Binder2 implements IInterface {
    public final TaskCompletionSource callback;

    public IdentityCredentialCallbacksStub(TaskCompletionSource taskCompletionSource) {
        super(5);
        this.callback = taskCompletionSource;
        // Attaching the descriptor lets an in-process queryLocalInterface return this object
        // directly.
        attachInterface(this, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
    }
}
