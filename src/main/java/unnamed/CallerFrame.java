/*
 * Interface for a frame that can return the frame that called it.
 */
package unnamed;

public interface CallerFrame {
    CallerFrame getCallerFrame();
}
