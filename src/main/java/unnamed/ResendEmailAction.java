/*
 * Compose content lambda for a box that renders the resend-email label, showing the remaining
 * cooldown in seconds while it is positive.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;

public final class ResendEmailAction implements Function3 {

    public final long cooldownSeconds;

    public ResendEmailAction(long cooldownSeconds) {
        this.cooldownSeconds = cooldownSeconds;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        BoxScope boxScope = (BoxScope) scope;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) changed).intValue();
        boxScope.getClass();
        int forcedFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        // The first argument is false only when bit 4 is set and bit 0 is clear; shouldExecute
        // then decides whether the text is emitted again or the group is skipped.
        if (composerImpl.shouldExecute((changedFlags & 17) != 16, forcedFlag)) {
            long cooldown = this.cooldownSeconds;
            // A cooldown of 12 puts 12 between "Kirim ulang (" and "s)"; zero or a negative value
            // shows the fixed label.
            TextComposables.text(cooldown > 0 ? StringBuilderAppender.concat(cooldown, "Kirim ulang (", "s)") : "Kirim ulang email", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
