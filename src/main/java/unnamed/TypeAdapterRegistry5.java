/*
 * Singleton Encoder2 whose encode never returns normally. Its static block builds four ProtoField
 * descriptors tagged 1 to 4 in DEFAULT mode.
 */
package unnamed;

public final class TypeAdapterRegistry5 implements Encoder2 {
   public static final TypeAdapterRegistry5 INSTANCE = new TypeAdapterRegistry5();

   static {
      DescriptorHelpers.build(
         DescriptorHelpers.withProperty(
            ProtoField.class,
            new EncoderFactory2(
               1,
               DefaultMode.DEFAULT
            )
         )
      );

      DescriptorHelpers.build(
         DescriptorHelpers.withProperty(
            ProtoField.class,
            new EncoderFactory2(
               2,
               DefaultMode.DEFAULT
            )
         )
      );

      DescriptorHelpers.build(
         DescriptorHelpers.withProperty(
            ProtoField.class,
            new EncoderFactory2(
               3,
               DefaultMode.DEFAULT
            )
         )
      );

      DescriptorHelpers.build(
         DescriptorHelpers.withProperty(
            ProtoField.class,
            new EncoderFactory2(
               4,
               DefaultMode.DEFAULT
            )
         )
      );
   }

   @Override
   public final void encode(Object value, Object context) {
      // A null value casts context to ClassCastGuard, which fails with ClassCastException for
      // another type, then throws NullPointerException. Any non-null value throws
      // ClassCastException.
      if (value == null) {
         ClassCastGuard guard = (ClassCastGuard) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
