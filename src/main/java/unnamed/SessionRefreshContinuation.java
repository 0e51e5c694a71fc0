/*
 * Holds the state of AuthRepository.attemptSessionRefresh between resumptions: the label bits, the
 * last result, and the authenticated status and expiry kept across suspension.
 */
package unnamed;

import io.github.jan.supabase.auth.status.SessionStatus;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRefreshContinuation extends ContinuationImpl {
   public int labelBits;
   public Object result;
   public SessionStatus.Authenticated authenticatedStatus;
   public long expiresAt;
   public final AuthRepository owner;

   public SessionRefreshContinuation(AuthRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of labelBits, then passes this same object back into
      // attemptSessionRefresh, which reads the saved fields from it.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.attemptSessionRefresh(this);
   }
}
