/*
 * Contract for a seekable playback source that reports duration, position and playing state and
 * can be compared with a ClockSnapshot.
 */
package unnamed;

public interface PlaybackClock {
    long getDuration();

    long getPosition();

    boolean isPlaying();

    boolean matches(ClockSnapshot clockSnapshot);

    void setPosition(long j);
}
