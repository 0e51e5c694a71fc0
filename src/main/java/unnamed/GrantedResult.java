/*
 * Result variant for a granted request, carrying the job id and whether the grant was a duplicate.
 */
package unnamed;

public final class GrantedResult extends GrantResult {
   public final String jobId;
   public final boolean duplicate;

   public GrantedResult(String jobId, boolean duplicate) {
      this.jobId = jobId;
      this.duplicate = duplicate;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GrantedResult) {
            GrantedResult otherResult = (GrantedResult)other;
            if (this.jobId.equals(otherResult.jobId) && this.duplicate == otherResult.duplicate) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // The formula is jobId.hashCode() * 31 plus Boolean.hashCode, which is 1231 for true and
      // 1237 for false. Two results that differ only in duplicate therefore hash six apart.
      return Boolean.hashCode(this.duplicate) + this.jobId.hashCode() * 31;
   }

   public String toString() {
      return "Granted(jobId=" + this.jobId + ", duplicate=" + this.duplicate + ")";
   }
}
