/*
 * Looks up credential state through a shared binder and maps credential error type strings to
 * exception objects, and also holds platform attribute id tables. getCredentialState finds or
 * creates a per-SDK subscription cache in a shared registry and attaches it to the binder. When
 * the binder has no future stored, it builds and caches a chain of transformed futures there; each
 * call then adds its own final transformation over that future.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.LinkedHashMap;

public abstract class CredentialHelper {
    /**
     * Platform attribute ids for a vector element; the three arrays below list ids for group, path
     * and clip-path elements.
     */
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};

    public static CredentialFuture getCredentialState(Context context) {
        // Fails at once with a NullPointerException when context is null.
        context.getClass();

        ComponentBinder binder = PlaybackSink.shared.binder;
        DrawResult future;
        // The lookup and build run under binder.lock, so a caller that finds cachedFuture set
        // reuses it instead of building another chain.
        synchronized (binder.lock) {
            Object obj = ContextCache.LOCK;
            // The cache key is the provider SDK value on API 34 and up and 0 below it, so all
            // older devices share one cache.
            int iResolveSdk = Build.VERSION.SDK_INT >= 34 ? ProviderSdk.resolveSdk(context) : 0;
            LinkedHashMap linkedHashMap = CacheRegistry.registry;
            SubscriptionCache cache;
            // The registry has its own lock; a missing key gets a new SubscriptionCache inserted,
            // so repeated calls with the same key get the same instance.
            synchronized (linkedHashMap) {
                Integer numValueOf = iResolveSdk;
                Object obj2 = linkedHashMap.get(numValueOf);
                if (obj2 == null) {
                    obj2 = new SubscriptionCache();
                    linkedHashMap.put(numValueOf, obj2);
                }
                cache = (SubscriptionCache) obj2;
            }
            binder.cache = cache;
            future = (DeferredFuture) binder.cachedFuture;
            if (future == null) {
                FindAccountsObserver observer = new FindAccountsObserver(context, null);
                DrawResult source = (DrawResult) binder.source;
                DeferredFuture sourceFuture = source instanceof DeferredFuture ? (DeferredFuture) source : new DeferredFuture(source);
                SwitchFunction2 switchFunction = new SwitchFunction2(observer, 17);
                CredentialFuture credentialFuture = FutureUtils.transform(sourceFuture, new WrappedCallback(switchFunction, 29), ExecutorHolder.defaultExecutor());
                ContinuationLambda continuationLambda = new ContinuationLambda(binder, observer, context, 8);
                ProviderHolder providerHolder = new ProviderHolder(continuationLambda, 0);
                ExecutorHolder executorHolder = ExecutorHolder.defaultExecutor();
                DeferredFuture transformedFuture = FutureUtils.transform(credentialFuture, new ControllerInfo(providerHolder, 22), executorHolder);
                // The transformed future is stored on the binder before the completion listener is
                // attached and before the wrapped copy is returned.
                binder.cachedFuture = transformedFuture;
                ProgressListener2 listener = new ProgressListener2(binder, 3);
                ExecutorHolder executorHolder2 = ExecutorHolder.defaultExecutor();
                transformedFuture.addListener(new TaskRunnable5(transformedFuture, 0, listener), executorHolder2);
                future = FutureUtils.wrap(transformedFuture);
            }
        }

        // Runs outside binder.lock: each call adds its own ThrowHelper step on the default
        // executor over the shared future.
        ActionFunction actionFunction = new ActionFunction(5);
        ThrowHelper throwHelper = new ThrowHelper(actionFunction);
        ExecutorHolder executorHolderDefaultExecutor = ExecutorHolder.defaultExecutor();
        return FutureUtils.transform(future, new ControllerInfo(throwHelper, 22), executorHolderDefaultExecutor);
    }

    /**
     * Known type strings map to fixed exceptions, with codes 1 to 4 for interrupted, provider
     * configuration, unknown and unsupported. A null type throws NullPointerException at the
     * String switch. Types with the DOM prefix go to TextFieldSync.create with the message as a
     * string, where null stays null, and a MismatchException there falls back to a generic
     * exception with that string. Any other type gives a generic exception with the original
     * message and type.
     */
    public static final CredentialException mapCredentialException(CharSequence message, String type) {
        GenericCredentialException genericCredentialException;
        switch (type) {
            case "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION":
                return new GenericCredentialException(4, message);
            case "android.credentials.GetCredentialException.TYPE_USER_CANCELED":
                return new UserCanceledException(message);
            case "android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL":
                return new NoCredentialException(message);
            case "android.credentials.GetCredentialException.TYPE_INTERRUPTED":
                return new GenericCredentialException(1, message);
            case "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION":
                return new GenericCredentialException(2, message);
            case "android.credentials.GetCredentialException.TYPE_UNKNOWN":
                return new GenericCredentialException(3, message);
        }
        if (IntParser.startsWith(type, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
            int code = ExceptionCodes.CODE;
            String string = message != null ? message.toString() : null;
            try {
                if (!IntParser.startsWith(type, "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION", false)) {
                    throw new MismatchException();
                }
                int code2 = ExceptionCodes.CODE;
                return TextFieldSync.create(type, string);
            } catch (MismatchException unused) {
                genericCredentialException = new GenericCredentialException(string, type);
            }
        } else {
            genericCredentialException = new GenericCredentialException(message, type);
        }
        return genericCredentialException;
    }
}
