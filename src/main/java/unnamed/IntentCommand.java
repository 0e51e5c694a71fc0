/*
 * Keeps the Intent given to the constructor for execute to check; the listener argument is
 * accepted but not stored.
 */
package unnamed;

import android.content.Intent;

public final class IntentCommand extends IntentAction {
    public final Intent intent;

    public IntentCommand(Intent intent, CommandListener listener) {
        this.intent = intent;
    }

    @Override
    public final void execute() {
        if (intent != null) {
            // Any non-null intent ends in a NullPointerException
            throw null;
        }
    }
}
