/*
 * Function reference of arity three to uy5.onSendRegFunction. invoke casts the receiver to uy5,
 * calls O(), then passes channel, select instance and element to the qp4 held by channel.e's
 * onSend and returns iab.a.
 */
package unnamed;

public final class OnSendRegFunctionRef extends lq4 implements qp4 {
    public static final OnSendRegFunctionRef INSTANCE = new OnSendRegFunctionRef(3, uy5.class, "onSendRegFunction", "onSendRegFunction(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object receiver, Object select, Object element) {
        uy5 channel = (uy5) receiver;
        vf9 instance = (vf9) select;
        int state = uy5.A;
        channel.O();
        ((qp4) ((yh6) channel.e.getOnSend()).a).invoke(channel, instance, element);
        return iab.a;
    }

    public OnSendRegFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
