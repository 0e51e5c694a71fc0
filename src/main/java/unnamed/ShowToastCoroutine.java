/*
 * Kotlin suspend lambda that shows a long toast built from a fixed context and message. invoke
 * builds a fresh instance through create, bound to the given continuation, and runs its body at
 * once with Unit. create keeps the variant and carries the same context and message. All six
 * variants, 0 through 5, run the same toast body, and create maps any variant outside 0 to 4 onto
 * 5.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects a branch in invoke, create and invokeSuspend; every branch behaves the same way.
     */
    public final int variant;
    public final Context context;
    public final String message;

    public ShowToastCoroutine(int i, Continuation continuation, Context context, String str) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.variant = i;
        this.context = context;
        this.message = str;
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        int i = this.variant;
        // The scope is only passed on to create, which does not read it.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        switch (i) {
            case 0:
                ShowToastCoroutine showToastCoroutine = (ShowToastCoroutine) create(scope, continuation2);
                // invokeSuspend runs synchronously here. Its result is dropped and Unit is
                // returned, because the body has no suspension point.
                showToastCoroutine.invokeSuspend(unitValue);
                break;
            case 1:
                ShowToastCoroutine showToastCoroutine2 = (ShowToastCoroutine) create(scope, continuation2);
                showToastCoroutine2.invokeSuspend(unitValue);
                break;
            case 2:
                ShowToastCoroutine showToastCoroutine3 = (ShowToastCoroutine) create(scope, continuation2);
                showToastCoroutine3.invokeSuspend(unitValue);
                break;
            case 3:
                ShowToastCoroutine showToastCoroutine4 = (ShowToastCoroutine) create(scope, continuation2);
                showToastCoroutine4.invokeSuspend(unitValue);
                break;
            case 4:
                ShowToastCoroutine showToastCoroutine5 = (ShowToastCoroutine) create(scope, continuation2);
                showToastCoroutine5.invokeSuspend(unitValue);
                break;
            default:
                ((ShowToastCoroutine) create(scope, continuation2)).invokeSuspend(unitValue);
                break;
        }
        return unitValue;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                return new ShowToastCoroutine(0, continuation2, this.context, this.message);
            case 1:
                return new ShowToastCoroutine(1, continuation2, this.context, this.message);
            case 2:
                return new ShowToastCoroutine(2, continuation2, this.context, this.message);
            case 3:
                return new ShowToastCoroutine(3, continuation2, this.context, this.message);
            case 4:
                return new ShowToastCoroutine(4, continuation2, this.context, this.message);
            default:
                return new ShowToastCoroutine(5, continuation2, this.context, this.message);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when the resume value is a failure result, so the toast is skipped if
                // the coroutine resumed with an exception.
                ResultKt.throwOnFailure(obj);
                // Duration 1 is Toast.LENGTH_LONG. makeText needs a thread with a prepared Looper,
                // so this has to run on such a thread, such as the main one.
                Toast.makeText(this.context, this.message, 1).show();
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Toast.makeText(this.context, this.message, 1).show();
                break;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Toast.makeText(this.context, this.message, 1).show();
                break;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Toast.makeText(this.context, this.message, 1).show();
                break;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Toast.makeText(this.context, this.message, 1).show();
                break;
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Toast.makeText(this.context, this.message, 1).show();
                break;
        }
        // Returns Unit rather than COROUTINE_SUSPENDED, which tells the coroutine machinery that
        // the body has finished.
        return unitValue;
    }
}
