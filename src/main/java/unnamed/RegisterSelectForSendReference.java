/*
 * Function object that calls registerSelectForSend on a ChannelCore with a select instance and
 * element, always returning Unit.
 */
package unnamed;

public final class RegisterSelectForSendReference extends FunctionReferenceBase implements ThreeArgFunction {
    /**
     * Shared singleton, since the reference captures no state.
     */
    public static final RegisterSelectForSendReference instance = new RegisterSelectForSendReference(3, ChannelCore.class, "registerSelectForSend", "registerSelectForSend(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public RegisterSelectForSendReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ((ChannelCore) p0).registerSelectForSend((SelectInstance) p1, p2);
        return UnitValue.INSTANCE;
    }
}
