/*
 * Serves as the body of a Compose DisposableEffect: invoke registers the contract and stores the
 * launcher in holder. The result it returns is the dispose step, which unregisters through the
 * holder when the effect leaves composition or its keys change. The registry callback reads
 * onResult's current value at each delivery rather than a handler fixed at registration. After
 * recomposition, the newest handler therefore gets the result without registering again.
 */
package unnamed;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * The registration effect of UploadAssetFactory.rememberActivityResultLauncher (body 0): registers
 * the contract under the key with the registry, hands each result to the latest onResult, keeps the
 * launcher in the holder, and unregisters it when the effect leaves. (Java, because the library's
 * launcher holder is internal to Kotlin callers.)
 */
public final class RegisterEffect implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final ActivityResultLauncherHolder holder;
    private final ActivityResultRegistry registry;
    private final String key;
    private final ActivityResultContract contract;
    /**
     * Must hold a Function1, because each delivery unwraps it with an unchecked cast and any other
     * value throws ClassCastException at that point.
     */
    private final State onResult;
    private final int kind;

    public RegisterEffect(ActivityResultLauncherHolder holder, ActivityResultRegistry registry, String key,
            ActivityResultContract contract, State onResult, int kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.onResult = onResult;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        holder.setLauncher(registry.register(key, contract, result -> ((Function1) onResult.getValue()).invoke(result)));
        return () -> holder.unregister();
    }
}
