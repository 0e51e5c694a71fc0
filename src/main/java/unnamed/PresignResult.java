/*
 * Base for presign outcomes that turns each known subtype into a short status text for messages.
 */
package unnamed;

public abstract class PresignResult {
   public final String describe() {
      if (this instanceof OkResult) {
         return "ok";
      }

      if (this instanceof RefusedResult) {
         RefusedResult refused = (RefusedResult) this;
         int status = refused.status;
         if (status == 429) {
            return "network: rate limited (HTTP 429)";
         }

         String code = refused.code;
         // Any status other than 429 lands here. Example: 403 with a null code gives "presign
         // refused (HTTP 403 )", keeping the trailing space.
         return "presign refused (HTTP " + status + " " + (code == null ? "" : code) + ")";
      }

      if (equals(UnreachableResult.INSTANCE)) {
         return "network: presign unreachable";
      }

      WhenBranches.fail();
      return null;
   }
}
