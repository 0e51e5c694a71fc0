/*
 * Runnable whose variant 0 loads EmojiCompat, if it has been configured, inside a trace section;
 * any other variant does nothing.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitTask implements Runnable {
    public final int variant;

    public EmojiInitTask(int i) {
        this.variant = i;
    }

    private void noOp() {
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                try {
                    int level = TraceSupport.level;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                } catch (Throwable th) {
                    int level = TraceSupport.level;
                    // Ends the section before rethrowing, so a failed load never leaves it open;
                    // the success path ends it below instead, giving one end per begin.
                    Trace.endSection();
                    throw th;
                }
                Trace.endSection();
                return;
            default:
                return;
        }
    }
}
