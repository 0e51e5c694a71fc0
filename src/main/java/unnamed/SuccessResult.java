/*
 * Holds a local PNG path, a prompt package and optional slot definition JSON. equals and hashCode
 * use all three fields, and a null slot JSON is allowed in both, in toString and in the
 * constructor.
 */
package unnamed;

public final class SuccessResult extends ResultBase {
   public final String localPngPath;
   public final AiFramePromptPackage promptPackage;
   public final String slotDefinitionsJson;

   public SuccessResult(String localPngPath, AiFramePromptPackage promptPackage, String slotDefinitionsJson) {
      this.localPngPath = localPngPath;
      this.promptPackage = promptPackage;
      this.slotDefinitionsJson = slotDefinitionsJson;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SuccessResult) {
            SuccessResult that = (SuccessResult)other;
            // Path and package are compared with equals directly; only slot JSON goes through a
            // null-aware comparison.
            if (this.localPngPath.equals(that.localPngPath) && this.promptPackage.equals(that.promptPackage) && ObjectsUtil.areEqual(this.slotDefinitionsJson, that.slotDefinitionsJson)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int pathHash = this.localPngPath.hashCode();
      int packageHash = this.promptPackage.hashCode();
      String slotDefinitionsJson = this.slotDefinitionsJson;
      int slotHash;
      if (slotDefinitionsJson == null) {
         slotHash = 0;
      } else {
         slotHash = slotDefinitionsJson.hashCode();
      }

      // Standard 31-based combination: hashes 1, 2 and null slot give (1·31 + 2)·31 + 0 = 1023.
      return (pathHash * 31 + packageHash) * 31 + slotHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Success(localPngPath=");
      builder.append(this.localPngPath);
      builder.append(", promptPackage=");
      builder.append(this.promptPackage);
      builder.append(", slotDefinitionsJson=");
      // appendOptional adds the slot JSON and the closing ")" to finish the text.
      return StringBuilderHelper.appendOptional(builder, this.slotDefinitionsJson, ")");
   }
}
