/*
 * Wraps one SummaryData. Equality and hash code depend only on that summary, so two instances with
 * equal summaries are equal; toString prints it as Error(summary=...).
 */
package unnamed;

public final class ErrorState extends SummaryBase {
   public final SummaryData summary;

   public ErrorState(SummaryData summary) {
      this.summary = summary;
   }

   @Override
   public final int hashCode() {
      return this.summary.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorState) {
            ErrorState that = (ErrorState)other;
            if (this.summary.equals(that.summary)) {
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
      return "Error(summary=" + this.summary + ")";
   }
}
