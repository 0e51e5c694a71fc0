package unnamed;

/**
 * Property reference with no bound receiver. Each get or set takes the receiver as an argument and
 * forwards it to the reflective getter or setter as the first call argument.
 */
public class ReflectivePropertyAccessor extends PropertyReferenceBase {
   public ReflectivePropertyAccessor(Class receiver, String name, String signature, int flags) {
      super(ReceiverNone.NO_RECEIVER, receiver, name, signature, flags);
   }

   @Override
   public Object get(Object receiver) {
      Getter getter = this.getGetter();
      // The receiver is the only argument passed to the getter.
      return ((CallableMember) getter).call(new Object[]{receiver});
   }

   @Override
   public void set(Object receiver, Object value) {
      Setter setter = this.getSetter();
      ((CallableMember) setter).call(new Object[]{receiver, value});
   }
}
