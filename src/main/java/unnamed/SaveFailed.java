/*
 * A save outcome that carries a message; equality, hash and text form depend on that message
 * alone.
 */
package unnamed;

public final class SaveFailed implements SaveResult {
   public final String message;

   public SaveFailed(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SaveFailed) {
            SaveFailed that = (SaveFailed) other;
            // Two distinct instances are equal when their message strings are equal, so
            // SaveFailed("x") equals another SaveFailed("x").
            if (this.message.equals(that.message)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      // Yields "SaveFailed(message=x)" for message x.
      return StringFormatter2.concat("SaveFailed(message=", this.message, ")");
   }
}
