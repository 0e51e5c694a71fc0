/*
 * A suspend lambda taking a session status and a flag. It returns the user's UserInfo only when
 * the status is Authenticated and the flag is false, and null otherwise. It never suspends.
 */
package unnamed;

import io.github.jan.supabase.auth.status.SessionStatus;
import io.github.jan.supabase.auth.user.UserInfo;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UserInfoSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public SessionStatus status;
    public boolean excludeUser;

    public UserInfoSuspendLambda(int n, Continuation continuation2) {
        super(n, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        SessionStatus sessionStatus = (SessionStatus) object;
        boolean bl = (Boolean) object2;
        Continuation continuation2 = (Continuation) object3;
        UserInfoSuspendLambda lambda = new UserInfoSuspendLambda(3, continuation2);
        lambda.status = sessionStatus;
        lambda.excludeUser = bl;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SessionStatus sessionStatus = this.status;
        boolean bl = this.excludeUser;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the status is looked at.
        ResultKt.throwOnFailure(object);
        if (sessionStatus instanceof SessionStatus.Authenticated) {
            UserInfo userInfo = ((SessionStatus.Authenticated) sessionStatus).getSession().getUser();
            // Example: Authenticated with excludeUser true yields null, the same as any other
            // status.
            if (!bl) {
                return userInfo;
            }
        }
        return null;
    }
}
