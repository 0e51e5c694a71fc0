/*
 * Function reference for SupportDatabase.inTransaction. It has one argument and is shared through
 * INSTANCE, and calling it returns the database's boxed transaction flag.
 */
package unnamed;

public final class InTransactionReference extends FunctionReferenceBase implements SingleArgFunction {
   public static final InTransactionReference INSTANCE = new InTransactionReference(1, SupportDatabase.class, "inTransaction", "inTransaction()Z", 0);

   public InTransactionReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object database) {
      SupportDatabase supportDatabase = (SupportDatabase) database;
      return supportDatabase.inTransaction();
   }
}
