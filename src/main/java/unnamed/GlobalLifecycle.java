/*
 * A lifecycle that is permanently resumed, shared through INSTANCE and a single static OWNER.
 * Adding an observer immediately replays create, start and resume against OWNER, and nothing is
 * stored. Removing an observer is therefore a no-op, and getCurrentState is constant.
 */
package unnamed;

public final class GlobalLifecycle extends LifecycleBase {
   public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
   public static final Owner OWNER;

   static {
      OWNER = new Owner();
   }

   @Override
   public final void addObserver(LifecycleListener observer) {
      // Observers of any other type are not driven at all; they are passed to
      // ErrorReporter.reportInvalid with a message saying they must implement
      // DefaultLifecycleObserver.
      if (observer instanceof DefaultLifecycleObserver) {
         // Observers are driven straight to the resumed state, since this lifecycle never changes
         ((DefaultLifecycleObserver)observer).onCreate(OWNER);
         ((DefaultLifecycleObserver)observer).onStart(OWNER);
         ((DefaultLifecycleObserver)observer).onResume(OWNER);
      } else {
         ErrorReporter.reportInvalid(observer, " must implement androidx.lifecycle.DefaultLifecycleObserver.");
      }
   }

   @Override
   public final LifecycleState getCurrentState() {
      return LifecycleState.RESUMED;
   }

   /**
    * Empty because addObserver keeps no reference to any observer.
    */
   @Override
   public final void removeObserver(LifecycleListener observer) {
   }

   @Override
   public final String toString() {
      return "coil.request.GlobalLifecycle";
   }
}
