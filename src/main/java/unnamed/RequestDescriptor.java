/*
 * Pairs a bounds provider with the suspended lambda waiting on it. toString prints the identity
 * hash in hex, the coroutine name when the context has a CoroutineLabel, the bounds evaluated at
 * call time, and the continuation.
 */
package unnamed;

public final class RequestDescriptor {
    public final BoundsProvider currentBounds;
    public final SuspendLambdaBase2 continuation;

    public RequestDescriptor(BoundsProvider currentBounds, SuspendLambdaBase2 continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        SuspendLambdaBase2 continuation = this.continuation;
        CoroutineLabel coroutineName = (CoroutineLabel) continuation.context.get(CoroutineLabel.KEY);
        String name;
        if (coroutineName != null) {
            name = coroutineName.name;
        } else {
            name = null;
        }
        int hashCode = hashCode();
        RadixChecks.checkRadix(16);
        String hex = Integer.toString(hashCode, 16);
        hex.getClass();
        // Example shapes: Request@1a2b[worker](currentBounds()=..., continuation=...) with a name,
        // or Request@1a2b(currentBounds()=..., ...) without one. The bounds provider is invoked on
        // every call.
        return "Request@" + hex + (name != null ? StringFormatter2.concat("[", name, "](") : "(") + "currentBounds()=" + this.currentBounds.invoke()
                + ", continuation=" + continuation + ")";
    }
}
