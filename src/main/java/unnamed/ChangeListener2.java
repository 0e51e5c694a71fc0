/*
 * Receives a PeriodSource when attached and a PlaybackClock when detached.
 */
package unnamed;

public interface ChangeListener2 {
    void onAttached(PeriodSource periodSource);

    void onDetached(PlaybackClock playbackClock);
}
