/*
 * Handles text edits for a photo slot's dimension fields. Input is accepted only if it is all
 * digits and at most five characters long, and the text is written to widthState. When the slot's
 * aspect ratio is locked and the text parses to a positive number, heightState is set to that
 * number combined with the ratio and rounded. switchIndex picks the arithmetic: 0 divides by the
 * ratio, and any other value multiplies by it.
 */
package unnamed;

import com.norvilor.photobooth.data.database.PhotoSlot;

public final class PhotoSlotDimensionInput implements ap4 {
   public final PhotoSlot slot;
   public final float aspectRatio;
   public final tw6 widthState;
   public final tw6 heightState;
   /**
    * 0 selects division by aspectRatio; every other value selects multiplication.
    */
   public final int switchIndex;

   public PhotoSlotDimensionInput(PhotoSlot slot, float aspectRatio, tw6 widthState, tw6 heightState, int switchIndex) {
      this.switchIndex = switchIndex;
      this.slot = slot;
      this.aspectRatio = aspectRatio;
      this.widthState = widthState;
      this.heightState = heightState;
   }

   // Accepts at most five digits; the other dimension follows when the ratio is locked.
   @Override
   public final Object invoke(Object obj) {
      UnitValue unitValue = UnitValue.INSTANCE;
      tw6 heightState = this.heightState;
      tw6 widthState = this.widthState;
      float ratio = this.aspectRatio;
      PhotoSlot slot = this.slot;
      String value = (String)obj;
      switch (this.switchIndex) {
         case 0 -> {
            int length = value.length();
            // Over-long input is ignored, and no state changes.
            if (length > 5) {
               return unitValue;
            } else {
               for (int i = 0; i < value.length(); i++) {
                  char digit = value.charAt(i);
                  // Any non-digit, including a minus sign or a decimal point, rejects the whole
                  // string before anything is stored.
                  if (!Character.isDigit(digit)) {
                     return unitValue;
                  }
               }
               widthState.setValue(value);
               // Null when parsing fails, in which case only the typed text is stored.
               Integer parsed = IntParser.parseOrNull(value);
               if (parsed != null && parsed > 0 && slot.getAspectRatioLocked()) {
                  // For example, 1200 with a ratio of 1.5 gives 800. A value of zero is excluded
                  // by the parsed > 0 test.
                  heightState.setValue(String.valueOf(CoroutineUtilsKt.roundFloatToInt(parsed / ratio)));
               }
               return unitValue;
            }
         }
         default -> {
            int length = value.length();
            if (length > 5) {
               return unitValue;
            } else {
               for (int i = 0; i < value.length(); i++) {
                  char digit = value.charAt(i);
                  if (!Character.isDigit(digit)) {
                     return unitValue;
                  }
               }
               widthState.setValue(value);
               Integer parsed = IntParser.parseOrNull(value);
               if (parsed != null && parsed > 0 && slot.getAspectRatioLocked()) {
                  // For example, 800 with a ratio of 1.5 gives 1200.
                  heightState.setValue(String.valueOf(CoroutineUtilsKt.roundFloatToInt(parsed * ratio)));
               }
               return unitValue;
            }
         }
      }
   }
}
