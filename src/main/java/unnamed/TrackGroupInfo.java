/*
 * Describes one track group: the group itself, whether adaptive switching applies, and per-track
 * support values and selection flags. The constructor requires both arrays to have exactly one
 * entry per track in the group and stores copies of them, so later changes to the caller's arrays
 * are not seen here. equals and hashCode compare the group, the adaptive flag and the array
 * contents, but not trackCount, which comes from the group's length.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupInfo {
   public final WindowWrapper format;
   public final boolean adaptive;
   public final int[] trackSupport;
   public final boolean[] trackSelected;
   public final int trackCount;

   static {
      KeyUtil.fieldKey(0);
      KeyUtil.fieldKey(1);
      KeyUtil.fieldKey(3);
      KeyUtil.fieldKey(4);
   }

   public TrackGroupInfo(WindowWrapper group, boolean adaptiveSupported, int[] support, boolean[] selected) {
      int count = group.length;
      this.trackCount = count;
      boolean check;
      if (count == support.length && count == selected.length) {
         check = true;
      } else {
         check = false;
      }

      Checks.checkArgument(check);
      this.format = group;
      // A single-track group is never adaptive, even when adaptive support is passed in as true.
      if (adaptiveSupported && count > 1) {
         check = true;
      } else {
         check = false;
      }

      this.adaptive = check;
      this.trackSupport = (int[])support.clone();
      this.trackSelected = (boolean[])selected.clone();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && TrackGroupInfo.class == other.getClass()) {
         TrackGroupInfo that = (TrackGroupInfo)other;
         boolean equal;
         if (this.adaptive == that.adaptive && this.format.equals(that.format) && Arrays.equals(this.trackSupport, that.trackSupport) && Arrays.equals(this.trackSelected, that.trackSelected)) {
            equal = true;
         } else {
            equal = false;
         }

         return equal;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int formatHash = this.format.hashCode();
      boolean adaptive = this.adaptive;
      int supportHash = Arrays.hashCode(this.trackSupport);
      // Equals ((formatHash * 31 + a) * 31 + supportHash) * 31 + selectedHash, where a is 1 if
      // adaptive and 0 otherwise.
      return Arrays.hashCode(this.trackSelected) + (supportHash + (formatHash * 31 + (adaptive ? 1 : 0)) * 31) * 31;
   }
}
