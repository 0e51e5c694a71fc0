/*
 * Adapts a ByteChannel into a one-argument callback that takes a Throwable. The mode fixed at
 * construction picks which channel helper receives the throwable, and the callback returns that
 * helper's result.
 */
package unnamed;

import io.ktor.utils.io.ByteChannel;
import io.ktor.utils.io.ByteChannelUtilsKt;
import io.ktor.utils.io.ByteReadChannelOperationsKt;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;

public final class ChannelCloseHandler implements ap4 {

    public final ByteChannel channel;
    public final int mode;

    public ChannelCloseHandler(final ByteChannel _channel, final int mode) {
        this.mode = mode;
        this.channel = _channel;
    }

    @Override
    public final Object invoke(final Object obj) {
        final int mode = this.mode;
        // A non-Throwable argument fails this cast with ClassCastException; null passes through to
        // the helper.
        final Throwable t = (Throwable) obj;
        final ByteChannel channel = this.channel;
        // Mode 0 goes to ByteChannelUtilsKt.a, mode 1 to ByteReadChannelOperationsKt.a, and every
        // other value falls to ByteWriteChannelOperationsKt.b.
        switch (mode) {
            default: {
                return ByteWriteChannelOperationsKt.b(channel, t);
            }
            case 0: {
                return ByteChannelUtilsKt.a(channel, t);
            }
            case 1: {
                return ByteReadChannelOperationsKt.a(channel, t);
            }
        }
    }
}
