/*
 * Holds a source and a channel built at construction; close offers iab.a to that channel through
 * the non-suspending trySend.
 */
package unnamed;

public final class ChannelSink2 implements rra {
    public final gra source;
    public final qx0 channel;

    public ChannelSink2(gra source) {
        this.source = source;
        this.channel = u2e.b(0, null, null, 7);
    }

    @Override
    public final void close() {
        this.channel.trySend_JP2dKIU(iab.a);
    }
}
