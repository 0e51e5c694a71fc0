/*
 * Value object for the machine's inputs: the current camera source, which may be null, plus the
 * camera and USB permission flags. Equality and hashing use all three fields, and the string form
 * lists them in order.
 */
package unnamed;

public final class MachineInput {
   public final CameraController3 source;
   public final boolean cameraPermissionGranted;
   public final boolean usbPermissionGranted;

   public MachineInput(CameraController3 source, boolean cameraPermissionGranted, boolean usbPermissionGranted) {
      super();
      this.source = source;
      this.cameraPermissionGranted = cameraPermissionGranted;
      this.usbPermissionGranted = usbPermissionGranted;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MachineInput)) {
         return false;
      } else {
         MachineInput otherInput = (MachineInput)other;
         // The source is compared through ObjectsUtil.areEqual, so two inputs that both have a
         // null source can still be equal.
         if (!ObjectsUtil.areEqual(this.source, otherInput.source)) {
            return false;
         } else if (this.cameraPermissionGranted != otherInput.cameraPermissionGranted) {
            return false;
         } else {
            return this.usbPermissionGranted == otherInput.usbPermissionGranted;
         }
      }
   }

   public int hashCode() {
      CameraController3 source = this.source;
      // A null source contributes 0, and then both flags are folded in with multiplier 31. Two
      // inputs that differ only in usbPermissionGranted hash six apart, since Boolean.hashCode
      // gives 1231 for true and 1237 for false.
      int hash = StringFormatter2.hashWithBoolean((source == null ? 0 : source.hashCode()) * 31, 31, this.cameraPermissionGranted);
      return Boolean.hashCode(this.usbPermissionGranted) + hash;
   }

   public String toString() {
      return TextBuilders.appendAndClose(new StringBuilder("MachineInput(source=").append(this.source).append(", cameraPermissionGranted=")
            .append(this.cameraPermissionGranted).append(", usbPermissionGranted="), this.usbPermissionGranted, ")");
   }
}
