/*
 * A message class with one list field, items, which starts empty, and a single default instance
 * registered with ProtoMessageBase when the class initializes. dynamicMethod answers numbered
 * requests with the memoized initialization byte, layout info referring to MotionMessage, a fresh
 * instance, a builder, or the shared default instance.
 */
package unnamed;

public final class DefaultProtoMessage extends ProtoMessageBase implements ProtoMessageContract {
   private static final DefaultProtoMessage DEFAULT_INSTANCE = new DefaultProtoMessage();
   /**
    * Stays 2 until the fallback path of dynamicMethod stores 0 for a null argument or 1 otherwise.
    */
   private byte memoizedIsInitialized = 2;
   private ProtoFieldList items = ProtoFieldLists.EMPTY;

   static {
      ProtoMessageBase.registerDefaultInstance(DefaultProtoMessage.class, DEFAULT_INSTANCE);
   }

   public static DefaultProtoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public Object dynamicMethod(int method, ProtoMessageBase foo) {
      // Codes are shifted down by one: method 1 returns the memoized byte, 3 the layout info, 4 a
      // new empty message, 5 a builder and 6 the default instance. Method 2 and every other code
      // fall through to the end.
      int index = method - 1;
      if (index == 0) {
         return this.memoizedIsInitialized;
      }
      if (index == 2) {
         Object[] objects = new Object[]{"", MotionMessage.class};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      if (index == 3) {
         return new DefaultProtoMessage();
      }
      if (index == 4) {
         return new ProtoNewBuilder(9, DEFAULT_INSTANCE);
      }
      if (index == 5) {
         return DEFAULT_INSTANCE;
      }

      // Any other code records the initialization state.
      this.memoizedIsInitialized = foo == null ? (byte) 0 : (byte) 1;
      return null;
   }

   public ProtoFieldList getItems() {
      return this.items;
   }
}
