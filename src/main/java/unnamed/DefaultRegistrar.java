/*
 * A singleton Encoder2. Loading the class registers four ConverterKey bindings, numbered 1 to 4,
 * all with FrameMode.DEFAULT, through HashCombiner. accept never returns normally.
 */
package unnamed;

public final class DefaultRegistrar implements Encoder2 {
   public static final DefaultRegistrar INSTANCE;

   static {
      INSTANCE = new DefaultRegistrar();
      Class<ConverterKey> keyClass = ConverterKey.class;
      HashCombiner.register(HashCombiner.of(keyClass, new Binding(1, FrameMode.DEFAULT)));
      keyClass = ConverterKey.class;
      HashCombiner.register(HashCombiner.of(keyClass, new Binding(2, FrameMode.DEFAULT)));
      keyClass = ConverterKey.class;
      HashCombiner.register(HashCombiner.of(keyClass, new Binding(3, FrameMode.DEFAULT)));
      keyClass = ConverterKey.class;
      HashCombiner.register(HashCombiner.of(keyClass, new Binding(4, FrameMode.DEFAULT)));
   }

   @Override
   public final void accept(Object value, Object converter) {
      // A null value first casts converter to ClassCastGuard, which throws ClassCastException for
      // any other type. Then throw null raises NullPointerException. Any non-null value raises
      // ClassCastException.
      if (value == null) {
         ClassCastGuard guard = (ClassCastGuard) converter;
         throw null;
      }
      throw new ClassCastException();
   }
}
