/*
 * Singleton three-argument function reference bound to ChannelImpl.processResultSelectReceive.
 * invoke returns the received value unchanged unless it is the CHANNEL_CLOSED sentinel; in that
 * case it throws the channel's close cause. The second argument is never consulted.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveFunction extends FunctionReferenceBase implements ThreeArgFunction {
    public static final SelectReceiveFunction INSTANCE = new SelectReceiveFunction(3, ChannelImpl.class, "processResultSelectReceive", "processResultSelectReceive(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        ChannelImpl channel = (ChannelImpl) obj;
        AtomicLongFieldUpdater updater = ChannelImpl.UPDATER;
        if (obj2 == SelectSentinels.CHANNEL_CLOSED) {
            // sneakyThrow never returns. The leading throw keyword only lets the compiler treat
            // this line as ending the method, and it allows a checked close cause to escape
            // without being declared.
            throw sneakyThrow(channel.closeCause());
        }
        return obj2;
    }

    public SelectReceiveFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
