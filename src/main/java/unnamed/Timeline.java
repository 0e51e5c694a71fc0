/*
 * Contract for a seekable timeline: readiness, duration, seeking by position, and a dynamic flag
 * that defaults to false.
 */
package unnamed;

public interface Timeline {
   boolean isReady();

   default boolean isDynamic() {
      return false;
   }

   PairKey seekTo(long position);

   long duration();
}
