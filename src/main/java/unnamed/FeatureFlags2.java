/*
 * Immutable group of three boolean flags copied from a builder. DEFAULT is built from a fresh
 * builder, and equality compares all three flags.
 */
package unnamed;

public final class FeatureFlags2 {
   public static final FeatureFlags2 DEFAULT = new FeatureFlagsBuilder().build();
   public final boolean strictMode;
   public final boolean verbose;
   public final boolean compact;

   public FeatureFlags2(FeatureFlagsBuilder builder) {
      this.strictMode = builder.strictMode;
      this.verbose = builder.verbose;
      this.compact = builder.compact;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         // The exact-class check means only another FeatureFlags2 with the same three flags counts
         // as equal.
         if (other == null || FeatureFlags2.class != other.getClass()) {
            return false;
         }

         FeatureFlags2 flags = (FeatureFlags2)other;
         if (this.strictMode != flags.strictMode || this.verbose != flags.verbose || this.compact != flags.compact) {
            return false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Packs strictMode, verbose and compact into bits 2, 1 and 0. Each of the eight combinations
      // gets its own hash, for example strict plus compact gives 4 | 1 = 5.
      return (this.strictMode ? 1 : 0) << 2 | (this.verbose ? 1 : 0) << 1 | (this.compact ? 1 : 0);
   }
}
