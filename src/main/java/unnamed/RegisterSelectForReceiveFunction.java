/*
 * Singleton function reference named registerSelectForReceive that calls y on a qx0 channel with a
 * vf9 select instance. The third argument is ignored and iab.a is returned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class RegisterSelectForReceiveFunction extends FunctionReferenceBase implements ComposableFunction3 {
    /**
     * Arity 3 matches invoke's three parameters, and the class and signature strings identify the
     * referenced qx0 member.
     */
    public static final RegisterSelectForReceiveFunction INSTANCE = new RegisterSelectForReceiveFunction(3, (Class<?>) qx0.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        qx0 channel = (qx0) obj;
        vf9 selectInstance = (vf9) obj2;
        AtomicLongFieldUpdater updater = qx0.d;
        channel.y(selectInstance);
        return iab.a;
    }

    public RegisterSelectForReceiveFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
