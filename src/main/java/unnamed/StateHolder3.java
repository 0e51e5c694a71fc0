/*
 * Declares a readiness check and an accessor for a message2 value.
 */
package unnamed;

public interface StateHolder3 {
    boolean isReady();

    message2 message();
}
