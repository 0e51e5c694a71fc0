/*
 * Registers RegisteredEvent with an encoder factory while the class loads. Its execute method
 * throws on every call.
 */
package unnamed;

public final class EventTypeRegistrar implements Encoder2 {
   public static final EventTypeRegistrar INSTANCE = new EventTypeRegistrar();

   static {
      Class<RegisteredEvent> eventClass = RegisteredEvent.class;
      DefaultMode mode = DefaultMode.DEFAULT;
      // Runs once, when the class is initialized.
      HashCombiner.consume(HashCombiner.entry(eventClass, new EncoderFactory2(1, mode)));
   }

   @Override
   public final void execute(Object actor, Object discriminator) {
      if (actor == null) {
         // The cast runs first, so a discriminator that is not an ActorScope throws
         // ClassCastException here; otherwise throw null raises NullPointerException.
         ActorScope scope = (ActorScope) discriminator;
         throw null;
      }
      // A non-null actor always ends in ClassCastException.
      throw new ClassCastException();
   }
}
