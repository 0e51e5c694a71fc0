/*
 * A GrantResult value holding two flags and a nullable Integer, with equals, hashCode and toString
 * all built from those three fields.
 */
package unnamed;

public final class PinRejectedResult extends GrantResult {
   public final boolean locked;
   public final Integer retryAfterSeconds;
   public final boolean notSet;

   public PinRejectedResult(boolean locked, Integer retryAfterSeconds, boolean notSet) {
      this.locked = locked;
      this.retryAfterSeconds = retryAfterSeconds;
      this.notSet = notSet;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PinRejectedResult)) {
         return false;
      } else {
         PinRejectedResult result = (PinRejectedResult)other;
         if(this.locked != result.locked) {
            return false;
         } else if(!ObjectsUtil.areEqual(this.retryAfterSeconds, result.retryAfterSeconds)) {
            return false;
         } else if(this.notSet != result.notSet) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields as (hash(locked) * 31 + retryHash) * 31 + hash(notSet), with a null
      // retry counting as 0. For example, locked false, no retry and notSet true give (1237 * 31 +
      // 0) * 31 + 1231 = 1189988.
      int lockedHash = Boolean.hashCode(this.locked) * 31;
      Integer retry = this.retryAfterSeconds;
      int retryHash;
      if(retry == null) {
         retryHash = 0;
      } else {
         retryHash = retry.hashCode();
      }

      return Boolean.hashCode(this.notSet) + (lockedHash + retryHash) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Output looks like PinRejected(locked=false, retryAfterSeconds=null, notSet=true).
      builder.append("PinRejected(locked=");
      builder.append(this.locked);
      builder.append(", retryAfterSeconds=");
      builder.append(this.retryAfterSeconds);
      builder.append(", notSet=");
      builder.append(this.notSet);
      builder.append(")");
      return builder.toString();
   }
}
