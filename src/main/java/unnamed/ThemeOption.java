/*
 * A value type pairing an id and a label with a ThemeEntry; all three fields take part in equals,
 * hashCode and toString.
 */
package unnamed;

public final class ThemeOption {
   public final String id;
   public final String label;
   public final ThemeEntry entry;

   public ThemeOption(String id, String label, ThemeEntry entry) {
      this.id = id;
      this.label = label;
      this.entry = entry;
   }

   @Override
   public final int hashCode() {
      // The hash starts from id's hash times 31, mixes in the label, then adds entry's hash;
      // calling id.hashCode() requires a non-null id.
      int partial = HashUtils.mixHash(this.id.hashCode() * 31, 31, this.label);
      return this.entry.hashCode() + partial;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ThemeOption) {
            ThemeOption that = (ThemeOption)other;
            // id and label are compared through ObjectsUtil.areEqual, and entry through its own
            // equals.
            if (ObjectsUtil.areEqual(this.id, that.id) && ObjectsUtil.areEqual(this.label, that.label) && this.entry.equals(that.entry)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final String toString() {
      return StringBuilderFactory.startBuilder("ThemeOption(id=", this.id, ", label=", this.label, ", entry=").append(this.entry).append(")").toString();
   }
}
