/*
 * Immutable request for a snapshot, holding JPEG quality, rotation in degrees and the callback to
 * complete.
 */
package unnamed;

public final class PendingSnapshot {
   public final int jpegQuality;
   public final int rotationDegrees;
   public final CompletionCallback completer;

   public PendingSnapshot(int jpegQuality, int rotationDegrees, CompletionCallback completer) {
      this.jpegQuality = jpegQuality;
      this.rotationDegrees = rotationDegrees;
      this.completer = completer;
   }

   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof PendingSnapshot)) {
         return false;
      } else {
         PendingSnapshot other = (PendingSnapshot)o;
         // The completer is compared by identity, so two snapshots are equal only if they share
         // the same callback object.
         return this.jpegQuality == other.jpegQuality && this.rotationDegrees == other.rotationDegrees && this.completer == other.completer;
      }
   }

   public int hashCode() {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in one field. For example, quality 90 gives
      // 1000003 ^ 90 = 999961 after the first step. The completer must be non-null for hashing.
      h = h * 1000003 ^ this.jpegQuality;
      h = h * 1000003 ^ this.rotationDegrees;
      h = h * 1000003 ^ this.completer.hashCode();
      return h;
   }

   public String toString() {
      return "PendingSnapshot{jpegQuality=" + this.jpegQuality + ", rotationDegrees=" + this.rotationDegrees + ", completer=" + this.completer + "}";
   }
}
