/*
 * Applies the wrapped int function to one 32-bit half of a PackedIntSize. It returns a
 * PackedIntOffset that holds the result in that same half and zero in the other half. Modes 0 and
 * 2 map the high half; mode 1 and every other mode map the low half.
 */
package unnamed;

public final class HalfLongMapper extends OneArgFunctionBase implements SingleArgFunction {
   public final int mode;
   public final SingleArgFunction mapper;

   public HalfLongMapper(SingleArgFunction mapper, int mode) {
      super(1);
      this.mode = mode;
      this.mapper = mapper;
   }

   // maps one 32-bit half of the packed size and stores the result in the same half of an offset
   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
         case 0:{
            // The arithmetic shift yields the high int. With high 10 and low 20 and a doubling
            // mapper, the offset's high half is 20 and its low half is 0.
            int high = ((Number)this.mapper.invoke((int)(((PackedIntSize)value).packedValue >> 32))).intValue();
            return new PackedIntOffset((long)high << 32);
         }
         case 1:{
            int low = (int)(((PackedIntSize)value).packedValue & 4294967295L);
            long mapped = (long)((Number)this.mapper.invoke(low)).intValue();
            // Masking stops a negative result from sign-extending into the high half. A mapped -1
            // gives 0x00000000FFFFFFFF, not all ones.
            return new PackedIntOffset(mapped & 4294967295L);
         }
         case 2:{
            int high = ((Number)this.mapper.invoke((int)(((PackedIntSize)value).packedValue >> 32))).intValue();
            return new PackedIntOffset((long)high << 32);
         }
         default:{
            int low = (int)(((PackedIntSize)value).packedValue & 4294967295L);
            long mapped = (long)((Number)this.mapper.invoke(low)).intValue();
            return new PackedIntOffset(mapped & 4294967295L);
         }
      }
   }
}
