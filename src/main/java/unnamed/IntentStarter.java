/*
 * Starts a stored intent for a result from a Google API activity using request code 2; when the
 * intent is null, execute does nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class IntentStarter extends IntentAction {
   public final Intent intent;
   public final GoogleApiActivity activity;

   public IntentStarter(Intent intent, GoogleApiActivity activity) {
      this.intent = intent;
      this.activity = activity;
   }

   @Override
   public final void execute() {
      Intent intent = this.intent;
      if (intent != null) {
         this.activity.startActivityForResult(intent, 2);
      }
   }
}
