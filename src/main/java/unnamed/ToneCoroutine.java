/*
 * Coroutine body with three kinds that all do the same work: play tone type 44 for 150 ms on the
 * captured ToneGenerator. A null generator is skipped and any exception from playback is
 * swallowed. create copies the generator and kind into a fresh instance, and invoke runs it at
 * once without suspending, returning Unit.
 */
package unnamed;

import android.media.ToneGenerator;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToneCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToneGenerator $toneGenerator;
    /**
     * Picks a branch in all three methods, though every branch behaves the same.
     */
    public final int kind;

    public ToneCoroutine(ToneGenerator toneGenerator, Continuation continuation2, int i) {
        super(2, continuation2);
        this.kind = i;
        this.$toneGenerator = toneGenerator;
    }

    /**
     * The receiver argument is ignored; only the generator and kind carry over.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        int i = this.kind;
        ToneGenerator toneGenerator = this.$toneGenerator;
        switch (i) {
            case 0:
                return new ToneCoroutine(toneGenerator, continuation2, 0);
            case 1:
                return new ToneCoroutine(toneGenerator, continuation2, 1);
            default:
                return new ToneCoroutine(toneGenerator, continuation2, 2);
        }
    }

    @Override // unnamed.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        // Each kind builds a fresh instance, runs it to completion, and returns Unit regardless of
        // its result.
        switch (i) {
            case 0:
                ((ToneCoroutine) create(coroutineScope, continuation2)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((ToneCoroutine) create(coroutineScope, continuation2)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((ToneCoroutine) create(coroutineScope, continuation2)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        ToneGenerator toneGenerator = this.$toneGenerator;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result passed in is rethrown before any tone plays.
                ResultKt.throwOnFailure(obj);
                // A null generator, for example when none could be created, makes the call a
                // no-op.
                if (toneGenerator != null) {
                    // Exceptions are swallowed so a failing tone never fails the coroutine.
                    try {
                        toneGenerator.startTone(44, 150);
                    } catch (Exception unused) {
                    }
                }
                return unitValue;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (toneGenerator != null) {
                    try {
                        toneGenerator.startTone(44, 150);
                    } catch (Exception unused2) {
                    }
                }
                return unitValue;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                if (toneGenerator != null) {
                    try {
                        toneGenerator.startTone(44, 150);
                    } catch (Exception unused3) {
                    }
                }
                return unitValue;
        }
    }
}
