/*
 * Five transaction modes. getEntries returns the jk3 built once in the static initializer from all
 * constants.
 */
package unnamed;

public enum TransactionMode {
   
   END,
   ROLLBACK,

    BEGIN_EXCLUSIVE,
    BEGIN_IMMEDIATE,
    BEGIN_DEFERRED;
    private static final jk3 $ENTRIES;
    static  {
         // Filled in declaration order, so the entries keep the same order as values().
         TransactionMode[] modes = new TransactionMode[5];
         modes[0] = END;
         modes[1] = ROLLBACK;
         modes[2] = BEGIN_EXCLUSIVE;
         modes[3] = BEGIN_IMMEDIATE;
         modes[4] = BEGIN_DEFERRED;
         $ENTRIES = duc.a(modes);
    }
    public static jk3 getEntries() {
        return $ENTRIES;
    }
}
