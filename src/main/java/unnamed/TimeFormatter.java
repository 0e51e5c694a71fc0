/*
 * Contract for reporting whether timing is running and for rendering a duration as text.
 */
package unnamed;

public interface TimeFormatter {
    boolean isRunning();

    String formatDuration(long duration);
}
