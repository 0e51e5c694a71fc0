/*
 * A message that a player component delivers to a target callback. send() is allowed once. It
 * queues the message on the player's handler with code 14 and itself as the object, unless the
 * player is released or its playback thread is dead; then it logs a warning and wakes any threads
 * waiting on this message through signal.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {

    public int payload;

    public Object callback;

    public boolean isSent;

    public final PlayerComponent player;

    public final EventCallback target;

    public final Looper looper;

    public PlayerMessage(PlayerComponent playerComponent, EventCallback eventCallback, TimelineSource timelineSource, int i, Looper looper) {
        this.player = playerComponent;
        this.target = eventCallback;
        this.looper = looper;
    }

    public final synchronized void signal(boolean z) {
        notifyAll();
    }

    public final void send() {
        // isSent is set right after the check, so a second send fails the assertion.
        Assertions.check(!this.isSent);
        this.isSent = true;
        PlayerComponent playerComponent = this.player;
        if (playerComponent.released || !playerComponent.playbackHandler.getThread().isAlive()) {
            LogUtil.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            signal(false);
        } else {
            playerComponent.messages.obtainMessage(14, this).sendToTarget();
        }
    }
}
