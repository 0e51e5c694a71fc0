/*
 * Function reference that turns an entitlement state and a token probe into a Pas Photo access
 * state. Checks run in a fixed order. A pending entitlement stays pending. A ready one must be
 * fresh, then active, unexpired, unsuspended and on an eligible tier, or the plan is locked. Only
 * after that does the probe decide between pending, error, granted and tokens exhausted.
 */
package unnamed;

import com.norvilor.photobooth.domain.frameeditor.locked.AiFrameTokenStatus;

import java.util.Locale;
import java.util.Set;

public final class PasPhotoAccessResolver extends n8 implements qp4 {
   public static final PasPhotoAccessResolver RESOLVER;

   static {
      // Arity 3 matches invoke's three arguments: entitlement, token probe and continuation.
      RESOLVER = new PasPhotoAccessResolver(3, PasPhotoAccessFunctions.class, "resolvePasPhotoAccessState", "resolvePasPhotoAccessState(Lcom/example/photobooth/data/repository/EntitlementState;Lcom/example/photobooth/presentation/viewmodel/PasPhotoTokenProbe;)Lcom/example/photobooth/presentation/viewmodel/PasPhotoAccessState;", 5);
   }

   public PasPhotoAccessResolver(final int arity, final Class owner, final String name, final String signature, final int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object entitlementValue, Object tokenProbeValue, Object continuationValue) {
      SubscriptionState entitlement = (SubscriptionState) entitlementValue;
      PasPhotoTokenProbe tokenProbe = (PasPhotoTokenProbe) tokenProbeValue;
      qa2 continuation = (qa2) continuationValue;
      Object accessState;
      if (entitlement.equals(PendingSubscriptionState.INSTANCE)) {
         accessState = PendingPasPhotoAccess.INSTANCE;
      } else {
         // Any entitlement that is neither pending nor ready reaches na3.a() and yields null.
         if (!(entitlement instanceof ReadySubscriptionState)) {
            na3.a();
            return null;
         }

         resolve: {
            ReadySubscriptionState ready = (ReadySubscriptionState) entitlement;
            // Only fresh entitlement data can grant access; any other freshness gives an error
            // asking the user to check the connection.
            if (ready.source != StateFreshness.Fresh) {
               accessState = new PasPhotoAccessError("Akses Pas Foto belum dapat divalidasi. Periksa koneksi lalu coba lagi.");
               break resolve;
            }

            boolean active = ready.active;
            boolean expired = ready.expired;
            boolean suspended = ready.suspended;
            String tier = ready.tier;
            String planName = ready.planName;
            Set eligibleTiers = l20.c0(new String[]{"starter", "basic", "pro"});
            // Tier matching ignores case under Locale.ROOT, so "PRO" matches "pro"; a null tier
            // would throw NullPointerException.
            String normalizedTier = tier.toLowerCase(Locale.ROOT);
            boolean eligibleTier = eligibleTiers.contains(normalizedTier);
            if (active && !expired && !suspended && eligibleTier) {
               if (tokenProbe.equals(PendingTokenProbe.INSTANCE)) {
                  accessState = PendingPasPhotoAccess.INSTANCE;
                  break resolve;
               }

               if (tokenProbe instanceof FailedTokenProbe) {
                  accessState = new PasPhotoAccessError("Gagal memeriksa akses Pas Foto. Periksa koneksi lalu coba lagi.");
                  break resolve;
               }

               if (tokenProbe instanceof TokenStatusPresent) {
                  AiFrameTokenStatus status = ((TokenStatusPresent) tokenProbe).status;
                  // Either pool is enough: 0 remaining with one studio use left still grants
                  // access, while both at 0 gives PasPhotoTokensExhausted.
                  if (status.getRemaining() > 0 || status.getStudioUsesRemaining() > 0) {
                     accessState = new PasPhotoAccessGranted(planName, status);
                     break resolve;
                  }

                  accessState = new PasPhotoTokensExhausted(status);
                  break resolve;
               }

               na3.a();
               return null;
            }

            // Reached when any plan condition fails, before the probe is looked at.
            accessState = new PasPhotoPlanLocked(planName);
         }
      }

      return accessState;
   }
}
