package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/**
 * Function reference of arity 3 to CacheSource.registerSelectForReceive. It treats its first
 * argument as the channel and its second as the select registration. The third argument is never
 * read, and every call returns UnitValue.INSTANCE.
 */
public final class RegisterSelectReference extends FunctionReferenceBase implements ComposableFunction3 {
   public static final RegisterSelectReference INSTANCE = new RegisterSelectReference(3, CacheSource.class, "registerSelectForReceive",
         "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

   @Override
   public final Object invoke(Object $this$invoke, Object select, Object ignored) {
      // Both casts throw ClassCastException when invoke receives arguments of other types.
      CacheSource channel = (CacheSource) $this$invoke;
      SelectRegistration registration = (SelectRegistration) select;
      AtomicLongFieldUpdater d = CacheSource.counterUpdater;
      channel.registerSelectForReceive(registration);
      return UnitValue.INSTANCE;
   }

   public RegisterSelectReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
