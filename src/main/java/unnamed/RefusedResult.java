/*
 * PresignResult holding a final status and an optional code, with value equality and hashing over
 * both.
 */
package unnamed;

public final class RefusedResult extends PresignResult {
   public final int status;
   public final String code;

   public RefusedResult(int status, String errorCode) {
      super();
      this.status = status;
      this.code = errorCode;
   }

   @Override
   public boolean equals(Object other) {
      // Two results are equal only when the statuses match and the codes are equal, with null
      // codes included.
      return this == other ? true : (other instanceof RefusedResult ? ((this.status == ((RefusedResult)other).status) ? ObjectsUtil.areEqual(this.code, ((RefusedResult)other).code) : false) : false);
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the int itself, so status 403 with a null code hashes to 12493.
      return Integer.hashCode(this.status) * 31 + (this.code == null ? 0 : this.code.hashCode());
   }

   @Override
   public String toString() {
      // Produces, for example, Refused(status=403, code=null).
      int status = this.status;
      String code = this.code;
      StringBuilder builder = new StringBuilder();
      builder.append("Refused(status=");
      builder.append(status);
      builder.append(", code=");
      builder.append(code);
      builder.append(")");
      return builder.toString();
   }
}
