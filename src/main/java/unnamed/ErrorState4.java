/*
 * UI state holding an error message, with value equality and hashing based only on that message.
 */
package unnamed;

public final class ErrorState4 extends UiState {
   public final String message;

   public ErrorState4(String message) {
      this.message = message;
   }

   @Override
   public boolean equals(Object other) {
      // The same reference is equal at once. Otherwise, only another ErrorState4 with an equal
      // message counts as equal.
      if (this != other) {
         if (other instanceof ErrorState4) {
            ErrorState4 that = (ErrorState4)other;
            if (this.message.equals(that.message)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Uses only the message, matching equals, so equal states hash alike.
      int hash = this.message.hashCode();
      return hash;
   }

   @Override
   public String toString() {
      String text = StringFormatter2.concat("Error(message=", this.message, ")");
      return text;
   }
}
